/*
 * Hosts the camera-based visualiser and manages the camera permission. onCreate chooses the child
 * fragment: ArFragment when the AR flag is on and ARCore is installed, otherwise CameraFragment,
 * and hands it this fragment's arguments. onCreateView and onViewCreated make the window
 * fullscreen and hide MainActivity's chrome, and onDestroyView removes the child and restores that
 * chrome. onStart places the child into R.id.frame only when the camera permission is granted;
 * otherwise it shows a dialog or requests the permission with code 200. onRequestPermissionsResult
 * handles that code. On a grant it adds the child the same way; on a denial it shows the denied
 * dialog or records the denial and navigates back.
 */
package com.norsazo.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.TranslationHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.listeners.DialogConfirmClickListener;
import app.ui.listeners.ViewClickListener;
import app.ui.listeners.PermissionDismissClickListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.databinding.TitleBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.ScreenHost;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;
import com.google.ar.core.ArCoreApk;

public class VisualizerFragment extends BaseFragment implements ScreenHost {
    /**
     * The fully qualified class name, used as the log tag.
     */
    public static final String TAG = VisualizerFragment.class.getName();
    /**
     * Chosen once in onCreate and reused each time the permission check passes.
     */
    public BaseFragment childFragment;
    public TitleBinding binding;
    /**
     * Only CAMERA is requested, so each result array holds at most one entry.
     */
    public String[] permissions = new String[]{Manifest.permission.CAMERA};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ConfigPreferences(getActivity());
        // Only SUPPORTED_INSTALLED counts. Every other availability, such as supported but not yet
        // installed, falls back to CameraFragment.
        boolean hasArCore = (ArCoreApk.getInstance().checkAvailability(getActivity()) == ArCoreApk.Availability.SUPPORTED_INSTALLED);
        Log.d(TAG, "has_arcore = " + hasArCore);
        childFragment = ARGlobals.USE_ARCORE && hasArCore ? new ArFragment() : new CameraFragment();
        // The child gets the same Bundle instance as this fragment.
        childFragment.setArguments(getArguments());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_page_visualizer, container, false);
        // Passing the fullscreen flag as both value and mask turns fullscreen on; onDestroyView
        // clears it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        ((MainActivity) getActivity()).hideFloatingButton();
        ((MainActivity) getActivity()).hideOverlay();
        ((MainActivity) getActivity()).disableDrawer();
        ((MainActivity) getActivity()).resetToolbarLogo();
        AnalyticsTracker.getInstance().trackScreen( VisualizerFragment.class, "visualizer");
        return binding.getRoot();
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).binding.bottomNavigation.setVisibility(View.VISIBLE);
        // The isAdded check skips removal when the child was never committed, for example when the
        // permission was never granted.
        if (this.childFragment != null && this.childFragment.isAdded()) {
            // Removes the child through the child fragment manager while the view is being destroyed.
            getChildFragmentManager().beginTransaction().remove(this.childFragment).commitAllowingStateLoss();
        }
        // These calls undo what onCreateView and onViewCreated hid: fullscreen, toolbar, shadow,
        // drawer and the bottom navigation above.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).binding.shadowView.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).showDrawerMenu();
        ((MainActivity) getActivity()).resetToolbar();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(TranslationHelper.getTranslation(getContext(), "mainmenu_bottomNavBar_Visualizer"));
        ((MainActivity) getActivity()).binding.bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * Delegates to the activity's back handling and does nothing while the fragment is detached.
     * ActionClickListener and the permanent-denial path both use this method.
     */
    public final void navigateBack() {
        if ((MainActivity) getActivity() != null)
            ((MainActivity) getActivity()).onBackPressed();
    }

    /**
     * Does nothing when detached. It uses the same CustomAlertDialog layout as onStart, but with
     * an OK button instead of a settings button.
     */
    public final void showCameraDeniedDialog() {
        if (getActivity() != null) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog();
            customAlertDialog.showSimpleAlert(getActivity(), TranslationHelper.getTranslation(getActivity(), "permissions_cameradeniedmessage"));

            customAlertDialog.yesButton.setText(TranslationHelper.getTranslation(getActivity(), "workspace_dialogs_ok"));
            customAlertDialog.yesButton.setOnClickListener(new DialogConfirmClickListener(8, this, customAlertDialog));

            customAlertDialog.noButton.setText(TranslationHelper.getTranslation(getActivity(), "web_cancelbutton"));
            customAlertDialog.noButton.setOnClickListener(new PermissionDismissClickListener(6, this, customAlertDialog));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When this preference reads true, no permission request is made. The dialog's yes
                // button uses ActionClickListener action 0, which opens this app's system settings
                // page.
                if (ARUtils.getFromPref(getActivity())) {
                    final FragmentActivity activity = getActivity();
                    if (activity != null) {
                        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                        customAlertDialog.showSimpleAlert(activity, TranslationHelper.getTranslation(activity, "permissions_cameradeniedmessage"));

                        customAlertDialog.yesButton.setText(TranslationHelper.getTranslation(activity, "permissions_customsettingsbutton"));
                        customAlertDialog.yesButton.setOnClickListener(new ActionClickListener(this, customAlertDialog, activity, 0));

                        customAlertDialog.noButton.setText(TranslationHelper.getTranslation(activity, "web_cancelbutton"));
                        customAlertDialog.noButton.setOnClickListener(new ViewClickListener(9, this, customAlertDialog));
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //Check our fragment was shown earlier or not if not showing ask permission dialog
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                            // Android reports a rationale after an earlier plain denial, so the
                            // explanation is shown instead of the system prompt.
                            showCameraDeniedDialog();
                        } else {
                            // Request code 200 is the only code that onRequestPermissionsResult
                            // handles itself.
                            requestPermissions(permissions, 200);
                        }
                    }
                }
            } else {
                //start actual camera fragments.
                BaseFragment fragment = this.childFragment;
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // replace removes whatever R.id.frame already holds before the child is added with
                // the tag "CameraFragTag".
                ft.replace(R.id.frame, fragment, "CameraFragTag");
                ft.commit();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code go to the superclass unchanged.
        if (requestCode == 200) {
            // An empty grantResults array, as delivered when the request is interrupted, makes
            // this loop do nothing.
            for (int i = 0; i < grantResults.length; i++) {
                String permission = permissions[i];
                // A denial with a rationale shows the explanation dialog again. A denial without
                // one is stored through ARUtils.saveToPreferences and the user leaves the screen.
                if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //Check our fragment was shown earlier or not if not showing ask permission dialog
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                       showCameraDeniedDialog();
                    } else {
                        ARUtils.saveToPreferences(getActivity());
                        navigateBack();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //start actual camera fragments.
                    BaseFragment fragment = this.childFragment;
                    // Same transaction as in onStart, so a grant here starts the chosen child at
                    // once.
                    FragmentManager fm = getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.frame, fragment, "CameraFragTag");
                    ft.commit();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
