/*
 * Holds at most ten integers in arrival order, dropping the oldest to make room for a new one;
 * lookups and removals of any non-Int value return false.
 */
package com.dalsatra.universalsdk.internal

import java.util.concurrent.ArrayBlockingQueue

class BoundedIntQueue : ArrayBlockingQueue<Any?>(10) {
    //BUGBUG: this is non thread-safe
    fun addEvicting(value: Int): Boolean {
        if (remainingCapacity() == 0) {
            remove()
        }
        return super.add(value)
    }

    override fun add(value: Any?): Boolean {
        // Any Number is truncated to Int first, so 3.9 is stored as 3.
        return addEvicting((value as Number).toInt())
    }

    override fun contains(element: Any?): Boolean {
        if (element == null || element is Int) {
            return super.contains(element)
        }

        return false
    }

    override fun remove(element: Any?): Boolean {
        if (element == null || element is Int) {
            return super.remove(element)
        }

        return false
    }
}
