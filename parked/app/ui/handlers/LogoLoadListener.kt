// Parked, not built: the whole of src/main/java/app/ui/handlers/LogoLoadListener.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import android.graphics.drawable.Drawable
import app.consent.StringBuilderFactory
import app.settings.BannerSettings
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

/**
 * This listener only logs the outcome of the logo load; it never changes how the logo is shown.
 */
class LogoLoadListener(
    val bannerSettings: BannerSettings
) : com.bumptech.glide.request.d_2<Drawable> {
    /**
     * The failure path logs the configured logo URL at level 3 and does not retry or substitute an
     * image.
     */
    override fun a(model: Any?, target: com.bumptech.glide.request.target.h_2<Drawable?>?) {
        OTLogger.a(
            3, "PreferenceCenter",
            StringBuilderFactory.newBuilder("Logo shown for Preference Center failed for url ")
                .append(bannerSettings.getLogoUrl())
                .toString()
        )
    }

    /**
     * The success path logs at the same level as a failure, with a different message prefix.
     */
    override fun b(
        resource: Drawable?,
        model: Any?,
        target: com.bumptech.glide.request.target.h_2<Drawable?>?,
        dataSource: com.bumptech.glide.load.a_2?
    ) {
        OTLogger.a(
            3,
            "PreferenceCenter",
            StringBuilderFactory.newBuilder("Logo shown for Preference Center for url ")
                .append(bannerSettings.getLogoUrl())
                .toString()
        )
    }
}
