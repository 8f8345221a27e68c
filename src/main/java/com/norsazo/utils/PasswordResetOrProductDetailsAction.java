/*
 * Completion action for Rx chains that serves two screens, picked by the integer given at
 * construction. With 0 the target is walked through a chain of casts down to the forgot-password
 * callback. That callback's fragment gets its form back and, if still attached to an activity, a
 * password reset dialog opens for the callback's e-mail. Any other value treats the target as a
 * product details fragment and only hides its loading view. No state is shared between runs.
 */
package com.norsazo.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.PasswordResetFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

/**
 * Action run on completion, picked by action: 0 ends a password reset request, any other value
 * hides the product details loading view.
 */
public final class PasswordResetOrProductDetailsAction implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run: 0 for the password reset, everything else, negatives included,
     * for product details.
     */
    public final int action;
    /**
     * The object the branch acts on. For 0 it is cast to a ResetListener that must also be a
     * LoginCallbackAdapter. Otherwise it is cast to a ProductDetailsFragment. A target of another
     * type fails with ClassCastException inside run.
     */
    public final Object target;

    public PasswordResetOrProductDetailsAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public void run() {
        switch (action) {
            case 0: {
                // Re-enable the form and show the password reset dialog for the entered e-mail
                final AccountManager.ResetListener resetListener = (AccountManager.ResetListener) target;
                // The listener is cast twice to reach the adapter's listener field, which must
                // hold a ForgotPasswordCallback; the fragment and e-mail used below both come from
                // it.
                final com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter adapter =
                        (com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter) resetListener;
                final com.norsazo.views.fragments.login.ForgotPasswordCallback callback =
                        (com.norsazo.views.fragments.login.ForgotPasswordCallback) adapter.listener;

                // These two steps come before the activity check, so the form and progress are
                // reset even when no dialog can be shown.
                callback.fragment.setSignInEnabled(true);
                callback.fragment.binding.progressBarContainer.setVisibility(View.GONE);

                // The fragment may already be detached, leaving no activity to show the dialog in.
                if (callback.fragment.getActivity() != null) {
                    MainActivity mainActivity = (MainActivity) callback.fragment.getActivity();
                    String email = callback.email;
                    // Any open dialog of the active fragment is closed first so two dialogs do not
                    // stack.
                    if (mainActivity.activeFragment != null) {
                        mainActivity.activeFragment.onBackPressed();
                    }
                    PasswordResetFragment resetFragment = new PasswordResetFragment();
                    Bundle args = new Bundle();
                    args.putString("email_id", email);
                    resetFragment.setArguments(args);

                    androidx.fragment.app.FragmentManager fm = mainActivity.getSupportFragmentManager();
                    final androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();

                    final Fragment existing = mainActivity.getSupportFragmentManager()
                            .findFragmentByTag("password_reset_fragment");
                    // An older reset dialog with the same tag is removed in the same transaction,
                    // so only one is shown.
                    if (existing != null) {
                        transaction.remove(existing);
                    }
                    // Added to the back stack, so back closes the dialog.
                    transaction.addToBackStack(null);
                    // Showing with a transaction commits it, so the removal of the old dialog, the
                    // back-stack entry and the new dialog take effect in one commit under one tag.
                    resetFragment.show(transaction, "password_reset_fragment");
                }
                break;
            }

            default: {
                final ProductDetailsFragment fragment = (ProductDetailsFragment) target;
                // No null check here: the fragment's binding must still exist when the action
                // runs.
                fragment.fragmentBinding.progressBarInclude.progressContainer.setVisibility(View.GONE);
                break;
            }
        }
    }
}
