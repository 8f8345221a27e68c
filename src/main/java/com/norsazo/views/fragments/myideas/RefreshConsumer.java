/*
 * Reloads the idea details after an emission: type 0 only when the emitted Boolean is true, any
 * other type on every emission.
 */
package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer {

    public final int type;
    public final IdeaDetailsFragment fragment;

    public RefreshConsumer(IdeaDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                IdeaDetailsFragment fragment_0 = this.fragment;
                // Type 0 expects a Boolean; any other emitted object throws ClassCastException.
                if ((Boolean) obj) {
                    fragment_0.loadIdeaDetails();
                }
                break;
            default:
                IdeaDetailsFragment fragment_1 = this.fragment;
                fragment_1.loadIdeaDetails();
                break;
        }
    }
}
