/*
 * Orders idea items newest first: a later idea date compares as smaller, so 200 sorts before 100,
 * and equal dates give 0.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.IdeaItem;

import java.util.Comparator;

public final class IdeaDateComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        IdeaItem ideaItem = (IdeaItem) obj;
        IdeaItem ideaItem2 = (IdeaItem) obj2;
        long myDate = ideaItem.getIdeaDate(), othersDate = ideaItem2.getIdeaDate();
        return (myDate == othersDate) ? 0 : (myDate < othersDate) ? 1 : -1;
    }
}
