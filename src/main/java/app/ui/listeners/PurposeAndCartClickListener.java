/*
 * Runs the add-to-cart tap on the product details screen. After a network check it adds the
 * selected quantity to the cart, then logs an analytics "add_to_cart" event and, when both prices
 * are known, builds an AddToCartFBEvent and stores it on the fragment. Nearly every input comes
 * from fields of the ProductDetailsFragment passed as owner, with the product in holder and its
 * article list in firstField.
 */
package app.ui.listeners;

import app.consent.StringBuilderFactory;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.Collections;
import java.util.List;

/**
 * Stores its arguments untouched; onClick casts owner, holder and firstField on each tap, so they
 * must be a ProductDetailsFragment, a Products and a List<Article>.
 */
public final class PurposeAndCartClickListener implements View.OnClickListener {
    public final Object owner;       // PurposeListFragment or ProductDetailsFragment
    public final Object holder;      // PurposeViewHolder or selected product
    public final Object firstField;  // Toggle "on" color or article list
    public final Object secondArg;   // Toggle "off" color
    public final Object thirdArg;    // Purpose ID
    public final int mode;           // 0 = Purpose, otherwise AddToCart

    public PurposeAndCartClickListener(
            Object owner,
            final Object holder,
            final Object firstField,
            final Object secondArg,
            final Object thirdArg,
            final int mode) {
        this.owner = owner;
        this.holder = holder;
        this.firstField = firstField;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {

        // MODE 1: Add To Cart logic
        final ProductDetailsFragment fragment = (ProductDetailsFragment) owner;
        final Products selectedSku = (Products) holder;
        final List<Article> articles = (List<Article>) firstField;

        // When offline, nothing is added or logged; the else branch only shows the network error
        // dialog.
        if (ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
            androidx.appcompat.TrackingAndColourTabs.trackEvent("Product to Cart", "Click", fragment.productName);
            // Products whose tint-or-ready-mix value is "Not Applicable" in any letter case need
            // no colour and go straight to the cart; all others need a chosen colour first.
            if ("Not Applicable".equalsIgnoreCase(selectedSku.getTintedOrReadyMix())) {
                if (articles != null && articles.size() > 0) {
                    articles
                            .get(fragment.selectedArticleIndex)
                            .getFriendlyPackSize();
                    // The chosen article's number replaces sectionTitle before addToCart reads it;
                    // with a null or empty list, sectionTitle keeps its previous value.
                    // selectedArticleIndex must be a valid index into the list.
                    fragment.sectionTitle = articles.get(fragment.selectedArticleIndex).getArticleNumber();
                }
                // pageNumber is passed as the quantity, and the analytics below report the same
                // value.
                fragment.addToCart(fragment.pageNumber,
                        fragment.sectionTitle,
                        fragment.colorKey);
            } else {
                if (fragment.hasIdeaColour()) {
                    if (articles != null && articles.size() > 0) {
                        articles
                                .get(fragment.selectedArticleIndex)
                                .getFriendlyPackSize();
                        fragment.sectionTitle = articles.get(fragment.selectedArticleIndex).getArticleNumber();
                    }
                    fragment.addToCart(fragment.pageNumber,
                            fragment.sectionTitle,
                            fragment.colorKey);
                } else {
                    // No colour chosen: the user is told to add one and nothing is added or
                    // recorded.
                    CustomToastDialog customToastDialog = new CustomToastDialog(fragment.getContext(),
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_addcolour_cart"));
                    customToastDialog.show();
                    return;
                }
            }

                    // These stay empty when there are no articles, which leaves the pack-size slot
                    // of item_variant blank and skips the event further down.
                    String packSize = "";
                    String price = "";
                    String rawPrice = "";
                    if (articles != null && articles.size() > 0) {
                        packSize = articles.get(fragment.selectedArticleIndex).getFriendlyPackSize();
                        price = articles.get(fragment.selectedArticleIndex).getFriendlyPrice();
                        rawPrice = articles.get(fragment.selectedArticleIndex).getPrice();
                    }

                    String productCode = fragment.productId;

                    String selectedProduct = selectedSku.getName();
                    String productCategoryName = selectedSku.getCategoryName();
                    int selectedProductAmount = fragment.pageNumber;
                    Bundle addToCartParams = StringBuilderFactory.bundleOf("item_id", productCode, "item_name", selectedProduct);
                    // The colour id, colour name and pack size are joined with pipes, so id 42,
                    // name Sand and pack size 5L give "42|Sand|5L".
                    String selectedVariant = fragment.selectedColorId + "|" + fragment.selectedColorName + "|" + packSize;
                    addToCartParams.putString("item_variant", selectedVariant);
                    addToCartParams.putString("item_category", productCategoryName);
                    // Every value goes in as a string, including the quantity and the display
                    // price.
                    addToCartParams.putString("quantity", Integer.toString(selectedProductAmount));
                    addToCartParams.putString("value", price);
                    addToCartParams.putString("color_type", "");
                    addToCartParams.putString("currency",
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "firebase_currency_text"));
                    AnalyticsTracker.getInstance()
                            .logEvent(addToCartParams, "add_to_cart");

                    // The event is built only when both the raw and the display price are
                    // non-empty; otherwise fbAddToCartEvent keeps whatever it held before.
                    if (rawPrice != null && !rawPrice.isEmpty() && price != null && !price.isEmpty()) {
                        String id = AnalyticsManager.buildItemId(fragment.productId, fragment.colorKey, fragment.hasIdeaColour());
                        int qty = fragment.pageNumber;
                        List<AnalyticsManager.AnalyticsEvent> eventList = Collections
                                .singletonList(new AnalyticsManager.AnalyticsEvent(id, qty));
                        fragment.fbAddToCartEvent = new AddToCartFBEvent();
                        fragment.fbAddToCartEvent.setFbContentList(eventList);
                        fragment.fbAddToCartEvent.setProductName(selectedSku.getName());
                        fragment.fbAddToCartEvent.setFriendlyPrice(price);
                        // The locale's decimal separator, read from a translation key, is swapped
                        // for a dot so that parseDouble accepts it: with separator "," a raw price
                        // "12,50" becomes 12.5. A raw price that is still not a plain number after
                        // the swap makes parseDouble throw NumberFormatException.
                        double rawDouble = Double.parseDouble(rawPrice.replace(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),
                                "ecommerce_currencyseparator"), ".").trim());
                        fragment.fbAddToCartEvent.setPrice(rawDouble);
                    }
        } else {
            // The dialog is shown with null as its action.
            ErrorDialogs.showErrorDialogWithAction(fragment.requireContext(),
                    androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "login_error_network_status"), null);
        }
    }
}
