/*
 * Runnable that, for id 2, asks the fragment's hosting activity to show the landing fragment;
 * other ids do nothing.
 */
package androidx.room

import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.OpeningAnimationFragment

public class DispatchRunnable(val pObject: Any?, val id:Int) : Runnable {
    override fun run() {
       when(id){
           // The fragment's activity must be a MainActivity at run time, or the cast throws.
           2->{
               ((pObject as OpeningAnimationFragment).activity as MainActivity).showLandingFragment()
           }
       }
    }
}
