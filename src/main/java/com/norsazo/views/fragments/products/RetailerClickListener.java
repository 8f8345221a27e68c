/*
 * Opens a retailer's purchase page when a row in a retailer list is tapped. Before that it logs a
 * tap event and a buy_online analytics event describing the product, colour and selected pack
 * size; position indexes the retailers list.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.utils.AppUtils;

import java.util.List;

public final class RetailerClickListener implements AdapterView.OnItemClickListener {
   public final ProductDetailsFragment fragment;
   public final List retailers;

   public RetailerClickListener(ProductDetailsFragment fragment, List retailers) {
      this.fragment = fragment;
      this.retailers = retailers;
   }

   @Override
   public final void onItemClick(AdapterView view, View itemView, int position, long id) {
      ProductDetailsFragment fragment = this.fragment;
      List retailers = this.retailers;
      String friendlyPackSize = fragment.articles.get(fragment.selectedArticleIndex).getFriendlyPackSize();
      androidx.appcompat.TrackingAndColourTabs.trackEvent("Retailer Selected", "Click", ((Retailer) retailers.get(position)).getName());
      Bundle bundle = new Bundle();
      bundle.putString("item_id", fragment.productId);
      bundle.putString("item_name", fragment.productName);
      // Joins sheen, colour name and pack size with pipes; for example, sheen "Matt", colour
      // "White" and pack size "2.5 L" give "Matt|White|2.5 L".
      bundle.putString("item_variant", fragment.product.getSheen() + "|" + fragment.selectedColorName + "|" + friendlyPackSize);
      bundle.putString("content", ((Retailer) retailers.get(position)).getName());
      bundle.putString("source", "Mobile");
      AnalyticsTracker.getInstance().logEvent(bundle, "buy_online");
      // The suffix is appended literally with an ampersand, so the purchase link is expected to
      // already carry a query string.
      AppUtils.openUrl(fragment.getContext(), ((Retailer) retailers.get(position)).getPurchaseLink().concat("&CID=app_exp"));
   }
}
