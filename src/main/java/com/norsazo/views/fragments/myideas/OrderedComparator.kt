package com.norsazo.views.fragments.myideas

import com.norsazo.model.IdeaItem
import java.util.Comparator

/**
 * Comparator that switches on kind: 0 orders IdeaItem values by ideaDate, any other kind compares
 * as equal; a cast fails with ClassCastException if the elements are of the wrong type.
 */
class OrderedComparator(val kind:Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        var result = 0
        when(kind) {
            0 -> {
                val n1 = o1 as IdeaItem
                val n2 = o2 as IdeaItem
                // Newer ideas sort first
                if (n1.ideaDate != n2.ideaDate) {
                    // Reversed order puts the larger ideaDate first; equal dates leave result at
                    // 0, so ties keep their relative order in a stable sort.
                    result = if (n1.ideaDate < n2.ideaDate) 1 else -1
                }
                return result
            }
            else -> {
                return result
            }
        }
    }
}
