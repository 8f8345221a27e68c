/*
 * Page shown once an account has been deleted. It inflates a data-bound layout with one button.
 * The button's label comes from a translation key, and tapping it resets the main activity's
 * active tab to its root fragment.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.databinding.ButtonBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.views.activities.MainActivity;

public class AccountDeleteMessageFragment extends BaseFragment {

    /**
     * Set in onCreateView. onViewCreated dereferences it, so it must not run before inflation.
     */
    public ButtonBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        // The generated binding for this layout is cast to ButtonBaseBinding; a layout whose
        // binding is not of that type throws ClassCastException here.
        binding = (ButtonBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.norsazo.pro.nl.sikkens.R.layout.fragment_account_delete_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is looked up at runtime through TranslationHelper instead of being fixed in
        // the layout.
        binding.button.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "delete_account_redirect_homepage"));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navigate navigation home
                BaseTabFragment activeFragment = ((MainActivity) getActivity()).activeFragment;
                // The cast requires a MainActivity host. When no tab is active, the tap does
                // nothing.
                if (activeFragment != null) {
                    activeFragment.resetToRoot();
                }
            }
        });
    }

}
