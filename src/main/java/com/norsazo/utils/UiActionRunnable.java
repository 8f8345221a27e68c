/*
 * Serves as one RxJava Action for four cases picked by the action code: 0 cancels a registration
 * callback, 1 hides the forgot-password progress, 2 shows the duplicate-project toast, and any
 * other code hides the payment progress.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

import io.reactivex.functions.Action;

public final class UiActionRunnable implements Action {

    public final Object target;
    public final int action;

    public UiActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ((AccountManager.RegistrationCallback) target).onCancel();
                break;
            // The target must be a LoginCallbackAdapter whose listener is a
            // ForgotPasswordCallback; the progress container belongs to that listener's fragment.
            case 1:
                ((ForgotPasswordCallback) ((LoginCallbackAdapter) target).listener).fragment.binding.progressBarContainer
                        .setVisibility(View.GONE);
                break;
            case 2:
                MyIdeasFragment myIdeasFragment = (MyIdeasFragment) target;
                // The message is looked up by the "workspace_project_duplicate_msg" key before the
                // progress bar is hidden.
                new CustomToastDialog(myIdeasFragment.getContext(),
                        androidx.appcompat.TranslationHelper.getTranslation(myIdeasFragment.getActivity(), "workspace_project_duplicate_msg")).show();
                myIdeasFragment.binding.progressBar.setVisibility(View.GONE);
                break;
            default:
                ((PaymentFragment) target).binding.fullScreenProgressBar.progressContainer.setVisibility(View.GONE);
                break;
        }

    }
}
