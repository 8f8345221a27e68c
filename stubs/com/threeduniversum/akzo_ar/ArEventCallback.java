// Stand-in for the AR engine's session callback (engine not served): what the session reports to the visualiser.
package com.threeduniversum.akzo_ar;

import android.graphics.Bitmap;

public interface ArEventCallback {
    void onFrameCallback(Bitmap bitmap, int frameType);

    void onInitialized(ArSessionFragment arSessionFragment);

    void onSingleTapUp(float x, float y);

    void onMove(float x, float y);
}
