/*
 * Declares the callbacks a scan screen implements so scanning code can push device name, title,
 * messages, errors, loading state, progress, completion and the final colour result to it.
 */
package com.norsazo.nixcolorscanner.interfaces;

import com.norsazo.utils.CrossProcessLock;
import com.dalsatra.universalsdk.ColorSource;

public interface ScanView {

    void showDeviceName(String name);

    void showTitle(String title);

    void showMessage(String message);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void setProgress(int progress);

    void onScanComplete();

    void onResult(ColorSource source, CrossProcessLock lock);

}
