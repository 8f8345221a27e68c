/*
 * Borderless dialog confirming a successful sign-in or registration, bound to
 * fragment_login_successful through an AvatarCardBinding. onCreateDialog removes the title bar,
 * onCreateView fills the texts from the email_id argument and translation keys and attaches two
 * click handlers, onViewCreated hands the dialog to DeviceUtils.configureDialog, and
 * onActivityCreated makes the window background transparent.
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

import com.norsazo.databinding.AvatarCardBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DeviceUtils;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher;

public class LoginSuccessfulFragment extends DialogFragment {

    public AvatarCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (AvatarCardBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_login_successful, container, false));

        Bundle bundle = this.getArguments();
        if (null != bundle) {
            // The email is shown with "!" appended, so "user" becomes "user!". A missing key makes
            // String.format print "null!", and with no bundle at all tertiaryText keeps the text
            // from its layout.
            String email = bundle.getString("email_id");
            String message = String.format("%s%s",email,"!");
            binding.tertiaryText.setText(message);
        }
        binding.secondaryText.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_register_siginin_success"));
        binding.primaryText.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_upload_profile_pic"));
        // The logo always shows the plus-circle drawable; the avatar and icon views each get their
        // own click handler, owned by this dialog.
        binding.logo.setImageResource(R.drawable.ic_plus_circle);
        binding.avatar.setOnClickListener(new ActionClickListener(this, 15));
        binding.icon.setOnClickListener(new ClickDispatcher(this, 9));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.configureDialog(getContext(), getDialog());
    }

    @Override
    public void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn and
        // the window's default frame does not show around it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.requestFeature has to be called before the dialog's content is set, which is why
        // the title bar is removed here, as the dialog is created, rather than in a later
        // callback.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

}
