/*
 * Shows an empty-search message whose heading and description come from the fragment arguments.
 * onCreateView keeps the binding that onViewCreated then fills.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.LinearTwoTextBinding;
import com.norsazo.pro.nl.sikkens.R;

public class EmptySearchResultFragment extends Fragment {

   public LinearTwoTextBinding binding;

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      LinearTwoTextBinding linearTwoTextBinding = (LinearTwoTextBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_empty_search_result, viewGroup, false));
      this.binding = linearTwoTextBinding;
      return linearTwoTextBinding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Without arguments, the text views keep what the layout defines, and a missing key gives
      // null text. The heading goes into secondText and the description into firstText.
      if (getArguments() != null) {
         String string = getArguments().getString("search_result_heading");
         String string2 = getArguments().getString("search_result_description");
         this.binding.secondText.setText(string);
         this.binding.firstText.setText(string2);
      }
   }
}
