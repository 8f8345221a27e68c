// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickDispatcher2.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 38-39
import app.core.events.UiEvent
import app.core.events.UiEventListener

// first commit, lines 50-51
     * Any kind not listed here falls through to the else branch, which casts target to
     * com.facebook.internal.j0 and cancels it.

// first commit, lines 55-91
            4 ->
                run {
                    val fragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                    fragment.e0().n()
                }
            3 ->
                run {
                    val fragment = target as com.adyen.checkout.dropin.ui.component.f_2
                    fragment.g0().m()
                }
            2 ->
                run {
                    val fragment: com.adyen.checkout.dropin.ui.base.d_2 =
                        target as com.adyen.checkout.dropin.ui.action.a_2
                    fragment.e0().p()
                }
            1 ->
                run {
                    // Sends a UiEvent of type 16 carrying the dialog's eventId and the checkbox
                    // state as 1 for checked or 0 for unchecked.
                    val dialog: ConsentDialogFragment = target as ConsentDialogFragment
                    val event = UiEvent(16)
                    event.text = dialog.eventId
                    event.state = if (dialog.checkBox.isChecked) 1 else 0
                    val uiEventListener: UiEventListener? = dialog.listener
                    // When the listener is null the event is only logged at level 6 and then
                    // dropped; nothing is retried or queued.
                    if (uiEventListener != null) {
                        uiEventListener.onEvent(event)
                    } else {
                        OTLogger.a(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }

// first commit, lines 167-193
                }
            0 ->
                run {
                    val fragment = target as BannerFragment
                    fragment.handleButtonClick()
                }
            12 ->
                run {
                    val fragment = target as ProductCompareFragment
                    val productView = fragment.slot1.productLayout
                    val emptyView = fragment.slot1.emptyLayout
                    // Flags the compare state and swaps slot 1 to its empty layout before the
                    // product is removed.
                    fragment.viewModel.isComparing = true
                    productView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    // Takes products[0] without a size check, so an empty list throws
                    // IndexOutOfBoundsException; the name is tracked before the remove.
                    UiUtils.trackComparisonRemove(fragment.products[0].getName())
                    fragment.viewModel.removeProduct(fragment.products[0].getProductId())
                    val adapter: ProductCompareAdapter = fragment.compareAdapter
                    val list: List<ProductCompareList> = fragment.getProductCompareList()
                    // The adapter list is cleared and refilled from getProductCompareList() in
                    // place, so the adapter keeps the same list instance.
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()

// first commit, lines 294-294
            else -> (target as com.facebook.internal.j0).cancel()
