/*
 * Shows a single image file whose path arrives in the arguments under image_path and is read once
 * in onCreate. onViewCreated decodes the file into the second image view, hides MainActivity's
 * floating button and overlay, resets the toolbar logo and attaches a navigation listener to the
 * first image. The fragment must therefore be hosted by MainActivity.
 */
package com.norsazo.views.fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.norsazo.databinding.DualImageBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.NavigationClickListener;

public class ViewImageFragment extends BaseFragment implements ColourDetailListener {

   public static final int DEFAULT_VALUE;
   public String imagePath;
   public DualImageBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (getArguments() != null) {
         this.imagePath = getArguments().getString("image_path");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      DualImageBinding dualImageBinding = (DualImageBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_view_image, viewGroup, false));
      this.binding = dualImageBinding;
      return dualImageBinding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // A null or empty path skips decoding and leaves the view as the layout defines it. The file
      // is decoded at full size on the main thread. If it cannot be decoded, decodeFile returns
      // null and the view shows no bitmap.
      if (!(this.imagePath == null || this.imagePath.isEmpty())) {
         this.binding.secondImage.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
      }
      MainActivity mainActivity = (MainActivity) getActivity();
      mainActivity.hideFloatingButton();
      mainActivity.hideOverlay();
      mainActivity.resetToolbarLogo();
      this.binding.firstImage.setOnClickListener(new NavigationClickListener(mainActivity, 1));
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
