/*
 * Applies a coupon request's outcome to the discount row, which must be the last item in the cart
 * adapter. Success stores the server's success text on that row, refreshes it and reloads the
 * cart. Failure marks the row as errored, keeps the entered code and tries to read an error text
 * from the HTTP error body.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.HttpException;

public final class CouponCodeObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ShoppingCartFragment cartFragment;
    public final String couponCode;

    public CouponCodeObserver(ShoppingCartFragment cartFragment, String couponCode) {
        this.cartFragment = cartFragment;
        this.couponCode = couponCode;
    }


    @Override
    public final void onSuccess(Object response) {
        CouponCode couponCode = (CouponCode) response;
        // An empty list, or a last item that is not a DiscountItem, throws here.
        ArrayList items = cartFragment.itemsAdapter.items;
        ((DiscountItem) items.get(items.size() - 1)).setSuccessMessage(couponCode.getSuccess());
        cartFragment.itemsAdapter.notifyItemChanged(items.size() - 1);
        cartFragment.loadCart(cartFragment.cartNumber, cartFragment.cartToken);
    }

    @Override
    public final void onError(Throwable e) {
        DiscountItem item;
        Gson gson;
        CouponCode couponCode;
        e.getLocalizedMessage();
        ArrayList items = cartFragment.itemsAdapter.items;
        item = (DiscountItem) items.get(items.size() - 1);
        item.setError(true);
        item.setDiscountCode(this.couponCode);
        try {
            // A non-HTTP throwable, a missing body or unparsable JSON falls into the catch; the
            // row's error message then stays as it was, while the error flag and code are still
            // set and the row is refreshed.
            String jsonInString = ((HttpException) e).response().errorBody().string();
            gson = new Gson();
            couponCode = gson.fromJson(jsonInString, CouponCode.class);
            if (!AppUtils.isStringEmpty(couponCode.getError())) {
                item.setErrorMessage(couponCode.getError());
            } else {
                item.setErrorMessage("");
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        cartFragment.itemsAdapter.notifyItemChanged(items.size() - 1);

    }
}
