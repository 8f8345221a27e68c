package com.norsazo.model.shoppingcart.cartdetails;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.function.Predicate;

/**
 * Predicate that runs one of several checks, chosen by its mode: mode 0 tests that a promo code
 * has text, any other mode tests that a custom idea has no space id.
 */
public final class CartPredicate
        implements Predicate {

    /** The mode. */
    public final int mode;

    /**
     * Instantiates a new cart predicate.
     *
     * @param fragment the mode selecting which check to run
     */
    public CartPredicate(int fragment) {
        this.mode = fragment;
    }

    /**
     * Raw Predicate, so the argument is cast by mode: mode 0 expects a String, any other mode a
     * MyIdeaCustomClass, and a mismatched type throws ClassCastException.
     */
    @Override
    public boolean test(Object promoCode) {
        switch (this.mode) {
            case 0:
                return ShoppingCart.hasText((String) promoCode);
            default:
                // Throws if getMyIdeaName returns null; a null or empty space id both count as
                // having none.
                String spaceId = ((MyIdeaCustomClass) promoCode).getMyIdeaName().getSpaceId();
                return spaceId == null || spaceId.isEmpty();
        }
    }
}
