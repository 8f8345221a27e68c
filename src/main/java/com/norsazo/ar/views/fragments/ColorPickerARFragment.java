/*
 * The photo button checks the camera permission, asking for it first when needed, then starts the
 * system camera app. The thumbnail returned in the result's "data" extra is shown in photoView,
 * which is resized after layout to the photo's aspect ratio. A tap on photoView is scaled to a
 * bitmap pixel, shown in the swatch and matched against colours, which the colour repository fills
 * asynchronously after the view is created. The colour list, video guide and video button
 * subscriptions are held in disposables and cleared when the view is destroyed.
 */
package com.norsazo.ar.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Colour picker of the colour tabs: the user takes a photo, taps a spot of it and gets the nearest
 * colour of the colour list (smallest Lab distance), whose details open from the details button.
 */
public class ColorPickerARFragment extends BaseFragment {
    /**
     * Request codes that tell the permission and camera callbacks apart from other requests.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 201;
    public static final int REQUEST_TAKE_PHOTO = 202;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty until the repository emits, so a tap before then shows the swatch but matches no
     * colour.
     */
    public List<Color> colours = new ArrayList<>();
    public Color pickedColour;
    public Bitmap photo;
    public int ideaId;
    public String ideaName;
    public ImageView photoView;
    public View swatchView;
    public TextView colourNameText;
    public View detailsButton;
    public View videoButton;
    public VideoGuideViewModel videoViewModel;

    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment fragment = new ColorPickerARFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ideaId stays 0 and ideaName stays null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_color_picker_ar, container, false);
        photoView = root.findViewById(R.id.iv_colour_picker_photo);
        swatchView = root.findViewById(R.id.view_colour_picker_swatch);
        colourNameText = root.findViewById(R.id.tv_colour_picker_name);
        detailsButton = root.findViewById(R.id.btn_colour_picker_details);
        videoButton = root.findViewById(R.id.iv_colour_picker_video);
        root.findViewById(R.id.btn_colour_picker_photo).setOnClickListener(this::onTakePhotoClicked);
        detailsButton.setOnClickListener(view -> onColorDetailsClicked(this, view));
        videoButton.setOnClickListener(view -> onVideoButtonClicked(this, view));
        // Returning true consumes ACTION_DOWN so that ACTION_UP is delivered. A drag therefore
        // picks the spot where the finger lifts.
        photoView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                pickColourAt(event.getX(), event.getY());
            }
            return true;
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(ColorRepository.getInstance(requireContext()).getColors()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentResultConsumer(this, 2), Throwable::printStackTrace));
        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        // A failed video guide lookup only hides the video button, while a failed colour load only
        // prints its stack trace.
        disposables.add(videoViewModel.getVideoGuide("colorfinder")
                .subscribe(new FragmentUpdateConsumer(this, 1), error -> videoButton.setVisibility(View.GONE)));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same container can take new subscriptions if the view
        // is created again.
        disposables.clear();
        super.onDestroyView();
    }

    private void onTakePhotoClicked(View view) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The answer arrives in onRequestPermissionsResult, which starts the camera if the
            // permission was granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void startCamera() {
        // Without a camera app there is no photo to pick from; the screen stays as it is.
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request is interrupted, starts nothing.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No output file is passed to the camera, so only the small bitmap in the "data" extra is
        // available.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            showPhoto((Bitmap) data.getExtras().get("data"));
        }
    }

    public void showPhoto(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        photo = bitmap;
        photoView.setImageBitmap(bitmap);
        // Sized once the view is laid out, so the tapped point maps onto the bitmap.
        photoView.post(new FragmentRunnable(this, 1));
    }

    /**
     * The image view takes the photo's aspect ratio at its current width, so a view coordinate
     * scales to a bitmap pixel by one factor.
     */
    public static void resizeImageViewToBitmap(ColorPickerARFragment fragment) {
        if (fragment.photo == null || fragment.photoView.getWidth() == 0) {
            return;
        }
        ViewGroup.LayoutParams params = fragment.photoView.getLayoutParams();
        // Integer arithmetic, multiplying first: a 1080-wide view and a 320x240 photo give a
        // height of 1080*240/320 = 810.
        params.height = fragment.photoView.getWidth() * fragment.photo.getHeight() / fragment.photo.getWidth();
        fragment.photoView.setLayoutParams(params);
    }

    public void pickColourAt(float x, float y) {
        if (photo == null || photoView.getWidth() == 0 || photoView.getHeight() == 0) {
            return;
        }
        // With a 1080x810 view and a 320x240 photo, a tap at (540, 405) maps to pixel (160, 120).
        // Results are clamped to 0 through size minus 1 so edge taps stay inside the bitmap.
        int px = Math.min(photo.getWidth() - 1, Math.max(0, (int) (x * photo.getWidth() / photoView.getWidth())));
        int py = Math.min(photo.getHeight() - 1, Math.max(0, (int) (y * photo.getHeight() / photoView.getHeight())));
        int pixel = photo.getPixel(px, py);
        // The swatch shows the raw pixel even when no listed colour matches.
        swatchView.setBackgroundColor(pixel);
        pickedColour = nearestColour(pixel, colours);
        // With no match, the previous name and the button visibility stay as they were.
        if (pickedColour != null) {
            colourNameText.setText(pickedColour.getPrimaryLabel());
            detailsButton.setVisibility(View.VISIBLE);
        }
    }

    /** The colour of the list closest to the pixel in Lab (Delta E 1976), or null for no colours. */
    public static Color nearestColour(int pixel, List<Color> colours) {
        double[] target = new double[3];
        ColorUtils.colorToLAB(pixel, target);
        double[] lab = new double[3];
        Color nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Color colour : colours) {
            // Colours missing any channel are skipped; if every colour is skipped, null is
            // returned.
            if (colour.getR() == null || colour.getG() == null || colour.getB() == null) {
                continue;
            }
            ColorUtils.RGBToLAB(colour.getR(), colour.getG(), colour.getB(), lab);
            double distance = ColorUtils.distanceEuclidean(target, lab);
            // The comparison is strict, so among equally distant colours the first in the list
            // wins.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = colour;
            }
        }
        return nearest;
    }

    public static void onColourListLoaded(ColorPickerARFragment fragment, List list) {
        fragment.colours = list;
    }

    public static void onToolbarVideoListLoaded(ColorPickerARFragment fragment, List list) {
        fragment.videoButton.setVisibility(AppUtils.isCollectionEmpty(list) ? View.GONE : View.VISIBLE);
    }

    public static void onColorDetailsClicked(ColorPickerARFragment fragment, View view) {
        // Does nothing before a colour is picked. The cast requires the host activity to be
        // MainActivity.
        if (fragment.pickedColour != null) {
            ((MainActivity) fragment.getActivity()).showColorDetail(
                    new ColourDetailFragment(fragment.pickedColour, fragment.ideaId, fragment.ideaName, null));
        }
    }

    public static void onVideoButtonClicked(ColorPickerARFragment fragment, View view) {
        // The subscription goes into disposables, so it is cancelled together with the view.
        fragment.disposables.add(AppUtils.subscribeVideoGuide(fragment.videoViewModel, fragment.getChildFragmentManager(), "colorfinder",
                fragment.getActivity(), new SharedPreferenceManager(fragment.getContext(), "norsazo_preferences", 0), false));
    }
}
