/*
 * Shows two translated texts on the colour accuracy screen. onCreateView inflates the layout and
 * keeps its binding, and onViewCreated fills the message and title views from translation keys.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.norsazo.databinding.SimpleTextPairBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;

public class ColourAccuracyFragment extends BaseFragment {

   public SimpleTextPairBinding binding;

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      SimpleTextPairBinding simpleTextPairBinding = (SimpleTextPairBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_colour_accuracy, viewGroup, false));
      binding = simpleTextPairBinding;
      return simpleTextPairBinding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Relies on the binding set in onCreateView. messageText takes the
      // mainmenu_connectWithUs_colourAccuracy key, and titleText takes the disclaimer message key.
      binding.messageText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "mainmenu_connectWithUs_colourAccuracy"));
      binding.titleText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "mainmenu_colouraccuracydisclaimermessage"));
   }
}
