/*
 * Debug dialog that lets a tester view and edit the shared AR tuning parameters. onViewCreated
 * looks up every input and fills it from ARObservables.currentARDebugParams and from the exposure
 * bounds in ARGlobals. Tapping the save-and-close view runs applyDebugParams, which parses the
 * inputs, writes them back into that same shared object, publishes it through
 * arDebugParamsObservable, and then hideAlertDialog notifies the parent fragment and dismisses.
 * onResume sizes the dialog to 95% of the screen. The frame time, frame size and lower/upper
 * exposure fields are filled for display only and are not read back.
 */
package com.norsazo.ar.views.debugviews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.textfield.TextInputEditText;

public class SimpleARDebugWindow extends DialogFragment {

    /**
     * Passed to the parent's onActivityResult in the request-code position; REQ_CODE goes in the
     * result-code position.
     */
    public static final int UPDATE_AR_DEBUG_VALUES = 9000;
    public static final int REQ_CODE = 900;
    private Dialog mDialog;
    private Context mContext;

    private TextInputEditText mDebugDelay;
    private CheckBox mDebugLightCorrection, mDebugCannyFlag, mDebugShowPoints, mDebugGaussFlag, mDebugOTSUCannyFlag;
    private TextInputEditText mDebugResizeWidth, mDebugFrameWidth, mDebugFrameHeight, mDebugFrameTime;
    private TextInputEditText mDebugCannyMin, mDebugCannyMax, mDebugCannyAperture, mDebugBlurKernel, mDebugEDKernel, mDebugOTSUMultiplier, mDebugExposureCompIndex, mUpperExposureCompIndex, mLowerExposureCompIndex, mDebugExtendLineLength;
    private TextInputEditText mDebugImageExposure, mDebugImageContrast, mDebugImageHighlights, mDebugImageShadows;

    private Spinner mCameraFocusModeSpinner;
    private CheckBox mDebugApplyHoughExtendFlag;

    /**
     * Key used for the delay text in hideAlertDialog's bundle.
     */
    public static final String AR_DEBUG_FPS_VALUE = "ar_debug_fps_value";
    public static final String AR_DEBUG_DUM_VALUE = "ar_debug_dum_value";


    /**
     * User input values to the current AR debug params
     */
    private void applyDebugParams(View view) {

        // Each numeric field is parsed directly. Empty or non-numeric input is caught, nothing is
        // published and the window stays open.
        try {
        // Setters write into the shared object one by one, so if a later field fails to parse, the
        // values already set stay changed even though nothing is published.
        ARObservables.currentARDebugParams.setDelayValue(Integer.parseInt(mDebugDelay.getText().toString()));
        ARObservables.currentARDebugParams.setCvImageWidth(Integer.parseInt(mDebugResizeWidth.getText().toString()));

        ARObservables.currentARDebugParams.setEnableLightCorrection(mDebugLightCorrection.isChecked());
        ARObservables.currentARDebugParams.setCannyFlag(mDebugCannyFlag.isChecked());
        ARObservables.currentARDebugParams.setShowPoints(mDebugShowPoints.isChecked());
        ARObservables.currentARDebugParams.setCannyMin(Integer.parseInt(mDebugCannyMin.getText().toString()));
        ARObservables.currentARDebugParams.setCannyMax(Integer.parseInt(mDebugCannyMax.getText().toString()));
        ARObservables.currentARDebugParams.setGaussBlurflag(mDebugGaussFlag.isChecked());
        ARObservables.currentARDebugParams.setBlurKernel(Integer.parseInt(mDebugBlurKernel.getText().toString()));
        ARObservables.currentARDebugParams.setEdKernel(Integer.parseInt(mDebugEDKernel.getText().toString()));
        ARObservables.currentARDebugParams.setOTSUFlag(mDebugOTSUCannyFlag.isChecked());
        // Float.parseFloat accepts input such as "1.5", while Integer.parseInt rejects it, so a
        // decimal typed into any integer field cancels the whole apply.
        ARObservables.currentARDebugParams.setOtsuMultiplier(Float.parseFloat(mDebugOTSUMultiplier.getText().toString()));

        ARObservables.currentARDebugParams.setExposureCompensationIndex(Integer.parseInt(mDebugExposureCompIndex.getText().toString()));
        ARObservables.currentARDebugParams.setHoughExtendLength(Integer.parseInt(mDebugExtendLineLength.getText().toString()));
        ARObservables.currentARDebugParams.setApplyHoughExtend(mDebugApplyHoughExtendFlag.isChecked());
        ARObservables.currentARDebugParams.setImageExposure(Float.parseFloat(mDebugImageExposure.getText().toString()));
        ARObservables.currentARDebugParams.setImageContrast(Float.parseFloat(mDebugImageContrast.getText().toString()));
        ARObservables.currentARDebugParams.setImageHighlights(Float.parseFloat(mDebugImageHighlights.getText().toString()));
        ARObservables.currentARDebugParams.setImageShadows(Float.parseFloat(mDebugImageShadows.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }

        // Spinner positions 0, 1 and 2 map to FOCUS_ON_START, FOCUS_AT_INTERVAL and FOCUS_ON_TAP;
        // any other position, including -1 when nothing is selected, falls back to FOCUS_AUTO. The
        // item order in R.array.camera_focus_modes must follow this mapping.
        if(mCameraFocusModeSpinner.getSelectedItemPosition() == 0)
            ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_ON_START);
        else if(mCameraFocusModeSpinner.getSelectedItemPosition() == 1)
            ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_AT_INTERVAL);
        else if (mCameraFocusModeSpinner.getSelectedItemPosition() == 2)
            ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_ON_TAP);
        else
            ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_AUTO);

        // Subscribers receive the same shared instance that was just changed, not a snapshot.
        ARObservables.arDebugParamsObservable.onNext(ARObservables.currentARDebugParams);

        // Reached only when every field parsed, so the dialog closes only on success.
        hideAlertDialog();
    }


    public void hideAlertDialog() {
        // The parent is notified only when the dialog was shown as a child fragment; the intent
        // passed to it carries no extras.
        if (getParentFragment() != null) {
            Intent intent = new Intent();
            Bundle args = new Bundle();
            args.putString(AR_DEBUG_FPS_VALUE, mDebugDelay.getText().toString());
            getParentFragment().onActivityResult(UPDATE_AR_DEBUG_VALUES, REQ_CODE, intent);
        }

        // Always dismisses, whether or not a parent fragment was notified.
        dismiss();

    }


    /**
     * View to display AR Debug Parameters
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the DialogFragment places the returned view itself.
        return inflater.inflate(R.layout.layout_ar_debug_window, container, false);
    }

    @Override
    public void onResume() {

        super.onResume();
        // 95% of the screen in each direction, truncated to whole pixels, e.g. a width of 1080 px
        // gives 1026 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.95);
        // The dialog or its window can be null when the fragment is not shown as a dialog, so the
        // resize is skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are bound here; applyDebugParams and hideAlertDialog depend on this having
        // run before the save view can be tapped.
        mDebugDelay = (TextInputEditText) view.findViewById(R.id.debug_delay);
        mDebugFrameTime = (TextInputEditText) view.findViewById(R.id.debug_frame_time);
        mDebugFrameWidth = (TextInputEditText) view.findViewById(R.id.debug_frame_width);
        mDebugFrameHeight = (TextInputEditText) view.findViewById(R.id.debug_frame_height);
        mDebugResizeWidth = (TextInputEditText) view.findViewById(R.id.debug_resize_width);
        mDebugLightCorrection = (CheckBox) view.findViewById(R.id.debug_light_correction);
        mDebugCannyFlag = (CheckBox) view.findViewById(R.id.debug_canny_flag);
        mDebugCannyMin = (TextInputEditText) view.findViewById(R.id.debug_canny_min);
        mDebugCannyMax = (TextInputEditText) view.findViewById(R.id.debug_canny_max);
        mDebugGaussFlag = (CheckBox) view.findViewById(R.id.debug_gauss_flag);
        mDebugBlurKernel = (TextInputEditText) view.findViewById(R.id.debug_blur_kernel);
        mDebugEDKernel = (TextInputEditText) view.findViewById(R.id.debug_ed_kernel);
        mCameraFocusModeSpinner = (Spinner) view.findViewById(R.id.camera_focus_mode_spinner);
        mDebugShowPoints = (CheckBox) view.findViewById(R.id.debug_show_points);
        mDebugOTSUCannyFlag = (CheckBox) view.findViewById(R.id.debug_otsu_flag);
        mDebugOTSUMultiplier = (TextInputEditText) view.findViewById(R.id.debug_otsu_multiplier);

        mDebugExposureCompIndex = (TextInputEditText) view.findViewById(R.id.debug_exposure_compensation_index);
        mLowerExposureCompIndex = (TextInputEditText) view.findViewById(R.id.lower_exposure_compensation_index);
        mUpperExposureCompIndex = (TextInputEditText) view.findViewById(R.id.upper_exposure_compensation_index);
        mDebugExtendLineLength = (TextInputEditText) view.findViewById(R.id.debug_extend_line_length);
        mDebugImageExposure = (TextInputEditText) view.findViewById(R.id.debug_image_exposure);
        mDebugImageContrast = (TextInputEditText) view.findViewById(R.id.debug_image_contrast);
        mDebugImageHighlights = (TextInputEditText) view.findViewById(R.id.debug_image_highlights);
        mDebugImageShadows = (TextInputEditText) view.findViewById(R.id.debug_image_shadows);
        mDebugApplyHoughExtendFlag = (CheckBox) view.findViewById(R.id.debug_apply_hough);

        // Appending "" turns the numeric getter results into text for the input fields.
        mDebugDelay.setText(ARObservables.currentARDebugParams.getDelayValue() + "");
        mDebugFrameTime.setText(ARObservables.currentARDebugParams.getTimeTakenPerFrame());
        mDebugFrameWidth.setText(ARObservables.currentARDebugParams.getFrameImageWidth() + "");
        mDebugFrameHeight.setText(ARObservables.currentARDebugParams.getFrameImageHeight() + "");
        mDebugResizeWidth.setText(ARObservables.currentARDebugParams.getCvImageWidth() + "");
        mDebugLightCorrection.setChecked(ARObservables.currentARDebugParams.isEnableLightCorrection());
        mDebugCannyFlag.setChecked(ARObservables.currentARDebugParams.isCannyFlag());
        mDebugOTSUCannyFlag.setChecked(ARObservables.currentARDebugParams.isOTSUFlag());
        mDebugShowPoints.setChecked(ARObservables.currentARDebugParams.showPoints());
        mDebugCannyMin.setText(ARObservables.currentARDebugParams.getCannyMin() + "");
        mDebugCannyMax.setText(ARObservables.currentARDebugParams.getCannyMax() + "");
        mDebugGaussFlag.setChecked(ARObservables.currentARDebugParams.isGaussBlurflag());
        mDebugBlurKernel.setText(ARObservables.currentARDebugParams.getBlurKernel() + "");
        mDebugEDKernel.setText(ARObservables.currentARDebugParams.getEdKernel() + "");
        mDebugOTSUMultiplier.setText(ARObservables.currentARDebugParams.getOtsuMultiplier() + "");
        // Enum compareTo gives the ordinal difference from FOCUS_ON_START, e.g. a mode two
        // constants after it gives position 2. This matches applyDebugParams only while the enum
        // order is ON_START, AT_INTERVAL, ON_TAP and then the rest.
        mCameraFocusModeSpinner.setSelection(ARObservables.currentARDebugParams.getCameraFocusMode().compareTo(ARObservables.CameraFocusMode.FOCUS_ON_START));
        mDebugExposureCompIndex.setText("" + ARObservables.currentARDebugParams.getExposureCompensationIndex());
        mLowerExposureCompIndex.setText(ARGlobals.lowerExposureIndex + "");
        mUpperExposureCompIndex.setText(ARGlobals.upperExposureIndex + "");
        mDebugApplyHoughExtendFlag.setChecked(ARObservables.currentARDebugParams.isApplyHoughExtend());
        mDebugExtendLineLength.setText("" + ARObservables.currentARDebugParams.getHoughExtendLength());
        mDebugImageExposure.setText("" + ARObservables.currentARDebugParams.getImageExposure());
        mDebugImageContrast.setText("" + ARObservables.currentARDebugParams.getImageContrast());
        mDebugImageHighlights.setText("" + ARObservables.currentARDebugParams.getImageHighlights());
        mDebugImageShadows.setText("" + ARObservables.currentARDebugParams.getImageShadows());


        // The spinner items come from a string-array resource, and each item's position is the
        // index that applyDebugParams maps to a focus mode.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.camera_focus_modes,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The selection is applied again after the adapter is attached, once the spinner has its
        // items.
        mCameraFocusModeSpinner.setAdapter(adapter);
        mCameraFocusModeSpinner.setSelection(ARObservables.currentARDebugParams.getCameraFocusMode().compareTo(ARObservables.CameraFocusMode.FOCUS_ON_START));


        // Despite the close id, this view saves first; closing only follows a successful apply.
        View debugSaveParams = view.findViewById(R.id.debug_close_LL);
        debugSaveParams.setOnClickListener(v -> applyDebugParams(v));

    }
}
