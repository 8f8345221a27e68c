package app.ui.clicks

import android.util.Log
import android.view.View
import app.consent.ErrorLogger
import app.consent.StringBuilderFactory
import app.ui.dispatch.ConsentEventDispatcher
import app.ui.handlers.ConsentFragment
import app.ui.handlers.VendorListFragment
import app.ui.listeners.RadioGroupController
import app.ui.model.VendorListData
import app.uievents.UiEvent
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.brands.Products
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.google.android.material.snackbar.Snackbar
import org.json.JSONException

/**
 * Click listener; [kind] selects the action run with [owner] and [payload].
 */
class ClickListener(@JvmField val kind:Int, @JvmField val owner: Any?, @JvmField val payload: Any?): View.OnClickListener{
    /**
     * Each kind expects fixed classes in owner and payload; a mismatch throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner as BaseFragment
                (payload as Snackbar).b(3)
                // isShown only ever goes from false to true here, so the flag marks the first
                // dismissal.
                if (!owner.isShown) {
                    owner.isShown = true
                }
            }
            1 -> {
                val controller = owner as RadioGroupController
                val holder = payload as RadioGroupController.ViewHolder
                // Unchecks the previous button before checking the new one, keeping a single
                // selection across view holders.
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
                    // The toggle has already flipped when the click arrives, so its state is the
                    // new legit interest value, 1 for on.
                    val card = if (owner.parentLegitIntToggle.isChecked) 1 else 0
                    val toggle = owner.parentLegitIntToggle
                    // The SDK is updated before the event is sent, so listeners see the stored
                    // value.
                    owner.otPublishersHeadlessSDK.updatePurposeLegitInterest(group, card != 0)
                    val event = UiEvent(11)
                    event.id = group
                    val status = card
                    event.status = status
                    val lifecycle = owner.eventListener
                    ConsentEventDispatcher.dispatch(event, lifecycle)
                    owner.applyToggleState(status != 0, toggle)
                    // Called with true after the toggle state is applied to its view.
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

                val vendor = payload as VendorListData
                owner.showVendorList(vendor)
            }
            4 -> {
                val holder = owner as IdeaAdapter.CustomIdeaViewHolder
                val idea = payload as MyIdeaCustomClass
                holder.outer.listener.onCustomIdeaSelected(idea)
            }

            5 ->{

                val holder = owner as ShoppingCartAdapter.CartItemHolder
                val item = payload as LineItem
                // Throws NumberFormatException if the quantity text is not a whole number.
                val count = Integer.parseInt(holder.binding.quantityText.text.toString())
                val listener = holder.outer.listener
                val id = item.id.toString()
                // No lower bound: a count of 0 sends -1, and a count of 1 sends 0.
                val quantity = (count - 1).toString()
                (listener as ShoppingCartFragment).updateLineItemQuantity(
                    id,
                    quantity,
                    false
                )
            }

            6 -> {
                owner as DeleteAccountWarningFragment
                val dialog = payload as CustomAlertDialog
                AnalyticsTracker.getInstance().trackScreen(null, "delete_account_cancelled")
                dialog.dismissDialog()
                // Throws if the fragment is no longer attached to an activity.
                owner.activity!!.onBackPressed()
            }

            else -> {
                owner as ProductDetailsFragment
                val tracker = payload as Products
                // Last argument 1 marks a product; the colour path passes 0 for the same call.
                androidx.coordinatorlayout.a_2.o(owner.activity, tracker.productId, tracker.name, 1)
            }
        }
    }
}
