package androidx.room

import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.core.exception.ComponentException
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NavigationFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import kotlin.jvm.internal.Logger

/**
 * The branch is chosen by id, and pObject must be of the type cast in that branch.
 */
public class DispatchRunnable(val pObject: Any?, val id:Int) : Runnable {
    override fun run() {
       when(id){
           0->{
               val it = pObject as RoomDispatchTarget
               throw NullPointerException()
           }
           1->{
               val value = this.pObject as BasePaymentComponent
               // A failure while building the state is logged and passed on as a
               // ComponentException through notifyException, so it never escapes run.
               try {
                   value.paymentComponentStateLiveData.setValue(value.createComponentState())
               } catch (ex: Exception) {
                   Logger.error(BasePaymentComponent.TAG, "notifyStateChanged - error:"+ex.message)
                   value.notifyException(ComponentException("Unexpected error", ex))
               }
           }
           // The fragment must be attached to a MainActivity, otherwise the cast throws.
           2->{
               ((pObject as NavigationFragment.LandingCallback).fragment.activity as MainActivity).showLandingFragment()
           }
           else->{
               val viewModel = (pObject as YouTubePlayerBridge)
               viewModel.youTubePlayerOwner.onYouTubeIFrameAPIReady()
           }
       }
    }
}
