/*
 * Holds the visualiser's debug state in static fields: one mutable ARDebugParams instance, a
 * PublishSubject for announcing parameter values, and the RxJava computation scheduler.
 * ARDebugParams is a plain bean whose getters and setters read and write its fields with no
 * checks, so any value, including a null focus mode or text, is stored as given. Readers of
 * currentARDebugParams see later setter calls on that same instance, while subscribers to the
 * subject see only values passed to onNext.
 */
package com.norsazo.ar.ar_utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The visualiser's debug settings, the stream their changes are published on, and the scheduler
 * frames are processed on.
 */
public class ARObservables {

    /**
     * Focus behaviours that can be picked in the debug window; the enum only names them, and
     * ARDebugParams stores one.
     */
    public enum CameraFocusMode {
        FOCUS_ON_START,
        FOCUS_AT_INTERVAL,
        FOCUS_ON_TAP,
        FOCUS_AUTO
    }

    /**
     * One shared instance: setter calls on it are seen by every reader of this field, and
     * assigning a new object here replaces it for all of them.
     */
    public static ARDebugParams currentARDebugParams = new ARDebugParams();
    /**
     * A PublishSubject emits only to observers subscribed at the time of onNext, so an observer
     * added later misses earlier values and must read currentARDebugParams for the current state.
     */
    public static PublishSubject<ARDebugParams> arDebugParamsObservable = PublishSubject.create();
    /**
     * Schedulers.computation() is RxJava's shared pool sized to the processor count, meant for
     * CPU-bound work rather than blocking calls.
     */
    public static Scheduler mComputationScheduler = Schedulers.computation();

    /**
     * Values set in the debug window.
     */
    public static class ARDebugParams {
        /**
         * Numeric and boolean fields start at Java defaults (0, 0f, false) until a setter runs, so
         * a fresh instance reports a delay of 0 and every flag off.
         */
        private int delayValue;
        private int cvImageWidth;
        private boolean enableLightCorrection;
        private boolean cannyFlag;
        private boolean showPoints;
        private int cannyMin;
        private int cannyMax;
        private boolean gaussBlurflag;
        private int blurKernel;
        private int edKernel;
        private boolean otsuFlag;
        private float otsuMultiplier;
        private int exposureCompensationIndex;
        private int houghExtendLength;
        private boolean applyHoughExtend;
        private float imageExposure;
        private float imageContrast;
        private float imageHighlights;
        private float imageShadows;
        /**
         * The only field that starts at a value other than the Java default: focus mode begins as
         * FOCUS_AUTO.
         */
        private CameraFocusMode cameraFocusMode = CameraFocusMode.FOCUS_AUTO;
        /**
         * Starts as empty text, not null, so it can be shown before the first frame time is set.
         */
        private String timeTakenPerFrame = "";
        private int frameImageWidth;
        private int frameImageHeight;

        public int getDelayValue() {
            return delayValue;
        }

        public void setDelayValue(int delayValue) {
            this.delayValue = delayValue;
        }

        public int getCvImageWidth() {
            return cvImageWidth;
        }

        public void setCvImageWidth(int cvImageWidth) {
            this.cvImageWidth = cvImageWidth;
        }

        public boolean isEnableLightCorrection() {
            return enableLightCorrection;
        }

        public void setEnableLightCorrection(boolean enableLightCorrection) {
            this.enableLightCorrection = enableLightCorrection;
        }

        public boolean isCannyFlag() {
            return cannyFlag;
        }

        public void setCannyFlag(boolean cannyFlag) {
            this.cannyFlag = cannyFlag;
        }

        /**
         * Reads the showPoints flag; it has no "is" prefix, so callers use showPoints() rather
         * than isShowPoints().
         */
        public boolean showPoints() {
            return showPoints;
        }

        public void setShowPoints(boolean showPoints) {
            this.showPoints = showPoints;
        }

        public int getCannyMin() {
            return cannyMin;
        }

        public void setCannyMin(int cannyMin) {
            this.cannyMin = cannyMin;
        }

        public int getCannyMax() {
            return cannyMax;
        }

        public void setCannyMax(int cannyMax) {
            this.cannyMax = cannyMax;
        }

        public boolean isGaussBlurflag() {
            return gaussBlurflag;
        }

        public void setGaussBlurflag(boolean gaussBlurflag) {
            this.gaussBlurflag = gaussBlurflag;
        }

        public int getBlurKernel() {
            return blurKernel;
        }

        public void setBlurKernel(int blurKernel) {
            this.blurKernel = blurKernel;
        }

        public int getEdKernel() {
            return edKernel;
        }

        public void setEdKernel(int edKernel) {
            this.edKernel = edKernel;
        }

        /**
         * This accessor pair for otsuFlag uses the capitalised OTSU spelling, unlike the field.
         */
        public boolean isOTSUFlag() {
            return otsuFlag;
        }

        public void setOTSUFlag(boolean otsuFlag) {
            this.otsuFlag = otsuFlag;
        }

        public float getOtsuMultiplier() {
            return otsuMultiplier;
        }

        public void setOtsuMultiplier(float otsuMultiplier) {
            this.otsuMultiplier = otsuMultiplier;
        }

        public int getExposureCompensationIndex() {
            return exposureCompensationIndex;
        }

        public void setExposureCompensationIndex(int exposureCompensationIndex) {
            this.exposureCompensationIndex = exposureCompensationIndex;
        }

        public int getHoughExtendLength() {
            return houghExtendLength;
        }

        public void setHoughExtendLength(int houghExtendLength) {
            this.houghExtendLength = houghExtendLength;
        }

        public boolean isApplyHoughExtend() {
            return applyHoughExtend;
        }

        public void setApplyHoughExtend(boolean applyHoughExtend) {
            this.applyHoughExtend = applyHoughExtend;
        }

        public float getImageExposure() {
            return imageExposure;
        }

        public void setImageExposure(float imageExposure) {
            this.imageExposure = imageExposure;
        }

        public float getImageContrast() {
            return imageContrast;
        }

        public void setImageContrast(float imageContrast) {
            this.imageContrast = imageContrast;
        }

        public float getImageHighlights() {
            return imageHighlights;
        }

        public void setImageHighlights(float imageHighlights) {
            this.imageHighlights = imageHighlights;
        }

        public float getImageShadows() {
            return imageShadows;
        }

        public void setImageShadows(float imageShadows) {
            this.imageShadows = imageShadows;
        }

        public CameraFocusMode getCameraFocusMode() {
            return cameraFocusMode;
        }

        /**
         * Stores the value as given; passing null makes getCameraFocusMode return null until it is
         * set again.
         */
        public void setCameraFocusMode(CameraFocusMode cameraFocusMode) {
            this.cameraFocusMode = cameraFocusMode;
        }

        public String getTimeTakenPerFrame() {
            return timeTakenPerFrame;
        }

        public void setTimeTakenPerFrame(String timeTakenPerFrame) {
            this.timeTakenPerFrame = timeTakenPerFrame;
        }

        public int getFrameImageWidth() {
            return frameImageWidth;
        }

        public int getFrameImageHeight() {
            return frameImageHeight;
        }
    }
}
