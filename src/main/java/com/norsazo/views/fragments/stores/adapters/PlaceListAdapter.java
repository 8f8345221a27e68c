/*
 * Binds stores into place_item rows showing company name, address, zipcode with city and, when a
 * user location was supplied, the distance to the store in km or miles. The constructor used
 * decides hasUserLocation: the coordinate constructor turns distances on, the other leaves them
 * off. Rows are inflated in onCreateViewHolder, filled in onBindViewHolder, and each row click is
 * handed to the CallbackDispatcher together with its store.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.handlers.CallbackDispatcher;
import app.ui.handlers.DispatchClickListener;

import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.stores.utils.DistanceUtils;

import java.util.List;

public final class PlaceListAdapter extends RecyclerView.Adapter {

  /**
   * Kept by reference, so getItemCount and binding read whatever the list holds at that moment.
   */
  public List<Store> stores;
  public CallbackDispatcher listener;
  public double userLatitude;
  public double userLongitude;
  /**
   * When false, userLatitude and userLongitude stay at 0 and the distance text is left empty.
   */
  public boolean hasUserLocation;
  public boolean useMiles;

  public PlaceListAdapter(List<Store> stores, CallbackDispatcher listener, double userLatitude,
      double userLongitude, boolean useMiles) {
    this.stores = stores;
    this.listener = listener;
    this.userLatitude = userLatitude;
    this.userLongitude = userLongitude;
    this.hasUserLocation = true;
    this.useMiles = useMiles;
  }

  public PlaceListAdapter(List<Store> stores, CallbackDispatcher listener, boolean useMiles) {
    this.stores = stores;
    this.listener = listener;
    this.hasUserLocation = false;
    this.useMiles = useMiles;
  }

  @Override
  public final int getItemCount() {
    return this.stores.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    PlaceViewHolder vh = (PlaceViewHolder) holder;
    final Store store = stores.get(position);

    // Recycled holders keep their old text, so all four views are cleared before the new store is
    // written.
    vh.companyNameView.setText("");
    vh.districtCityView.setText("");
    vh.addressView.setText("");
    vh.distanceView.setText("");
    // A store with an empty address shows only its name, and the other views are hidden. A store
    // with an address shows them again, since holders are recycled. A null address throws here.
    if (store.getAddress().isEmpty()) {
      vh.companyNameView.setText(store.getCompanyName());
      vh.districtCityView.setVisibility(View.INVISIBLE);
      vh.addressView.setVisibility(View.INVISIBLE);
      vh.distanceView.setVisibility(View.INVISIBLE);
    } else {
      vh.districtCityView.setVisibility(View.VISIBLE);
      vh.addressView.setVisibility(View.VISIBLE);
      vh.distanceView.setVisibility(View.VISIBLE);
      vh.companyNameView.setText(store.getCompanyName());
      vh.addressView.setText(store.getAddress());
      vh.districtCityView.setText(store.getZipcode() + " " + store.getCity());
      if (this.hasUserLocation) {
        // The unit is only ever "M" or "K"; "M" keeps the statute-mile value and "K" converts it
        // to kilometres.
        String unit = this.useMiles ? "M" : "K";
        // The longitude difference is in degrees and is converted to radians only inside the
        // cosine below.
        double longitudeDelta = userLongitude - store.getLongitude();
        double sinProduct = Math.sin(DistanceUtils.toRadians(store.getLatitude()))
            * Math.sin(DistanceUtils.toRadians(userLatitude));
        double cosProduct = Math.cos(DistanceUtils.toRadians(store.getLatitude()))
            * Math.cos(DistanceUtils.toRadians(userLatitude));
        // spherical law of cosines, giving statute miles before the unit conversion
        double distance = Math.acos(Math.cos(DistanceUtils.toRadians(longitudeDelta)) * cosProduct
            + sinProduct) * 180.0 / Math.PI * 60.0 * 1.1515;
        // Worked example: two points one degree of latitude apart give 1 degree, times 60 times
        // 1.1515 = 69.09 miles, times 1.609344 = 111.19 km.
        if (unit.equalsIgnoreCase("K")) {
          distance *= 1.609344;
        } else if (unit.equalsIgnoreCase("N")) {
          distance *= 0.8684;
        } else if (unit.equalsIgnoreCase("me")) {
          distance *= 1609.34;
        }
        // Rounds to two decimals: 111.1905 becomes 11119.05, rounds to 11119, and displays as
        // 111.19; a whole value such as 5 displays as 5.0.
        double roundedDistance = Math.round(distance * 100.0) / 100.0;
        vh.distanceView.setText(String.valueOf(roundedDistance));
        vh.distanceView.append(this.useMiles ? " mi" : " km");
      }
    }

    CallbackDispatcher dispatcher = this.listener;
    // A new listener is made on every bind, so a click always carries the store currently bound to
    // this row.
    vh.itemView.setOnClickListener(new DispatchClickListener(10, dispatcher, store));
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = MessageFormatter.inflate(parent, R.layout.place_item, parent, false);
    return new PlaceViewHolder(itemView);
  }

  /**
   * Caches the four TextViews of one inflated row, so the lookups run once per view rather than on
   * every bind.
   */
  public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE;

    static {
      DEFAULT_TYPE = 0;
    }

    public TextView districtCityView;
    public TextView companyNameView;
    public TextView addressView;
    public TextView distanceView;


    public PlaceViewHolder(View itemView) {
      super(itemView);
      districtCityView = itemView.findViewById(R.id.tvDistrictCity);
      companyNameView = itemView.findViewById(R.id.tvCompanyName);
      addressView = itemView.findViewById(R.id.tvAddress);
      distanceView = itemView.findViewById(R.id.tvDistance);
    }
  }
}
