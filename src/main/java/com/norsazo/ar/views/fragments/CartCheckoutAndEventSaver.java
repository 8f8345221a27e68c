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

/**
 * Shared callback whose behaviour depends on switching_field; owner, firstArg and secondArg are
 * cast to different types in each branch.
 */
public final class CartCheckoutAndEventSaver implements Function, ErrorDialogs.DismissCallback,
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2 {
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
        // Always runs on dismiss, regardless of switching_field, so owner must be an ArFragment
        // and both args Strings here.
        ArFragment.onToolbarStringsChanged((ArFragment) owner, (String) firstArg, (String) secondArg);
    }

    @Override
    public final Object apply(Object obj) {
        // Case 1 enriches a cart and may swap it for a confirmed cart; every other value inserts a
        // transport event.
        switch (this.switching_field) {
            case 1:
                ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) this.owner;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                ShoppingCart shoppingCart = (ShoppingCart) obj;
                List arrayList = new ArrayList();
                // On any failure the list stays empty, so no line item gets an interior/exterior
                // value but the cart still continues.
                try {
                    io.reactivex.n productInteriororExterior = shoppingCartViewModel.dataManager
                            .getProductInteriororExterior(shoppingCart.getLineItems());
                    // Waits for the product categories synchronously
                    io.reactivex.internal.observers.c_2 observer = new io.reactivex.internal.observers.c_2();
                    productInteriororExterior.b(observer);
                    arrayList = (List) observer.b();
                } catch (Exception e) {
                    e.getMessage();
                }
                HashMap hashMap = new HashMap();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Products products = (Products) it.next();
                    // A duplicate product id keeps the category of the last product seen.
                    hashMap.put(products.getProductId(), products.getCategoryName());
                }
                for (int i2 = 0; i2 < shoppingCart.getLineItems().size(); i2++) {
                    String santa_maria_product_id = ((LineItem) shoppingCart.getLineItems().get(i2)).getProductVariant().getSanta_maria_product_id();
                    // Line items without a matching product id keep their existing
                    // interior/exterior value.
                    if (hashMap.containsKey(santa_maria_product_id)) {
                        ((LineItem) shoppingCart.getLineItems().get(i2)).setInteriorOrExterior((String) hashMap.get(santa_maria_product_id));
                    }
                }
                // Only a cart in state "confirm" (any case) triggers the confirmed-cart call;
                // others are emitted unchanged.
                if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
                    return new io.reactivex.internal.operators.single.f_2(
                            shoppingCartViewModel.cartRepository.handleConfirmedCart(str, str2),
                            new CameraLookupCallback(shoppingCartViewModel, str, str2));
                }
                return new io.reactivex.internal.operators.single.h_2(shoppingCart);
            default:
                com.google.android.datatransport.runtime.scheduling.persistence.n store = (com.google.android.datatransport.runtime.scheduling.persistence.n) this.owner;
                com.google.android.datatransport.runtime.n event = (com.google.android.datatransport.runtime.n) this.firstArg;
                com.google.android.datatransport.runtime.s transportContext = (com.google.android.datatransport.runtime.s) this.secondArg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                long pageCount = store.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Used bytes equal page_size times page_count, e.g. 4096 times 250 gives
                // 1,024,000.
                long usedStorage = store.r().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = store.d.e();
                boolean inline = false;
                // At or above the limit the event is dropped, counted once as a cache-full loss
                // and -1 is returned instead of a row id.
                if (usedStorage >= maxStorage) {
                    store.g(1L, com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.CACHE_FULL, event.g());
                    return Long.valueOf(-1L);
                }
                long contextId;
                // Reuses an existing context row so each backend, priority and extras combination
                // is stored once.
                Long existingContextId = com.google.android.datatransport.runtime.scheduling.persistence.n.D(database, transportContext);
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.b());
                    contentValues.put("priority", Integer.valueOf(com.google.android.datatransport.runtime.util.a_2.a(transportContext.d())));
                    contentValues.put("next_request_ms", Integer.valueOf(0));
                    if (transportContext.c() != null) {
                        // Extras are only written when present; the column is left unset
                        // otherwise.
                        contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                int maxBlobSize = store.d.d();
                byte[] payload = event.d().b;
                // A payload exactly maxBlobSize long still counts as inline.
                if (payload.length <= maxBlobSize) {
                    inline = true;
                }
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.g());
                eventValues.put("timestamp_ms", Long.valueOf(event.e()));
                eventValues.put("uptime_ms", Long.valueOf(event.h()));
                eventValues.put("payload_encoding", event.d().a_5.a_5);
                eventValues.put("code", event.c());
                eventValues.put("num_attempts", Integer.valueOf(0));
                eventValues.put("inline", Boolean.valueOf(inline));
                // Non-inline events keep an empty payload here; their bytes live only in
                // event_payloads.
                eventValues.put("payload", inline ? payload : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads larger than one row are stored in numbered chunks
                    int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                    // sequence_num starts at 1, so reassembly must order chunks from 1 upward.
                    int i = 1;
                    while (i <= chunkCount) {
                        // The last chunk is clipped to the payload end by Math.min.
                        byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", Long.valueOf(eventId));
                        payloadValues.put("sequence_num", Integer.valueOf(i));
                        payloadValues.put("bytes", chunk);
                        database.insert("event_payloads", null, payloadValues);
                        i++;
                    }
                }
                // One metadata row per entry, all tied to the new event id.
                for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
        }
    }
}
