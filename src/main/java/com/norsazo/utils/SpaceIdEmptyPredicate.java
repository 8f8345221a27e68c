package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.function.Predicate;

/**
 * Helper class that tests if the spaceId of myIdeaCustomClass is either empty or null
 */
public final class SpaceIdEmptyPredicate implements Predicate<MyIdeaCustomClass> {

    @Override
    public boolean test(MyIdeaCustomClass customClass) {
        // A null MyIdeaName throws here instead of counting as empty.
        String spaceId = customClass.getMyIdeaName().getSpaceId();
        // True for both null and "", so either excludes the item from having a space.
        return  spaceId== null || spaceId.isEmpty();
    }
}
