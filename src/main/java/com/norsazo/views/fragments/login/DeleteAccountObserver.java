/*
 * Handles the outcome of the account deletion request for a DeleteAccountWarningFragment. With
 * status 204 it logs an analytics event, pushes the deletion message page, deletes a JPEG named
 * after the user id from the app's private directory, and clears the stored session. Any other
 * status shows a translated error dialog. Stream errors only print a stack trace.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.content.ContextWrapper;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.activities.MainActivity;

import java.io.File;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public class DeleteAccountObserver extends DisposableSingleObserver {
    public final DeleteAccountWarningFragment fragment;

    public DeleteAccountObserver(DeleteAccountWarningFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object response) {

        // The Single's value must be a Retrofit Response; any other type throws ClassCastException
        // here.
        Response<?> apiResponse = (Response<?>) response;
        int statusCode = apiResponse.code();
        // The status is compared as text, so only exactly 204 counts as success. A 200, for
        // example, goes to the error branch.
        if (String.valueOf(statusCode).equals("204")) {

            AnalyticsTracker.getInstance().logEvent(null, "delete_account_success");

            // when success, push account deleted fragment
            ((MainActivity) fragment.getActivity()).pushFragmentWithTag(new AccountDeleteMessageFragment(),
                AccountDeleteMessageFragment.class.getName());

            // The user id becomes the file name. Example: id "abc" targets abc.jpg.
            String title = this.fragment.userId;
            // Uses the application context held by the Facebook SDK rather than the fragment's own
            // context.
            Context activity = com.facebook.FacebookSdk.getApplicationContext();
            try {
                ContextWrapper cw = new ContextWrapper(activity);
                // getDir creates the private directory if it is missing, so a fresh install
                // reaches the exists check with no error.
                File directory = cw.getDir("NorsaZo", Context.MODE_PRIVATE);
                File wallpaperDirectory = new File(directory, title + ".jpg");
                // A missing file is not an error. Whether the delete succeeded is only printed and
                // does not change the flow.
                if (wallpaperDirectory.exists()) {
                    if (wallpaperDirectory.delete()) {
                        System.out.println("file Deleted :" + wallpaperDirectory.getName());
                    } else {
                        System.out.println("file not Deleted :" + wallpaperDirectory.getName());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs last, after navigation and file cleanup. requireContext throws if the fragment
            // is no longer attached.
            AccountManager.getInstance(fragment.requireContext()).clearSession();
        } else {
            ErrorDialogs.showErrorMessage(fragment.requireContext()
                , fragment.getLocalizedString("golden_questionnaire_error_msg2"), true);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Request or stream failures only reach the log; this observer gives the user no feedback
        // for them.
        error.printStackTrace();
    }
}
