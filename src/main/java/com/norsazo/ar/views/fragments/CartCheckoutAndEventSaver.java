/*
 * Serves two roles from one object. As a dialog dismiss callback, it forwards two strings to an
 * ArFragment. As an RxJava Function, it tags each ShoppingCart line item with its product's
 * category name, and for a cart in the confirm state it chains a second API call. The owner and
 * both arguments change meaning with the role: an ArFragment for dismissal, a
 * ShoppingCartViewModel for apply.
 */
package com.norsazo.ar.views.fragments;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

public final class CartCheckoutAndEventSaver implements Function, ErrorDialogs.DismissCallback {
    public final int switching_field;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public CartCheckoutAndEventSaver(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void onDismiss() {
        // For this role, owner must be the ArFragment and both arguments must be strings.
        ArFragment.onToolbarStringsChanged((ArFragment) owner, (String) firstArg, (String) secondArg);
    }

    @Override
    public final Object apply(Object obj) {
        // Enriches a cart and may swap it for a confirmed cart.
        switch (this.switching_field) {
            default:
                ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) this.owner;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                ShoppingCart shoppingCart = (ShoppingCart) obj;
                List arrayList = new ArrayList();
                try {
                    // If the repository call throws, the error is dropped and arrayList stays
                    // empty. The loop below then tags no line items.
                    io.reactivex.Single productInteriororExterior = shoppingCartViewModel.productRepository
                            .getProductInteriororExterior(shoppingCart.getLineItems());
                    // Waits for the product categories synchronously
                    arrayList = (List) productInteriororExterior.blockingGet();
                } catch (Exception e) {
                    e.getMessage();
                }
                // Maps product id to category name. If two products share an id, the later one
                // wins.
                HashMap hashMap = new HashMap();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Products products = (Products) it.next();
                    hashMap.put(products.getProductId(), products.getCategoryName());
                }
                // Example: products [{p1, Interior}] with line items whose variant ids are p1 and
                // p2. The first item gets Interior and the second keeps its previous value.
                for (int i2 = 0; i2 < shoppingCart.getLineItems().size(); i2++) {
                    String santa_maria_product_id = ((LineItem) shoppingCart.getLineItems().get(i2)).getProductVariant().getSanta_maria_product_id();
                    if (hashMap.containsKey(santa_maria_product_id)) {
                        ((LineItem) shoppingCart.getLineItems().get(i2)).setInteriorOrExterior((String) hashMap.get(santa_maria_product_id));
                    }
                }
                // The state must be non-null, and the match ignores case, so CONFIRM also
                // qualifies. Both branches return a Single, so the caller receives one stream type
                // either way.
                if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
                    return shoppingCartViewModel.apiService.handleConfirmedCart(str, str2)
                            .flatMap(new CameraLookupCallback(shoppingCartViewModel, str, str2));
                }
                return io.reactivex.Single.just(shoppingCart);
        }
    }
}
