/*
 * Dialog confirming a password-reset request for the email passed in the arguments, bound to
 * fragment_password_reset through an ImageTextButtonBinding. onCreateDialog removes the title bar,
 * and onCreateView reads the email, fills the texts from translation keys and attaches click
 * handlers to the button and the image. onViewCreated passes the dialog to
 * DeviceUtils.configureDialog, and onActivityCreated then makes the window background transparent.
 */
package com.norsazo.views.fragments.login;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norsazo.databinding.ImageTextButtonBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DeviceUtils;

import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickDispatcher3;

public class PasswordResetFragment extends DialogFragment {

    public ImageTextButtonBinding binding;
    /**
     * Set from the email_id argument; it stays null when no arguments were passed.
     */
    public String emailId;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ImageTextButtonBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_password_reset, container, false));
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            emailId = bundle.getString("email_id");
        }
        // "%s %s%s" joins the translated request text, a space, the email and "!"; for a text "X"
        // and email "Y" this gives "X Y!". A null emailId prints as "null".
        binding.valueText.setText(String.format("%s %s%s", androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_reset_request"), emailId, "!"));
        binding.descriptionText.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_reset_password_info"));
        binding.actionButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
        binding.actionButton.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.image.setOnClickListener(new ClickDispatcher3(this, 8));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the dialog configuration applies once the content view has
        // been built.
        DeviceUtils.configureDialog(getContext(), getDialog());
    }

    @Override
    public void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);
        // ColorDrawable(0) is fully transparent, so the window's default background does not show
        // around the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before any content is set on the dialog, so the title bar is
        // removed while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


}
