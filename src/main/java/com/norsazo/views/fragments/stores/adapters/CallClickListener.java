/*
 * Opens the phone dialer for the store at a fixed adapter position, using its phone number when
 * set and its mobile number otherwise. Before dialing it logs a find-location analytics event
 * through the adapter's trackFindLocation, then starts the intent with the adapter's context.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.consent.StringBuilderFactory;

public final class CallClickListener implements View.OnClickListener {
    public final StoreInfoAdapter adapter;
    public final int position;
    
    public CallClickListener(final StoreInfoAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        String phoneUri;
        // The phone number wins only when it is non-null and non-empty; otherwise the mobile
        // number is used.
        if (adapter.stores.get(position).getPhone() != null && !adapter.stores.get(position).getPhone().isEmpty()) {
            // Only outer whitespace is trimmed, so " 020 123 " becomes "tel:020 123".
            phoneUri = StringBuilderFactory.newBuilder("tel:")
                .append(adapter.stores.get(position).getPhone().trim())
                .toString();
        } else {
            phoneUri = StringBuilderFactory.newBuilder("tel:")
                .append(adapter.stores.get(position).getMobile().trim())
                .toString();
        }

        adapter.trackFindLocation(adapter.stores.get(position));
        // The dial action opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(phoneUri));
        adapter.context.startActivity(intent);
    }
}
