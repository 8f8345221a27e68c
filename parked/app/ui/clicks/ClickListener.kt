// Parked, not built: first-commit lines cut from src/main/java/app/ui/clicks/ClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import android.util.Log

// first commit, lines 5-12
import app.consent.ErrorLogger
import app.consent.StringBuilderFactory
import app.ui.dispatch.ConsentEventDispatcher
import app.ui.handlers.ConsentFragment
import app.ui.handlers.VendorListFragment
import app.ui.listeners.RadioGroupController
import app.ui.model.VendorListData
import app.uievents.UiEvent

// first commit, lines 23-24
import com.google.android.material.snackbar.Snackbar
import org.json.JSONException

// first commit, lines 35-90
            0 -> {
                owner as BaseFragment
                (payload as Snackbar).b(3)
                // isShown only changes from false to true here, and b(3) is called on the snackbar
                // whether or not it changes.
                if (!owner.isShown) {
                    owner.isShown = true
                }
            }
            1 -> {
                val controller = owner as RadioGroupController
                val holder = payload as RadioGroupController.ViewHolder
                // Only one radio button stays checked. The earlier selection is unchecked first,
                // then the tapped button is checked and stored. On the first tap there is nothing
                // to clear.
                val prev = controller.selectedButton
                if (prev != null) {
                    prev.isChecked = false
                }
                holder.radioButton.isChecked = true
                controller.selectedButton = holder.radioButton
            }
            2 -> {
                owner as ConsentFragment
                val group = payload as String
                try {
                    // For example, a checked toggle gives 1. That value goes to the SDK as true,
                    // is sent as status 1 in the type 11 event, and is passed back to
                    // applyToggleState.
                    val card = if (owner.parentLegitIntToggle.isChecked) 1 else 0
                    val toggle = owner.parentLegitIntToggle
                    owner.otPublishersHeadlessSDK.updatePurposeLegitInterest(group, card != 0)
                    val event = UiEvent(11)
                    event.id = group
                    val status = card
                    event.status = status
                    val lifecycle = owner.eventListener
                    // The event is sent after the SDK update, so it reports a state that is
                    // already stored.
                    ConsentEventDispatcher.dispatch(event, lifecycle)
                    owner.applyToggleState(status != 0, toggle)
                    owner.onToggleChanged(owner.parentLegitIntToggle, true)
                } catch (e: JSONException) {
                    ErrorLogger.log(
                        e,
                        StringBuilderFactory.create("Error in setting subgroup consent parent for parentGroupLegitIntToggle "),
                        Log.ERROR,
                        "OneTrust"
                    )
                }
            }
            3 -> {
                owner as VendorListFragment

                // A payload of any other type throws ClassCastException at this cast, before
                // showVendorList is reached.
                val vendor = payload as VendorListData
                owner.showVendorList(vendor)
            }
