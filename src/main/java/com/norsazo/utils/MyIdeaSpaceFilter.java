/*
 * Keeps only the spaces whose space_id equals the space id of the idea given at construction.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.Spaces;

import java.util.function.Predicate;

public final class MyIdeaSpaceFilter implements Predicate<Spaces> {

    public final MyIdeaCustomClass myIdea;

    public MyIdeaSpaceFilter(MyIdeaCustomClass myIdea) {
        this.myIdea = myIdea;
    }

    @Override
    public final boolean test(Spaces e) {
        // A null space_id on the tested space throws NullPointerException.
        return e.space_id.equals(myIdea.getMyIdeaName().getSpaceId());
    }
}
