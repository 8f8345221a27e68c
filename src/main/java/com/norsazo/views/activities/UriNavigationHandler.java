/*
 * Handles a posted message by routing the URI of MainActivity's pending intent to a screen. It
 * needs both a URI and an active fragment. It then resets that fragment to its root, locks the
 * drawer closed, dismisses tracked consent UI and any feedback form, and picks a destination from
 * the URI path. Some destinations push a fragment, others switch tab and menu item, and several
 * are gated on feature flags in the app preferences. It finishes by setting the activity's
 * pending-intent flag.
 */
package com.norsazo.views.activities;

import app.consent.ConsentLogHelper;
import app.ui.clicks.StringParamBundles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

public final class UriNavigationHandler extends Handler {

   public final MainActivity activity;


   public UriNavigationHandler(MainActivity mainActivity, Looper looper) {
      super(looper);
      activity = mainActivity;
   }

   @Override
   public final void handleMessage(Message message) {
      // The pending intent is read here but never cleared. This method only calls
      // setHasPendingIntent(true) at the end and leaves pendingIntent as it is.
      Intent intent = activity.pendingIntent;
      if (intent != null) {
         Uri data = intent.getData();
         if (data != null) {
            BaseTabFragment activeFragment = activity.activeFragment;
            if (activeFragment != null) {
               activeFragment.resetToRoot();
               activity.binding.drawerLayout.setDrawerLockMode(1);
               ConsentLogHelper.getInstance().dismissTrackedUi();
               if (activity.appFlags.isFeedbackEnabled()) {
                  activity.lorrovia.closeForm();
                  LorroviaUtils lorrovia = activity.lorrovia;
                  if (lorrovia.formShown) {
                     lorrovia.dismissForm();
                  }
               }
               // Every slash is removed, not just the leading one. /products/ becomes products,
               // while /shop/products becomes shopproducts and falls to default.
               String replace = data.getPath().replace("/", "");
               switch (replace) {
                  case "inspiration":
                     activity.pushFragment(new InspirationFragment());
                     break;
                  case "colorcollections":
                     activity.openColoursPage();
                     break;
                  case "products":
                     activity.selectMenuItem(1);
                     activity.switchTab(2, null);
                     break;
                  case "stores":
                  // Both path names reach the store finder, which opens only when
                  // storeLocatorEnabled is true. Otherwise nothing is pushed, but the flag below
                  // is still set.
                  case "findstore":
                     if (activity.appFlags.preferences.getBoolean("storeLocatorEnabled", false)) {
                        activity.pushFragment(new StoreFinderFragment());
                     }
                     break;
                  case "videos":
                     if (activity.appFlags.preferences.getBoolean("videoSectionEnabled", false)) {
                        activity.pushFragment(new VideoListFragment());
                     }
                     break;
                  case "myprojects":
                     activity.selectMenuItem(4);
                     activity.switchTab(4, null);
                     break;
                  case "cart":
                     // The cart needs ecommerce support and a non-empty support email. If either
                     // is missing, the link does nothing.
                     if (activity.appFlags.preferences.getBoolean("ecommerceSupported", false)
                           && !AppUtils.isStringEmpty(activity.emailProvider.getSupportEmail())) {
                        activity.pushFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
                     }
                     break;
                  case "visualizertool":
                     activity.pushFragment(new VisualizerFragment());
                     break;
                  case "productdetail": {
                     Bundle bundle3 = new Bundle();
                     // The pid query value is passed under product_key; a missing pid puts null in
                     // the bundle.
                     bundle3.putString("product_key", data.getQueryParameter("pid"));
                     ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle3);
                     activity.pushFragment(productDetailsFragment);
                     break;
                  }
                  case "myideas":
                     // myideas and myprojects both switch to tab 4 and differ only in the menu
                     // item selected, 3 versus 4.
                     activity.selectMenuItem(3);
                     activity.switchTab(4, null);
                     break;
                  case "colorpicker": {
                     MainActivity mainActivity = activity;
                     // colorpicker switches to tab 2 with a launch bundle, while colorsensor below
                     // pushes a ColourHomeFragment carrying the same two arguments.
                     mainActivity.selectMenuItem(2);
                     Bundle bundle = new Bundle();
                     bundle.putString("FLOW_INITIATOR", "home");
                     bundle.putString("launch_page", androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "scanner_colour_picker_title"));
                     mainActivity.switchTab(2, bundle);
                     break;
                  }
                  case "colorsensor": {
                     MainActivity mainActivity2 = activity;
                     ColourHomeFragment colourHomeFragment = new ColourHomeFragment();
                     Bundle bundle2 = StringParamBundles.create("FLOW_INITIATOR", "home");
                     bundle2.putString("launch_page", androidx.appcompat.TranslationHelper.getTranslation(mainActivity2, "scanner_colour_picker_title"));
                     colourHomeFragment.setArguments(bundle2);
                     mainActivity2.pushFragment(colourHomeFragment);
                     break;
                  }
                  default:
                     break;
               }
               // Set after every routed path, including default and the flag-gated cases that
               // pushed nothing.
               activity.setHasPendingIntent(true);
            }
         }
      }
   }
}
