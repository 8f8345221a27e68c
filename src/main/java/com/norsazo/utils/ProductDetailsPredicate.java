package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;

import java.util.List;
import java.util.function.Predicate;

public final class ProductDetailsPredicate implements Predicate {


    public final Object ref;

    public final int op;

    public ProductDetailsPredicate(Object obj, int op) {
        this.op = op;
        this.ref = obj;
    }

    public boolean test(Object obj1) {
        // Any op other than 0 treats ref as a list and tests whether it contains the given string.
        switch (this.op) {
            default:
                return ((List) this.ref).contains((String) obj1);
            case 0: {
                Assets asset = (Assets) this.ref;
                MyIdeaProductDetails productDetails = (MyIdeaProductDetails) obj1;
                // Type must be "product" and refs must match; the association matches if the first
                // association ref equals it or it is empty. Empty associations throw unless the association ref is empty.
                return (asset.getType().equalsIgnoreCase("product")) && (asset.getRef().equals(productDetails.getProductId())) && (AppUtils.isStringEmpty(productDetails.getAssociation_ref()) || asset.associations.get(0).getRef().equals(productDetails.getAssociation_ref()));
            }


        }
    }
}
