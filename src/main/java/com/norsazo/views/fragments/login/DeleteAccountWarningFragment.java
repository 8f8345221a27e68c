/*
 * Confirmation screen shown before an account is deleted. It takes the user id from its arguments
 * or, failing that, from preferences, and reads the session id from encrypted preferences. It then
 * renders three translated consequence texts as a bulleted list. The delete and cancel buttons get
 * app.ui.handlers listeners built with this fragment and fixed kind numbers. DeleteAccountObserver
 * and ViewHidingAction later read this fragment's userId, binding and translated strings.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.ButtonsProgressBinding;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel;

import app.ui.handlers.ClickDispatcher4;
import app.ui.handlers.DialogClickListener;

public class DeleteAccountWarningFragment extends Fragment {

    /**
     * Its progress view is the one ViewHidingAction kind 0 hides.
     */
    public ButtonsProgressBinding binding;
    /**
     * Created in onCreate, so it is ready when onCreateView reads user_id.
     */
    public SharedPreferenceManager preferences;
    public EncryptedSharedPreferencesManager encryptedPreferences;
    /**
     * Used as the loop start and as the start offset of each bullet span.
     */
    public static final int defaultIndex = 0;
    /**
     * Empty when preferences hold no user id, and null when arguments exist but have no userId
     * key. DeleteAccountObserver uses it as a file name base.
     */
    public String userId;
    /**
     * Null when encrypted preferences hold no session id.
     */
    public String sessionId;
    public AccountViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 equals Context.MODE_PRIVATE.
        preferences = new SharedPreferenceManager(requireContext(),
            "norsazo_preferences", 0);
        encryptedPreferences = EncryptedSharedPreferencesManager.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (ButtonsProgressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_warning, container, false);
        // An empty bundle counts the same as no arguments, so the stored preference id is used.
        if (getArguments() == null || getArguments().isEmpty()) {
            userId = preferences.getString("user_id", "");
        } else {
            userId = getArguments().getString("userId");
        }

        sessionId =
            encryptedPreferences.getString("session-id", null);

        // Instantiate view model
        viewModel = new AccountViewModel(getActivity().getApplication());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The primary button is labelled with the cancel text and the secondary button with the
        // delete account title.
        binding.buttonText.setText(getLocalizedString("mediapainter_maskingtape_cancelbutton"));
        binding.secondaryButton.setText(getLocalizedString("account_deleteaccounttitle"));
        String[] deleteArray = new String[]{getLocalizedString("delete_account_consequence_text")
            , getLocalizedString("delete_account_remove_msg"), getLocalizedString("delete_account_logout_everywhere")};
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("");
        // Empty texts are skipped. Example: if the second text is empty, only two bullet lines are
        // built, and each one, including the last, ends with a newline.
        for (int index = defaultIndex; index < deleteArray.length; index++) {
            String spannableString = deleteArray[index];
            if (!AppUtils.isStringEmpty(spannableString)) {
                SpannableString ss2 = new SpannableString(spannableString);
                // Gap width 40 and bullet radius 10, both in pixels, drawn in the
                // ecomm_coupon_error colour.
                BulletSpan bP = new BulletSpan(40, getResources().getColor(R.color.ecomm_coupon_error), 10);
                // The span covers the whole item. Exclusive-exclusive bounds keep the newline
                // appended next outside the bullet.
                ss2.setSpan(bP, defaultIndex, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // BulletSpan is a paragraph style, so the newline puts each item in its own
                // paragraph with its own bullet.
                spannableBuilder.append(ss2).append("\n");
            }
        }
        binding.text.setText(spannableBuilder);
        // Kind 9 selects the handler's behaviour for the delete button.
        binding.secondaryButton.setOnClickListener(new DialogClickListener(this, 9));
        // Kind 5 selects the handler's behaviour for the cancel button.
        binding.buttonText.setOnClickListener(new ClickDispatcher4(this, 5));
    }

    /**
     * Translation lookup against the current activity. DeleteAccountObserver also calls it for its
     * error text.
     */
    public String getLocalizedString(String localizedString) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), localizedString);
    }

}
