/*
 * Provides an RxJava Function that gathers an array of combined results into a mutable list.
 */
package androidx.room

import com.norsazo.model.InspirationModelWithColourList

/**
 * Collects each zipped InspirationModelWithColourList into one list.
 */
public class CallbackAdapter(public val id:Int):io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(p0: Any): Any {
        when(id){
            else->{
                // Every element must be an InspirationModelWithColourList or the cast throws; an
                // empty array yields an empty list, and id is not read.
                val value = p0 as Array<Any>
                val result:MutableList<Any?> = ArrayList()
                for(list in value){
                    result.add(list as InspirationModelWithColourList)
                }
                return result
            }
        }
    }
}
