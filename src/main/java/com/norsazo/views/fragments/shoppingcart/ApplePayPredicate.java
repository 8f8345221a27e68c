/*
 * Tests whether an object, cast to PaymentMethod, has the exact type "applepay"; a null type gives
 * false and an object of another class throws ClassCastException.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;

import java.util.Objects;
import java.util.function.Predicate;

public final class ApplePayPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Objects.equals(((PaymentMethod) obj).getType(), "applepay");
    }
}
