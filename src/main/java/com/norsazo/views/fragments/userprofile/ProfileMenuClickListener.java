/*
 * Handles clicks for two profile menu steps chosen by the constructor's action. Action 0 opens the
 * ideas screen, and any other value closes the image source dialog and opens the gallery picker
 * for images.
 */
package com.norsazo.views.fragments.userprofile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public final class ProfileMenuClickListener implements View.OnClickListener {

  public final int action;

  public final UserProfileFragment fragment;

  public ProfileMenuClickListener(UserProfileFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0 :
        Bundle bundle = new Bundle();
        // The flag tells the ideas screen to hide its bottom sheet, and the host activity must be
        // MainActivity or the cast throws.
        bundle.putBoolean("hideButtomSheet", true);
        Fragment myIdeasFragment = new MyIdeasFragment();
        myIdeasFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).pushFragmentWithTag(myIdeasFragment, MyIdeasFragment.class.getName());
        break;
      default :
        fragment.imageSourceDialog.dismiss();
        fragment.imageCaptureHelper.galleryLauncher.launch("image/*");
        break;
    }
  }
}
