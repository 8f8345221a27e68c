// Parked, not built: the whole of src/main/java/app/ui/clicks/SubGroupClickListener.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.clicks

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.s
import app.consent.ErrorLogger
import app.consent.StringBuilderFactory
import app.ui.listeners.SubGroupConsentController
import com.google.android.material.snackbar.Snackbar
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.b_2
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.c_2
import kotlin.jvm.internal.u
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener whose [kind] selects the action run with the captured values [p1] to [p4].
 */
class SubGroupClickListener(
    @JvmField val p1: Any?, @JvmField val p2: Any?, @JvmField val p3: Any?, @JvmField val p4: Any?, @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (p1 as OTPublishersHeadlessSDK).showPreferenceCenterUI(p2 as s, p3 as OTConfiguration)
                (p4 as Snackbar).b(3)
            }
            1 -> {
                val subGroupObj = (p1 as SubGroupConsentController)
                val parentGroupObj = (p2 as JSONObject)
                val holder = (p3 as SubGroupConsentController.ViewHolder)

                val parentGroupId = (p4 as String)
                try {
                    var groupIds : JSONArray? = null

                    // A parent with no SubGroups key skips the loop and only updates its own
                    // consent.
                    if (parentGroupObj.has("SubGroups")) {
                        groupIds = parentGroupObj.getJSONArray("SubGroups")
                        // The toggle is read once, so every sub group gets the same value even if
                        // it changes during the loop.
                        val isParentGroupId = holder.groupToggle.isChecked
                        var i = 0
                        var groupObj: JSONObject? = null
                        var subGroupId: String? = null
                        while (i < groupIds!!.length()) {
                            groupObj = groupIds!!.getJSONObject(i)
                            // Throws JSONException if an entry lacks CustomGroupId; sub groups
                            // before it keep their new consent.
                            subGroupId = groupObj.getString("CustomGroupId")
                            // Only sub groups that allow opting out follow the parent toggle.
                            if (groupObj.optBoolean("HasConsentOptOut", false)) {
                                // The local group state is updated before the SDK.
                                subGroupObj.updateGroupConsent(subGroupId, isParentGroupId)
                                subGroupObj.otPublishersHeadlessSDK.updatePurposeConsent(subGroupId, isParentGroupId)
                            }
                            i++
                        }
                    }
                    // The parent's own consent is set after its sub groups and is skipped if a sub
                    // group entry throws.
                    subGroupObj.updateGroupConsent(parentGroupId, holder.groupToggle.isChecked)
                } catch (e: JSONException) {
                    ErrorLogger.log(
                        e,
                        StringBuilderFactory.create("error in setting subgroup consent parent "),
                        Log.ERROR,
                        "OneTrust"
                    )
                }
            }
            else -> {
                val paint = p1 as c_2
                val event = p2 as b_2
                val image = p3 as ImageView
                val parent = p4 as ViewGroup
                // The paint callback gets the event before the image is marked selected.
                paint.b.invoke(event)
                image.isSelected = true
                u.b(parent, image)
            }
        }
    }
}
