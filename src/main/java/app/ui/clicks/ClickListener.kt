/*
 * Handles a click by casting owner and payload to the types its kind expects. Kind 4 shares an
 * idea, kind 5 lowers a cart line's quantity by one, kind 6 cancels account deletion, and any
 * other kind shares a product.
 */
package app.ui.clicks

import android.view.View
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

/**
 * Click listener; [kind] selects the action run with [owner] and [payload].
 */
class ClickListener(@JvmField val kind:Int, @JvmField val owner: Any?, @JvmField val payload: Any?): View.OnClickListener{
    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val holder = owner as IdeaAdapter.CustomIdeaViewHolder
                val idea = payload as MyIdeaCustomClass
                holder.adapter.listener.onIdeaShared(idea)
            }

            5 ->{

                val holder = owner as ShoppingCartAdapter.CartItemHolder
                val item = payload as LineItem
                // The current quantity is read back from the caption text, and non-numeric text
                // throws NumberFormatException. For example, a caption of 3 sends 2, and a caption
                // of 1 sends 0.
                val count = Integer.parseInt(holder.binding.captionText.text.toString())
                val listener = holder.adapter.listener
                val id = item.id.toString()
                // The listener must be a ShoppingCartFragment; the new quantity is sent as a
                // string, with false as the third argument.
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
                // Tracks the cancellation before dismissing the dialog and going back; activity!!
                // throws if the fragment is detached.
                AnalyticsTracker.getInstance().trackScreen(DeleteAccountWarningFragment::class.java, "delete_account_cancelled")
                dialog.dismissDialog()
                owner.activity!!.onBackPressed()
            }

            else -> {
                owner as ProductDetailsFragment
                val tracker = payload as Products
                // Shares productId and name with 1 as the last argument, where the colour share
                // uses 0.
                androidx.coordinatorlayout.DeepLinkShare.share(owner.activity, tracker.productId, tracker.name, 1)
            }
        }
    }
}
