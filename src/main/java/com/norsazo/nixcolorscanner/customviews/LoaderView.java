/*
 * Provides a full-size loading overlay with a rotating spinner, a header and a message, and starts
 * hidden. startSpinner cancels any pending hide, makes the overlay visible and spins the icon
 * without end. show stops the spin and posts a hide one second later, which hides the overlay and
 * runs the callback passed to that show. A single Handler carries all scheduling, which lets
 * startSpinner clear a hide that is still waiting.
 */
package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class LoaderView extends LinearLayout {

    public static final int NO_FLAGS = 0;
    public ImageView spinner;
    public SimpleTextView headerView;
    public SimpleTextView messageView;
    public Handler handler;
    public LoaderCallback callback;

    public LoaderView(Context context) {
        super(context);
        // The no-argument Handler uses the creating thread's Looper, so the view must be built on
        // a thread that has one, normally the main thread; delayed hides run there.
        handler = new Handler();
        // Stays invisible until startSpinner runs.
        setVisibility(View.GONE);
        View root = View.inflate(context, R.layout.layout_nix_loader, null);

        headerView = root.findViewById(R.id.tvLoaderHeader);
        spinner = root.findViewById(R.id.ivNixLoader);
        messageView = root.findViewById(R.id.tvLoaderMessage);
        addView(root, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void show(final LoaderCallback callback) {
        // The message stays a second, then the overlay hides and this call's callback, if any,
        // runs; startSpinner cancels a pending hide.
        this.callback = callback;
        // Stops the rotation so the icon rests while the message is shown.
        if (spinner.getAnimation() != null) {
            spinner.getAnimation().cancel();
        }
        // Uses the parameter, not the field, so each delayed hide reports to the callback of its
        // own show even if a later show replaces the field.
        handler.postDelayed(() -> hide(callback), 1000);
    }

    public final void hide(final LoaderCallback callback) {
        setVisibility(View.GONE);
        if (callback != null) {
            callback.onFinished();
        }
    }

    public final void startSpinner() {
        // clear pending handler callbacks before starting the spinner
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.VISIBLE);
        // Pivots at 0.5 of the view's width and height, so the icon turns about its centre.
        final Animation rotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 3000 ms, repeated until show cancels it.
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        spinner.setAnimation(rotateAnimation);
        spinner.startAnimation(rotateAnimation);
    }


    public void setHeader(String message) {
        headerView.setText(message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Zero resource ids remove any left, top, right or bottom drawables from the message text.
        messageView.setCompoundDrawablesWithIntrinsicBounds(NO_FLAGS, NO_FLAGS, NO_FLAGS, NO_FLAGS);
    }

    public interface LoaderCallback {
        void onFinished();
    }

}
