// Stand-in for the AR engine's session (engine not served): no camera or tracking; it shows the image it is given, keeps taps as seed points in the set colour or as tape lines, and hands that image back unchanged as each captured frame.
package com.threeduniversum.akzo_ar;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.threeduniversum.akzonative.LineEndPoints;
import com.threeduniversum.akzonative.SeedPointAndColor;

import java.util.ArrayList;
import java.util.List;

public class ArSessionFragment extends Fragment {
    private final ArEventCallback callback;
    private final List<SeedPointAndColor> seedPoints = new ArrayList<>();
    private final List<LineEndPoints> lineEndPoints = new ArrayList<>();
    private final List<LineEndPoints> tapeLines = new ArrayList<>();
    private ImageView imageView;
    private Bitmap image;
    private Point tapeStart;
    private int red, green, blue;
    private boolean drawTapeMode;
    private boolean enableDLPipeline, enableGrowing, enableCrosshairs;
    private String wallType = "default";
    private String recordingPath = "";

    public ArSessionFragment(ArEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(image);
        imageView.setOnTouchListener((view, event) -> {
            handleTouch(this, event);
            return true;
        });
        return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onInitialized(this);
    }

    public static void handleTouch(ArSessionFragment session, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            session.tap(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            session.callback.onMove(event.getX(), event.getY());
        }
    }

    // A tap on the view, in view coordinates: mapped onto the image, it becomes a seed point in
    // the current colour, or in tape mode one end of a tape line.
    private void tap(float x, float y) {
        Point point = toImagePoint(x, y);
        if (drawTapeMode) {
            if (tapeStart == null) {
                tapeStart = point;
            } else {
                tapeLines.add(new LineEndPoints(tapeStart.x, tapeStart.y, point.x, point.y));
                tapeStart = null;
            }
        } else {
            seedPoints.add(new SeedPointAndColor(point.x, point.y, red, green, blue, luma(point), seedPoints.size()));
        }
        callback.onSingleTapUp(x, y);
    }

    private Point toImagePoint(float x, float y) {
        if (image == null || imageView == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return new Point((int) x, (int) y);
        }
        return new Point((int) (x * image.getWidth() / imageView.getWidth()), (int) (y * image.getHeight() / imageView.getHeight()));
    }

    private double luma(Point point) {
        if (image == null || point.x < 0 || point.y < 0 || point.x >= image.getWidth() || point.y >= image.getHeight()) {
            return 0;
        }
        int pixel = image.getPixel(point.x, point.y);
        return 0.299 * android.graphics.Color.red(pixel) + 0.587 * android.graphics.Color.green(pixel) + 0.114 * android.graphics.Color.blue(pixel);
    }

    public SeedPointAndColor[] getSeedPoints() {
        return seedPoints.toArray(new SeedPointAndColor[0]);
    }

    // The committed lines followed by those drawn since the last accept or reject.
    public LineEndPoints[] getLineEndPoints() {
        List<LineEndPoints> all = new ArrayList<>(lineEndPoints);
        all.addAll(tapeLines);
        return all.toArray(new LineEndPoints[0]);
    }

    public void addStaticSeedpoint(SeedPointAndColor seedPointAndColor) {
        seedPoints.add(seedPointAndColor);
    }

    public void addStaticLineEndPoint(LineEndPoints points) {
        lineEndPoints.add(points);
    }

    public void acceptOrRejectTape(boolean accept) {
        if (accept) {
            lineEndPoints.addAll(tapeLines);
        }
        tapeLines.clear();
        tapeStart = null;
    }

    public void setDrawTapeMode(boolean drawTapeMode) {
        this.drawTapeMode = drawTapeMode;
        tapeStart = null;
    }

    // Removes every seed point and tape line; the image stays.
    public void reset() {
        seedPoints.clear();
        lineEndPoints.clear();
        tapeLines.clear();
        tapeStart = null;
    }

    // Hands the image it was given back as the next frame; without one there is no frame.
    public void captureNextFrame(boolean recolored, int frameType) {
        final Bitmap frame = image;
        if (frame == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onFrameCallback(frame, frameType));
    }

    public void setUseImage(Bitmap bitmap) {
        image = bitmap;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public void setRecordingPath(String recordingPath) {
        this.recordingPath = recordingPath;
    }

    public void setEnableDLPipeline(boolean enable) {
        enableDLPipeline = enable;
    }

    public void setEnableGrowing(boolean enable) {
        enableGrowing = enable;
    }

    public void setEnableCrosshairs(boolean enable) {
        enableCrosshairs = enable;
    }
}
