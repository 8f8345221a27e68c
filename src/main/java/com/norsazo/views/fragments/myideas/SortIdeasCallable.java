/*
 * Sorts the fragment's items list in place with OrderedComparator flag 0, then returns
 * Boolean.TRUE as its Callable result.
 */
package com.norsazo.views.fragments.myideas;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class SortIdeasCallable implements Callable {

    public final IdeaDetailsFragment fragment;

    @Override
    public final Object call() {
        Collections.sort(fragment.items, new OrderedComparator(0));
        return Boolean.TRUE;
    }

    public SortIdeasCallable(IdeaDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
