/*
 * RxJava Action whose run only reads a static field and has no other effect.
 */
package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
        Float f = IdeaDetailsFragment.ZERO_OFFSET;
    }
}
