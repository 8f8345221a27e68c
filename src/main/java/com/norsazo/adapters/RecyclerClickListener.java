/*
 * Routes a row tap to navigation or a product lookup, based on the mode given at construction. In
 * home mode it reads the tapped entry from HomeFragment's items by position and opens an
 * inspiration detail, an article detail or a video URL in the browser. In order mode it logs a
 * buy-again event and loads the line item's product off the main thread, then hands the result to
 * the orders fragment on the main thread. Adapters create a new instance at each bind, so position
 * is the row's position at bind time.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.ar.views.fragments.RouteConsumer;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.ProductNotFoundAction;
import com.norsazo.views.fragments.newsarticle.ArticleDetailFragment;

import java.util.HashMap;

import app.consent.ConfigurationStore;
import app.consent.ErrorLogger;

/**
 * Click handler shared by two adapters, chosen by viewType: 0 means owner is an
 * HomeFeedAdapter whose listener is a HomeFragment; any other value means owner is an
 * OrderItemsAdapter. A wrong pairing fails with a ClassCastException on the first click.
 */
public final class RecyclerClickListener implements View.OnClickListener {
    public final int viewType;
    public final RecyclerView.Adapter owner;
    /**
     * Adapter position captured when the row was bound.
     */
    public final int position;

    public RecyclerClickListener(RecyclerView.Adapter owner, int position, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.viewType) {
            case 0:
                HomeFeedAdapter adapter = (HomeFeedAdapter) owner;
                int position = this.position;
                HomeFragment homeFragment = (HomeFragment) adapter.listener;
                // Reads HomeFragment.items, not the adapter's list, so both lists must hold the
                // same entries in the same order.
                if (homeFragment.items.get(position) instanceof IdeasArticlesBySequenceModel) {

                    IdeasArticlesBySequenceModel model1 = (IdeasArticlesBySequenceModel) homeFragment.items.get(position);

                    String type = model1.getSequenceType();
                    String colourCollectionId;
                    String bannerCollection;
                    InspirationModelWithColourList inspirationModelWithColourList;
                    switch (type) {
                        case "ideas":
                            HashMap filterData1 = homeFragment.itemFilters;
                            // An ideas entry whose colour collection id is not in itemFilters does
                            // nothing when tapped.
                            if (homeFragment.itemFilters != null && filterData1.get(model1.getColorCollectionId()) != null) {
                                colourCollectionId = model1.getColorCollectionId();
                                inspirationModelWithColourList = (InspirationModelWithColourList) homeFragment.itemFilters.get(model1.getColorCollectionId());

                                bannerCollection = ConfigurationStore.getPreferenceString(homeFragment.getContext(), "norsazo_configurations", 0,
                                        "bannerLinkedCollection", null);
                                if (colourCollectionId == null || bannerCollection == null || bannerCollection.equals(colourCollectionId))
                                    ;

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("inspiration_model", inspirationModelWithColourList);
                                // The fragment's activity must be a MainActivity, whose
                                // pushFragment shows the detail screen.
                                MainActivity activity2 = (MainActivity) homeFragment.getActivity();
                                InspirationDetailFragment fragment = new InspirationDetailFragment();
                                fragment.setArguments(bundle);
                                activity2.pushFragment(fragment);
                            }

                            break;
                        case "articles":
                            // The article title is logged under item_name before the detail screen
                            // opens.
                            Bundle params = ErrorLogger.createBundle(
                                    "item_name",
                                    model1.getNewsArticleTitle());
                            AnalyticsTracker.getInstance().logEvent(params, "article_clicked");
                            Bundle bundle1 = new Bundle();
                            bundle1.putParcelable("article_model", model1);
                            MainActivity activity3 = (MainActivity) homeFragment.getActivity();
                            ArticleDetailFragment fragment = new ArticleDetailFragment();
                            fragment.setArguments(bundle1);
                            activity3.pushFragment(fragment);
                            break;
                    }
                } else if (homeFragment.items.get(position) instanceof InspirationModelWithColourList) {
                    String item = ((InspirationModelWithColourList) homeFragment.items.get(position)).getTrendsCollection().getColorCollectionId();
                    String bannerCollection = ConfigurationStore.getPreferenceString(homeFragment.getContext(), "norsazo_configurations", 0,
                            "bannerLinkedCollection", null);
                    if (item != null && bannerCollection != null) {
                        bannerCollection.equals(item);
                    }
                    // Unlike the ideas branch, a collection row always opens its detail screen.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("inspiration_model", (InspirationModelWithColourList) homeFragment.items.get(position));
                    MainActivity activity2 = (MainActivity) homeFragment.getActivity();
                    InspirationDetailFragment fragment = new InspirationDetailFragment();
                    fragment.setArguments(bundle);
                    activity2.pushFragment(fragment);
                }
                else if (homeFragment.items.get(position) instanceof Video) {
                    Video video = (Video) homeFragment.items.get(position);
                    String action = "Play Video";
                    String category = "View";
                    String title = video.getTitle();
                    // A video is tracked as a Play Video view event with its title, then its URL
                    // is opened outside the app.
                    androidx.appcompat.TrackingAndColourTabs.trackEvent(action, category, title);

                    AppUtils.openUrlInBrowser(homeFragment.getActivity(), video.getVideoURL());
                }

                break;
            default:
                // The order branch assumes the item listener wraps an OrderDetailsFragment in its
                // field delegate.
                OrderItemsAdapter orderAdapter = (OrderItemsAdapter) owner;
                // The listener must be a DelegatingCallback whose delegate is an
                // OrderDetailsFragment, or the cast below throws.
                OrderItemsAdapter.Listener itemListener = orderAdapter.listener;
                LineItem lineItem = orderAdapter.lineItems.get(this.position);
                OrderDetailsFragment ordersFragment = (OrderDetailsFragment) ((androidx.core.view.inputmethod.DelegatingCallback) itemListener).delegate;
                Bundle productBundle = ErrorLogger.createBundle("product_id", lineItem.getProductVariant().getProductId().toString());
                AnalyticsTracker.getInstance().logEvent(productBundle, "buy_it_again");
                OrdersViewModel ordersViewModel = ordersFragment.viewModel;
                String productId = lineItem.getProductVariant().getProductId().toString();
                // The lookup runs on the io scheduler and its result is delivered on the Android
                // main thread, where the fragment's views can be touched.
                io.reactivex.Maybe<Products> productMaybe = ordersViewModel.repository.getProduct(productId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Maybe<Products> observedMaybe = productMaybe.observeOn(
                        mainScheduler);
                // A found product goes to RouteConsumer in mode 1. A Maybe that completes empty
                // runs ProductNotFoundAction instead, because success and empty completion never
                // both happen.
                RouteConsumer onProductLoaded = new RouteConsumer(ordersFragment, lineItem, 1);
                io.reactivex.Maybe<Products> peekedMaybe = observedMaybe.doOnSuccess(onProductLoaded);
                ProductNotFoundAction onNotFound = new ProductNotFoundAction(ordersFragment, lineItem);
                // Errors are logged here, so they are not passed to RxJava's global error handler.
                io.reactivex.disposables.Disposable disposable = peekedMaybe.doOnComplete(onNotFound).subscribe(
                        products -> { },
                        throwable -> android.util.Log.e("RecyclerClickListener", "Product lookup failed", throwable));
                // Keeping the subscription in the fragment's disposables lets the fragment dispose
                // of it along with its other subscriptions.
                ordersFragment.disposables.add(disposable);
                break;
        }


    }

}
