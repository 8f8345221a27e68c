/*
 * Routes a click to one of five actions picked by an integer code fixed at construction, casting
 * the untyped target and payload to the classes that code needs. Code 0 reports a shared idea to
 * the idea adapter's listener. Code 1 logs an analytics event and pushes an order details screen.
 * Codes 2 and 3 forward the dialog and the clicked view to AR and camera toolbar handlers, and any
 * other code shows a colour animation overlay. Each code must be paired with matching objects, or
 * the casts throw ClassCastException at click time.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import app.consent.ErrorLogger;
import app.ui.handlers.CallbackDispatcher;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourAnimateFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrdersFragment;

public final class ActionClickListener implements View.OnClickListener {

    // Shared listener: actionType selects how target and payload are handled
    public final int actionType;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) target;
                IdeaItem ideaItem = (IdeaItem) payload;
                holder.adapter.listener.onIdeaShared(ideaItem);
                break;
            case 1:
                OrderHistoryAdapter adapter = (OrderHistoryAdapter) target;
                ShoppingCart shoppingCart = (ShoppingCart) payload;
                // The orders fragment is reached through the adapter's click listener, which must
                // be a CallbackDispatcher whose target is an OrdersFragment. That fragment's
                // activity must be a MainActivity for the push below.
                Fragment ordersFragment = (OrdersFragment) ((CallbackDispatcher) adapter.clickListener).getTarget();
                Bundle params = ErrorLogger.createBundle("order_id", shoppingCart.getCartNumber());
                AnalyticsTracker.getInstance().logEvent(params, "open_order_detail");
                // The arguments are attached before the push, so the cart is already stored under
                // "orders" when the details fragment is shown.
                Fragment detailsFragment = new OrderDetailsFragment();
                Bundle detailsArgs = new Bundle();
                detailsArgs.putSerializable("orders", shoppingCart);
                detailsFragment.setArguments(detailsArgs);
                ((MainActivity) ordersFragment.getActivity())
                        .pushFragmentWithTag(detailsFragment, OrderDetailsFragment.class.getName());
                break;
            case 2:
                ArFragment.onToolbarDialogViewClicked((ArFragment) target, (CustomAlertDialog) payload, v);
                break;
            case 3:
                CameraFragment.runVisualizerToolbarAction17((CameraFragment) target, (CustomAlertDialog) payload, v);
                break;
            default:
                // In the default branch, target must be a ColourDetailFragment and payload a hex
                // string, which the overlay receives under "background_color".
                Fragment fragment = (ColourDetailFragment) target;
                String hex = (String) payload;

                Bundle args = new Bundle();
                args.putString("background_color", hex);
                Fragment colourAnimateFragment = new ColourAnimateFragment();
                colourAnimateFragment.setArguments(args);
                ((MainActivity) fragment.getActivity()).showOverlayFragment(colourAnimateFragment);
                break;
        }
    }
}
