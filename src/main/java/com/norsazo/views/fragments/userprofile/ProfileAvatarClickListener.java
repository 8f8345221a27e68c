/*
 * Handles clicks for the profile picture flow, with the constructor's action choosing the step.
 * Action 0 checks camera and image permissions and then opens the fragment's image source dialog.
 * Any other value closes that dialog and starts the camera. The photo goes to a file from the
 * fragment's ImageCaptureHelper, and its content URI is stored on the helper before launch so the
 * camera result can be read from it.
 */
package com.norsazo.views.fragments.userprofile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.utils.ImageCaptureHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class ProfileAvatarClickListener implements View.OnClickListener {

  public final int action;

  public final UserProfileFragment fragment;

  public ProfileAvatarClickListener(UserProfileFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0 :
        ArrayList<String> permissions = new ArrayList<>(Collections.singletonList("android.permission.CAMERA"));
        // From API 33 image access uses the media read permission, while older versions ask for
        // external storage write, so the list always holds two names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          permissions.add("android.permission.READ_MEDIA_IMAGES");
        } else {
          permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        List<String> missingPermissions = permissions.stream()
            .filter(new NotGrantedPermissionPredicate(fragment))
            .collect(Collectors.toList());
        boolean allGranted;
        if (!missingPermissions.isEmpty()) {
          FragmentActivity activity = fragment.requireActivity();
          allGranted = false;
          // Request code 101 tags the permission result, and the dialog is not shown on this click
          // even if the user then grants access.
          ActivityCompat.requestPermissions(activity, missingPermissions.toArray(new String[0]), 101);
        } else {
          allGranted = true;
        }
        if (allGranted) {
          Dialog dialog = fragment.imageSourceDialog;
          if (dialog != null) {
            dialog.show();
          }
        }
        break;
      default :
        fragment.imageSourceDialog.dismiss();
        ImageCaptureHelper helper = fragment.imageCaptureHelper;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no app handles the capture action, the click ends here with the dialog already
        // closed.
        if (intent.resolveActivity(helper.activity.getPackageManager()) != null) {
          try {
            Activity activity = helper.activity;
            File photoFile = helper.createImageFile();
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            helper.photoUri = FileProvider.getUriForFile(activity, "com.norsazo.pro.nl.sikkens.fileprovider", photoFile);
            intent.putExtra("output", helper.photoUri);
            helper.cameraLauncher.launch(intent);
          } catch (Exception e) {
            // createImageFile rethrows its IOException undeclared; any other exception goes on.
            if (!(e instanceof IOException)) throw (RuntimeException) e;
            e.getLocalizedMessage();
          }
        }
        break;
    }
  }
}
