// Parked, not built: first-commit lines cut from src/main/java/app/ui/clicks/ActionClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-13
import androidx.fragment.app.a_2
import app.consent.ConsentUtils
import app.databinding.SubGroupBinding
import app.ui.dispatch.ConsentEventDispatcher
import app.ui.handlers.ConsentFragment
import app.ui.handlers.ConsentHost
import app.ui.model.SdkItem
import app.uievents.UiEvent

// first commit, lines 32-33
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray

// first commit, lines 47-114
            0 -> {
                val callback = p1 as LifecycleCallback2
                (p2 as Snackbar).b(3)
                if (!callback.isShown) {
                    callback.isShown = true
                }
            }
            1 -> {

                (p1 as ConsentFragment)
                val purposeGroupId = (p2 as String)
                val binding = (p1 as ConsentFragment).legitIntToggle
                // The toggle has already flipped, so its state is the new legit interest value: 1
                // for on, 0 for off.
                val i=if (binding.isChecked) 1 else 0
                (p1 as ConsentFragment).otPublishersHeadlessSDK.updatePurposeLegitInterest(
                    purposeGroupId,
                    i != 0
                )
                val event = UiEvent(11)
                event.id = purposeGroupId
                val status = i
                event.status = status
                // The event is sent after the SDK update and before the toggle view is restyled.
                ConsentEventDispatcher.dispatch(
                    event,
                    (p1 as ConsentFragment).eventListener
                )
                (p1 as ConsentFragment).applyToggleState(
                    status != 0,
                    binding
                )
            }
            2 -> {
                (p1 as ConsentHost)
                val card = (p2 as SubGroupBinding)
                // The toggle is read once and applied to every SDK in the list.
                val q = card.consentToggle.isChecked
                val viewModel = (p1 as ConsentHost).getViewModel()
                // Both collections are rebuilt from the full SDK list on each click, so stale ids
                // do not remain.
                viewModel.selectedSdkIds.clear()
                viewModel.sdkIdsByGroup.clear()
                @Suppress("UNCHECKED_CAST")
                for (subGroup in ConsentUtils.unwrap(viewModel.sdkItems) as Iterable<SdkItem>) {
                    viewModel.selectedSdkIds.add(subGroup.id)
                    val parentGroupId = viewModel.sdkGroupMapper.groupIdOf(subGroup.id)
                    if (parentGroupId != null) {
                        // Every group maps to the same selectedSdkIds set, so each group shares
                        // all ids, not just its own.
                        viewModel.sdkIdsByGroup.put(parentGroupId, viewModel.selectedSdkIds)
                    }
                }
                val sdk = viewModel.otPublishersHeadlessSDK
                // Without an SDK the local selection is still rebuilt and refreshed, but no
                // consent is stored.
                if (sdk != null) {
                    val array = JSONArray()
                    for (id in viewModel.selectedSdkIds) {
                        array.put(id)
                    }
                    sdk.updateAllSDKConsentStatus(
                        array,
                        q
                    )
                }
                viewModel.refresh()
            }

// first commit, lines 196-196
                        androidx.appcompat.a_2.k(
