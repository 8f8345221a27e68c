/*
 * Routes a click to one of five actions by an integer code, casting the untyped first and second
 * objects to what that code needs. Code 0 reports a saved idea to the idea adapter's listener, and
 * 1 forwards to a camera toolbar handler. Code 2 closes a message dialog and then opens the
 * preference centre, 3 submits the newsletter form when the network is available, and any other
 * code shows the order confirmation for a cart. Objects that do not match their code make the
 * casts throw at click time.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.MessageDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.HamburgerMenuListener;
import com.norsazo.views.fragments.NewsletterFragment;
import com.norsazo.views.fragments.QuestionnaireCallback;
import com.norsazo.views.fragments.shoppingcart.ConfirmOrderObserver;

public final class ShoppingCartClickListener implements View.OnClickListener {

    // Shared listener: type selects how first and second are handled
    public final int type;
    public final Object first;
    public final Object second;

    public ShoppingCartClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) this.first;
                IdeaItem item = (IdeaItem) this.second;
                holder.adapter.listener.onIdeaSaved(item);
                break;
            case 1:
                CameraFragment.runVisualizerToolbarAction18((CameraFragment) first, (CustomAlertDialog) second, view);
                break;
            case 2:
                HamburgerMenuListener listener = (HamburgerMenuListener) first;
                MessageDialog dialog = (MessageDialog) second;
                // The dialog is dismissed before the preference centre is shown.
                dialog.dismissDialog();
                listener.showPreferenceCenter();
                break;
            case 3:
                NewsletterFragment fragment = (NewsletterFragment) first;
                GoldenQuestionsCategoryAdapter saver = (GoldenQuestionsCategoryAdapter) second;
                if (ErrorDialogs.isNetworkAvailable(view.getContext())) {
                    // The progress bar is shown before the form is submitted, and the callback
                    // receives both the fragment and the adapter.
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    fragment.viewModel.submitForm(view.getContext(), new QuestionnaireCallback(fragment, saver));
                } else {
                    // When offline, no progress is shown and nothing is submitted; instead an
                    // error dialog shows the translated "login_error_go_online" text, with no
                    // action passed.
                    ErrorDialogs.showErrorDialogWithAction(view.getContext(),
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "login_error_go_online"), null);
                }
                break;
            default:
                ConfirmOrderObserver observer = (ConfirmOrderObserver) first;
                ShoppingCart shoppingCart = (ShoppingCart) second;
                // The confirmation screen receives the cart number together with the
                // "ecommerce_order_confirmation_msg" key.
                observer.fragment.showEcommerceFragment(shoppingCart.getCartNumber(), "ecommerce_order_confirmation_msg");
        }
    }
}
