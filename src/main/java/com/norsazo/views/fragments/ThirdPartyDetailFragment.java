/*
 * Shows the text of one third-party license. onCreate reads the index from the fragment arguments
 * and onCreateView inflates the layout. onViewCreated then looks up that entry in the licenses
 * string array, parses it as HTML and shows it in a scrollable TextView. The index has to be
 * stored before onViewCreated runs, which the fragment lifecycle ensures.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.LicenseLayoutBase;
import com.norsazo.pro.nl.sikkens.R;

public class ThirdPartyDetailFragment extends Fragment {

    public LicenseLayoutBase binding;
    /**
     * Stays 0 when no arguments are given, so the first license entry is shown by default.
     */
    public int licenseIndex;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // getInt also yields 0 if the bundle lacks "license_index".
            licenseIndex = getArguments().getInt("license_index");
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_detail, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the TextView scroll long license text by itself, without a surrounding ScrollView.
        binding.licenseTextView.setMovementMethod(new ScrollingMovementMethod());

        // The index must lie within the licenses array; an index past its end throws
        // ArrayIndexOutOfBoundsException.
        String detailString = getContext().getResources().
                getStringArray(R.array.licenses)[licenseIndex];
        // The array entries hold HTML markup, which fromHtml turns into styled text.
        binding.licenseTextView.setText(Html.fromHtml(detailString, 63));
    }
}
