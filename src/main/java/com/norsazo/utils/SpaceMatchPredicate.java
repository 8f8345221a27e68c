/*
 * Matches a space against an idea: by space id when the idea has one, otherwise by comparing the
 * space name to the idea name.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.Spaces;

import java.util.function.Predicate;

public final class SpaceMatchPredicate implements Predicate {

  public final MyIdeaCustomClass idea;

  @Override
  public final boolean test(Object o) {

    Spaces spaces = (Spaces) o;
    // Example: an idea with an empty space id named "Kitchen" matches a space named "Kitchen",
    // whatever that space's id.
    if (AppUtils.isStringEmpty(idea.getMyIdeaName().getSpaceId())) {
      return spaces.getName().equals(idea.getMyIdeaName().getIdeaName());
    } else {
      return spaces.getSpace_id().equals(idea.getMyIdeaName().getSpaceId());
    }
  }

  public SpaceMatchPredicate(MyIdeaCustomClass idea) {

    this.idea = idea;
  }
}
