// Parked, not built: first-commit lines cut from src/main/java/androidx/room/DispatchRunnable.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-4
import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.core.exception.ComponentException

// first commit, lines 7-8
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import kotlin.jvm.internal.Logger

// first commit, lines 16-30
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

// first commit, lines 34-37
           }
           else->{
               val viewModel = (pObject as YouTubePlayerBridge)
               viewModel.youTubePlayerOwner.onYouTubeIFrameAPIReady()
