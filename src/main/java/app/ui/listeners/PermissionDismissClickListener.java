/*
 * One listener class serves four unrelated clicks, so nothing is checked at compile time. Each
 * branch casts target and extra to the types its kind expects, and a wrong pairing fails with a
 * ClassCastException at click time. Each branch returns after its work, and the default branch
 * catches every kind not listed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

/**
 * Shared click listener; kind fixes the types of target and extra: 3 opens an idea card, 4 adds
 * one to a cart line's quantity, 6 closes the camera-denied alert and leaves the visualiser, and
 * any other kind shows the profile photo.
 */
public final class PermissionDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PermissionDismissClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3: {
                IdeaAdapter.IdeaViewHolder holder = (IdeaAdapter.IdeaViewHolder) target;
                // Passes the idea with false to the checked-change callback of the adapter's
                // listener.
                holder.adapter.listener.onIdeaCheckedChanged((IdeaItem) extra, false);
                return;
            }
            case 4: {
                ShoppingCartAdapter.CartItemHolder holder = (ShoppingCartAdapter.CartItemHolder) target;
                LineItem item = (LineItem) extra;
                // The current quantity is read back from the caption text, and a non-numeric
                // caption throws NumberFormatException. For example, a caption of 2 sends a
                // quantity of 3 to the fragment, whose listener is cast to ShoppingCartFragment.
                int count = Integer.parseInt(holder.binding.captionText.getText().toString());
                ((ShoppingCartFragment) holder.adapter.listener)
                        .updateLineItemQuantity(item.getId().toString(), String.valueOf(count + 1), false);
                return;
            }
            // The alert is dismissed before the visualiser navigates back.
            case 6: {
                ((CustomAlertDialog) extra).dismissDialog();
                ((VisualizerFragment) target).navigateBack();
                return;
            }
            default: {
                UserProfileFragment fragment = (UserProfileFragment) target;
                // The image source dialog is dismissed first; then the bitmap in extra is shown
                // alone in a new plain dialog, with setAdjustViewBounds keeping its aspect ratio
                // when scaled.
                fragment.imageSourceDialog.dismiss();
                ImageView photo = new ImageView(fragment.requireContext());
                photo.setAdjustViewBounds(true);
                photo.setImageBitmap((Bitmap) extra);
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(photo);
                dialog.show();
            }
        }
    }
}
