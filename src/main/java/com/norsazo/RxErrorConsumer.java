/*
 * Handles RxJava errors, with the branch fixed by a type code given at construction. Type 0 is the
 * global policy installed by MainApplication. Types 1 and 3 to 6 forward to static error handlers
 * in the camera and market data code. Types 2 and 7 to 10 print the stack trace, and any other
 * value goes to AllColorsForProducts.
 */
package com.norsazo;

import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

public final class RxErrorConsumer implements Consumer {

    /**
     * Read only by accept's switch; a value below 0 or above 10 selects the default branch.
     */
    public final int type;

    public RxErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                MainApplication mainApplication = MainApplication.instance;
                // RxJava wraps errors it could not deliver, so the cause is unwrapped before it is
                // classified; that cause may be null and then reaches the null check further down.
                if (th instanceof UndeliverableException) {
                    th = th.getCause();
                }
                // Network, socket and interruption failures end here with no further handling.
                if ((th instanceof IOException) || (th instanceof SocketException) || (th instanceof InterruptedException)) {
                    return;
                }
                // NullPointerException and IllegalArgumentException, like IllegalStateException in
                // the last branch, go to the current thread's uncaught exception handler. Per
                // standard Java, that is the thread group when the thread has no handler of its
                // own.
                if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException)) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), th);
                    return;
                } else if (!(th instanceof IllegalStateException)) {
                    // Any other throwable is not forwarded: a null cause or a null message returns
                    // here, and the rest return just after.
                    if (th == null || th.getMessage() == null) {
                        return;
                    }

                    th.getMessage();
                    return;
                } else {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), th);
                    return;
                }
            case 1:
                CameraFragment.onCameraError((Throwable) obj);
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 3:
                MarketDataProcessor.onFetchError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onParseError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onSaveError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.onClearError((Throwable) obj);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                ((Throwable) obj).printStackTrace();
                return;
            // Reached by every type code outside 0 to 10, negative ones included.
            default:
                AllColorsForProducts.onActivityCreatedError((Throwable) obj);
                return;
        }
    }

}
