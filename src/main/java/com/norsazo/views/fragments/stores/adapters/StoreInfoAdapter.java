/*
 * Binds stores into cards sized to 80% of the screen width, showing name, address, zipcode with
 * city, opening hours and four actions: directions, call, email and website. Each action view is
 * enabled at full opacity when the store has the data it needs, and disabled at half opacity
 * otherwise. Listeners are rebuilt on each bind with this adapter and the position, and read
 * stores and context back from it; CallClickListener calls trackFindLocation before dialing. The
 * context must be an Activity, because onCreateViewHolder casts it to read display metrics.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.StringBuilderFactory;
import app.consent.MessageFormatter;

import com.norsazo.adapters.EmailClickListener;
import com.norsazo.adapters.SelectionClickListener;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.ItemClickListener;

import java.util.List;

public final class StoreInfoAdapter extends RecyclerView.Adapter {

  /**
   * Holds the activity given to the constructor; it is used for analytics, for starting intents
   * from listeners and for the Activity cast.
   */
  public Context context;

  /**
   * Shared by reference with the click listeners, which index it by the position captured at bind
   * time.
   */
  public List<Store> stores;

  public StoreInfoAdapter(final List stores, final FragmentActivity activity) {
    super();
    this.stores = stores;
    this.context = activity;
  }

  /**
   * Logs a FindLocation event with the store name and id plus a location string, e.g. "Main St 1 ,
   * 1234 AB , Utrecht".
   */
  public final void trackFindLocation(Store store) {
    // The returned instance is not kept; logEvent is then called statically with the context.
    AnalyticsManager.getInstance(this.context);
    Context ctx = this.context;
    String companyName = store.getCompanyName();
    String storeId = store.getStoreId();
    StringBuilder location = new StringBuilder();
    // A null address, zipcode or city is appended as the text "null".
    location.append(store.getAddress());
    location.append(" , ");
    location.append(store.getZipcode());
    location.append(" , ");
    location.append(store.getCity());
    Bundle bundle = StringBuilderFactory.bundleOf("STORE_NAME", companyName, "STORE_ID", storeId);
    bundle.putString("LOCATION_NAME", location.toString());
    AnalyticsManager.logEvent(ctx, "FindLocation", bundle);
  }


  @Override
  public final int getItemCount() {
    return stores.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StoreInfoViewHolder viewHolder = (StoreInfoViewHolder) holder;
    // Forced visible on every bind, since a recycled holder may arrive in any state.
    viewHolder.hoursView.setVisibility(View.VISIBLE);
    viewHolder.nameView.setText(stores.get(position).getCompanyName());
    viewHolder.addressView.setText(stores.get(position).getAddress());
    viewHolder.infoView.setText(stores.get(position).getZipcode() + " " + stores
        .get(position).getCity());

    String openingHours = "";
    List<String> hours = stores.get(position).getHours();
    // Hours show only when at least two entries exist, and only the first two are used. Entries
    // that are empty or the literal text "null" are skipped: ["9-17","null"] shows "9-17", and
    // ["","10-16"] shows " | 10-16".
    if (hours != null && hours.size() > 1) {
      if (!TextUtils.isEmpty(hours.get(0)) && !TextUtils.equals(hours.get(0), "null")) {
        openingHours = openingHours + hours.get(0);
      }
      if (!TextUtils.isEmpty(hours.get(1)) && !TextUtils.equals(hours.get(1), "null")) {
        openingHours = openingHours + " | " + hours.get(1);
      }
    }
    viewHolder.hoursView.setText(openingHours);

    Boolean isEmailAvailable = stores.get(position).getEmailAddress() != null && !stores
        .get(position).getEmailAddress().isEmpty();
    if (isEmailAvailable) {
      viewHolder.emailView.setEnabled(true);
      viewHolder.emailView.setAlpha(1f);
    } else {
      viewHolder.emailView.setEnabled(false);
      viewHolder.emailView.setAlpha(0.5f);
    }

    // Calling is enabled if either the phone or the mobile number is non-empty, which matches the
    // two sources CallClickListener dials from.
    Boolean hasContactInfo = (stores.get(position).getPhone() != null && !stores
        .get(position).getPhone().isEmpty()) || (stores.get(position).getMobile() != null
        && !stores.get(position).getMobile().isEmpty());
    if (hasContactInfo) {
      viewHolder.callView.setEnabled(true);
      viewHolder.callView.setAlpha(1f);
    } else {
      viewHolder.callView.setEnabled(false);
      viewHolder.callView.setAlpha(0.5f);
    }

    // URLUtil.isValidUrl returns false for null or empty text and for text without a recognised
    // scheme prefix.
    Boolean hasWebsite = URLUtil.isValidUrl((stores.get(position)).getWebsiteUrl());
    if (hasWebsite) {
      viewHolder.websiteView.setEnabled(true);
      viewHolder.websiteView.setAlpha(1f);
    } else {
      viewHolder.websiteView.setEnabled(false);
      viewHolder.websiteView.setAlpha(0.5f);
    }

    // Each listener gets the position from this bind, so it reads the store that sits at that
    // index when it is clicked.
    ItemClickListener itemClick = new ItemClickListener(position, 1, this);
    viewHolder.directionView.setOnClickListener(itemClick);
    CallClickListener callClickListener = new CallClickListener(this, position);
    viewHolder.callView.setOnClickListener(callClickListener);
    EmailClickListener emailClickListener = new EmailClickListener(this,
        position, 2);
    viewHolder.emailView.setOnClickListener(emailClickListener);
    SelectionClickListener selectionClickListener = new SelectionClickListener(this, position, 1);
    viewHolder.websiteView.setOnClickListener(selectionClickListener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The card width is 80% of the display width in pixels, e.g. 1080 becomes 864; the layout
    // params come from inflating against the parent.
    View view =  MessageFormatter.inflate(parent, R.layout.location_info_item, parent, false);
    ViewGroup.LayoutParams parms = view.getLayoutParams();
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    double screenWidth = metrics.widthPixels * 0.8;
    parms.width = (int) screenWidth;
    view.setLayoutParams(parms);
    return new StoreInfoViewHolder(view);
  }

  /**
   * The int argument is never read; the result is the same as with the two-argument constructor.
   */
  public StoreInfoAdapter(final List stores, final FragmentActivity activity, final int unused) {
    this.stores = stores;
    this.context = activity;
  }

  /**
   * Caches the eight views of one card so bindings skip repeated findViewById calls.
   */
  public final class StoreInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView addressView;
    public TextView callView;
    public TextView directionView;
    public TextView emailView;
    public TextView hoursView;
    public TextView infoView;
    public TextView nameView;
    public TextView websiteView;

    public StoreInfoViewHolder(View itemView) {
      super(itemView);
      this.nameView = itemView.findViewById(R.id.nameTV);
      this.addressView = itemView.findViewById(R.id.addressTV);
      this.infoView = itemView.findViewById(R.id.infoTV);
      this.hoursView = itemView.findViewById(R.id.openHours);
      this.directionView = itemView.findViewById(R.id.directionTV);
      this.callView = itemView.findViewById(R.id.callTV);
      this.emailView = itemView.findViewById(R.id.emailTV);
      this.websiteView = itemView.findViewById(R.id.websiteTV);
    }
  }

}
