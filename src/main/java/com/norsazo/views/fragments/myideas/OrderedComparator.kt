package com.norsazo.views.fragments.myideas

import com.norsazo.model.IdeaItem
import java.util.Comparator

/**
 * Comparator that switches on kind: 0 orders IdeaItem values by ideaDate, any other kind delegates
 * to n1.a(n2); a cast fails with ClassCastException if the elements are of the wrong type.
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
                val n1 = o1 as com.facebook.internal.instrument.b_2
                val n2 = o2 as com.facebook.internal.instrument.b_2
                // Crash-shielded comparison; stays 0 when skipped or failing
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.internal.instrument.anrreport.b_2::class.java)) {
                    try {
                        result = n1.a(n2)
                    } catch (e: Throwable) {
                        // A thrown comparison is reported and swallowed, so those two elements
                        // compare as equal instead of aborting the sort.
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.internal.instrument.anrreport.b_2::class.java, e)
                    }
                }
                return result
            }
        }
    }
}
