/*
 * Routes one View click to one of several dialog actions, chosen by an integer code fixed at
 * construction. Each branch casts target and extra to the types it expects, so callers must pair
 * every code with matching objects. A branch either forwards to a listener or static handler,
 * builds and wires a confirmation dialog, or dismisses an alert and then ends the task or asks for
 * permissions.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import app.consent.StringBuilderFactory;
import app.ui.handlers.ClickDispatcher4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    /**
     * Codes 2, 3, 4, 5 and 7 have their own branches; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on: a view holder or a fragment, depending on kind.
     */
    public final Object target;
    /**
     * Second operand for the branch: the bound model item or the dialog that was clicked.
     */
    public final Object extra;

    /**
     * No checks happen here, so a kind paired with objects of the wrong type fails with
     * ClassCastException only when the click arrives.
     */
    public DialogConfirmClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 2: {
                // Deletion goes straight to the adapter's listener, with no confirmation step in
                // this branch.
                IdeaAdapter.IdeaItemViewHolder self = (IdeaAdapter.IdeaItemViewHolder) target;
                IdeaItem item = (IdeaItem) this.extra;

                IdeaAdapter adapter = self.adapter;
                adapter.listener.onIdeaDeleted(item);
                return;
            }
            case 3: {
                ShoppingCartAdapter.CartItemHolder self = (ShoppingCartAdapter.CartItemHolder) target;
                LineItem item = (LineItem) this.extra;

                ShoppingCartAdapter adapter = self.adapter;
                // Assumes the cart adapter's listener is the ShoppingCartFragment that owns the
                // disposables holder.
                ShoppingCartFragment fragment = (ShoppingCartFragment) adapter.listener;

                DisposableHolder disposables = fragment.disposables;
                Context context = fragment.getContext();
                String key = "ecommerce_remove_order_msg";
                String message = androidx.appcompat.TranslationHelper.getTranslation(context, key);
                // The dialog is shown first, and its positive and negative buttons are then read
                // from the same holder to relabel them and attach listeners.
                disposables.showDialog(fragment.getContext(), message);

                Button acceptButton = fragment.disposables.positiveButton;
                FragmentActivity activity = fragment.getActivity();
                String key2 = "workspace_dialogs_ok";
                String text = androidx.appcompat.TranslationHelper.getTranslation(activity, key2);
                acceptButton.setText(text);

                Button rejectButton = fragment.disposables.negativeButton;
                FragmentActivity activity2 = fragment.getActivity();
                String key3 = "web_cancelbutton";
                String text2 = androidx.appcompat.TranslationHelper.getTranslation(activity2, key3);
                rejectButton.setText(text2);

                Button acceptButton2 = fragment.disposables.positiveButton;
                // Confirming passes the fragment and this line item, with "0" and code 4, to a
                // PreferenceOptionClickListener, so nothing changes in the cart until accept is
                // pressed.
                PreferenceOptionClickListener removeItemListener =
                        new PreferenceOptionClickListener(fragment, item, "0", 4);
                acceptButton2.setOnClickListener(removeItemListener);

                Button rejectButton2 = fragment.disposables.negativeButton;
                // Cancelling is handled by ClickDispatcher4 with code 14 on the same fragment.
                ClickDispatcher4 clickDispatcher4 = new ClickDispatcher4(fragment, 14);
                rejectButton2.setOnClickListener(clickDispatcher4);

                return;
            }
            case 4: {
                // Passes the clicked view along so the ArFragment handler can act on it.
                ArFragment.displayCustomInfoMessageClick54((ArFragment) target, (CustomMessageDialog) extra, v);
                return;
            }
            case 5: {
                CameraFragment.dispatchVisualizerToolbarNavClick((CameraFragment) target, (CustomAlertDialog) extra, v);
                return;
            }
            case 7: {
                SplashFragment self = (SplashFragment) target;
                CustomAlertDialog alert = (CustomAlertDialog) extra;
                // The alert is dismissed before the activity finishes and its task is removed.
                alert.dismissDialog();
                FragmentActivity activity = self.requireActivity();
                activity.finishAndRemoveTask();
                return;
            }
            default: {
                VisualizerFragment self = (VisualizerFragment) target;
                CustomAlertDialog alert = (CustomAlertDialog) extra;
                String tag = VisualizerFragment.TAG;
                alert.dismissDialog();
                String[] permissions = self.permissions;
                // Request code 200 is what the fragment's permission-result callback receives for
                // this request.
                self.requestPermissions(permissions, 200);
                return;
            }
        }

    }
}
