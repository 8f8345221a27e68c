/*
 * Predicate with three tests chosen by taskId, each comparing the tested item with one captured
 * value: a colour against a set of collection ids, a space against an idea, or an idea's product
 * against an asset. Any taskId above 1 takes the asset test.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AppUtils;

import java.util.Set;
import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
  public final int taskId;
  public final Object captured;

  /**
   * Arguments come in the reverse order of the sibling Function classes: the captured value first,
   * then the task number.
   */
  public MatchPredicate(Object captured, int taskId) {
    this.taskId = taskId;
    this.captured = captured;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.taskId) {
      case 0:
        return ColorRepository.containsCollectionId((Set) this.captured, (Color) obj);
      case 1:
        MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.captured;
        Spaces spaces = (Spaces) obj;
        // An idea with an empty space id is matched to a space by name; otherwise only the space
        // id counts.
        if (AppUtils.isStringEmpty(myIdeaCustomClass.getMyIdeaName().getSpaceId())) {
          return spaces.getName().equals(myIdeaCustomClass.getMyIdeaName().getIdeaName());
        } else {
          return spaces.getSpace_id().equals(myIdeaCustomClass.getMyIdeaName().getSpaceId());
        }
      default:
        Assets assets = (Assets) this.captured;
        MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) obj;
        // True only when the asset's type is "product" in any letter case, its ref equals this
        // product's id, and the product has no association ref.
        return assets.getType().equalsIgnoreCase("product") && assets.getRef().equals(myIdeaProductDetails.getProductId()) && AppUtils.isStringEmpty(myIdeaProductDetails.getAssociation_ref());
    }
  }
}
