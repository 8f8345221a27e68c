// Parked, not built: the whole of src/main/java/androidx/profileinstaller/MultiTaskRunnable.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package androidx.profileinstaller

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.widget.ContextRunnable
import com.facebook.FacebookSdk
import com.facebook.appevents.EventsLogger
import com.facebook.appevents.codeless.CodelessEventLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import java.util.Random

/**
 * Behaviour is chosen by id: 0 schedules profile work, 1 logs a codeless event, and any other
 * value forwards a playback rate. obj and obj1 must have the types cast in that branch, or run
 * throws ClassCastException.
 */
public class MultiTaskRunnable(val id:Int, val obj:Any?, val obj1: Any?) : Runnable {
    override fun run() {
        when(id){
            0->{
                val value = obj as ProfileInstallerInitializer
                val value1 = obj1 as Context
                // Math.max(1000,1) is always 1000, so the delay is 5000 plus 0..999, that is 5000
                // to 5999 ms after posting on the main looper.
                ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()).postDelayed(
                    ContextRunnable(value1, 1), 5000+Random().nextInt(Math.max(1000,1)).toLong())
            }
            1->{
                val value1 = obj as String
                val value2 = obj1 as Bundle
                // The branch is skipped entirely once CrashShieldHandler has flagged
                // CodelessEventLogger. Any throwable from logging is handed to it instead of
                // escaping run.
                if (!CrashShieldHandler.isObjectCrashing(CodelessEventLogger::class.java)) {
                    try {
                        val context = FacebookSdk.getApplicationContext()
                        EventsLogger(context, null).logEvent(value2, value1)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(CodelessEventLogger::class.java, e)
                    }
                }
            }
            else->{
                val value1 = obj as YouTubePlayerBridge
                val value2 = obj1 as PlayerConstants.PlaybackRate
                // Every registered listener receives the same owner instance and the same rate.
                for (youTubePlayerListener in value1.youTubePlayerOwner.listeners) {
                    youTubePlayerListener.onPlaybackRateChange(value1.youTubePlayerOwner.instance, value2)
                }
            }
        }
    }
}
