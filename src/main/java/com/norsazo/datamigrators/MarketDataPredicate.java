/*
 * Predicate with two tests chosen by caseId. Id 0 keeps strings that
 * MarketDataProcessor.isNotInList reports as absent from the target list. Any other id matches
 * Assets against the target MyIdeaProductDetails.
 */
package com.norsazo.datamigrators;

import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.utils.AppUtils;

import java.util.List;
import java.util.function.Predicate;

public final class MarketDataPredicate implements Predicate {
    public final int caseId;
    public final Object target;

    public MarketDataPredicate(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return MarketDataProcessor.isNotInList((String) obj, (List) this.target);
            default:
                MyIdeaProductDetails skuDetails = (MyIdeaProductDetails) this.target;
                Assets assets = (Assets) obj;
                // With associations and a colour UID, both product ref and first association ref
                // must match, e.g. ref "P1" and association "C2" against product "P1", colour "C2"
                // gives true, colour "C3" gives false; otherwise only the product id is compared.
                if (!AppUtils.isCollectionEmpty(assets.associations) && !AppUtils.isStringEmpty(skuDetails.getColorUid())) {
                    // Only the first association is checked; later entries are ignored.
                    if (!assets.getRef().equals(skuDetails.getProductId()) || assets.getAssociations() == null || !((Association) assets.getAssociations().get(0)).getRef().equals(skuDetails.getColorUid())) {
                        return false;
                    }
                    return true;
                }
                return assets.getRef().equals(skuDetails.getProductId());
        }
    }
}
