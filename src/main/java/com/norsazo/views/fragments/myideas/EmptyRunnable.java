/*
 * RxJava Action whose run does nothing, serving as a no-op callback.
 */
package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {

    @Override
    public final void run() {
        // empty
    }
}
