/*
 * Drives the cart screen: it reads the saved cart number and token from shared preferences,
 * fetches the cart, shows its line items with a summary row, and starts checkout. Loading begins
 * in onActivityCreated once the network check passes, which relies on onViewCreated having already
 * built the adapter. Quantity changes go through updateLineItemQuantity, and the checkout button
 * calls trackBeginCheckout, which logs analytics and then either confirms a cart still in the
 * "cart" state or opens the address step directly. Each request keeps its observer in a field so
 * onDestroyView can dispose those still running.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ProductLoadAndFilterFunction;
import com.norsazo.databinding.ButtonsListBaseBinding;
import com.norsazo.framework.base.ActivityHost;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeList;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.ViewHideAction;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static androidx.appcompat.TranslationHelper.getTranslation;

/**
 * Shows the saved cart, lets the user change line quantities and starts checkout. A cart is found
 * through the number and token kept in the "norsazo_preferences" store.
 */
public class ShoppingCartFragment extends BaseFragment
        implements ShoppingCartAdapter.CartListener, ActivityHost, ErrorDisplayer {

    public static final int DEFAULT_INDEX = 0;

    public ButtonsListBaseBinding binding;

    public ShoppingCartViewModel viewModel;

    /**
     * Read from preferences by loadSavedCart and reused by refreshCart and updateLineItemQuantity.
     */
    public String cartNumber;

    public String cartToken;

    public ShoppingCartAdapter itemsAdapter;

    /**
     * Created in onCreate; onRefresh reads its feedback flag.
     */
    public ConfigPreferences session;

    public DisposableHolder disposables;

    /**
     * Each observer field holds the latest request of its kind and is replaced whenever a new one
     * starts.
     */
    public CartStateObserver cartObserver;

    public CartObserver attributeObserver;

    public CouponCodeObserver summaryObserver;

    public CheckoutObserver checkoutObserver;

    public ConfirmCartObserver refreshObserver;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        session = new ConfigPreferences(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        AnalyticsTracker.getInstance().trackScreenView(ShoppingCartFragment.class, "shopping_cart");

        new SharedPreferenceManager(
                getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        viewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        // cartListener is set to the host activity, so a host other than MainActivity throws on
        // the cast.
        viewModel.cartListener = (MainActivity) getActivity();
        // Without a network connection nothing is fetched and only a translated error dialog is
        // shown.
        if (ErrorDialogs.isNetworkAvailable(requireContext())) {
            loadSavedCart();
        } else {
            ErrorDialogs.showErrorDialogWithAction(requireContext(), getTranslation(getContext(), "login_error_network_status"), null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // onViewCreated runs before onActivityCreated, so the adapter exists before any cart
        // request starts.
        itemsAdapter = new ShoppingCartAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Item animations are off, so replacing the whole list redraws without animating each row.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(itemsAdapter);
        binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        // The primary button acts as back navigation.
        binding.primaryButton.setOnClickListener(e -> ((MainActivity) getActivity()).onBackPressed());

        disposables = new DisposableHolder();
    }

    @Override
    public final void onRefresh() {
        if (getActivity() != null) {
            // The lorrovia event is sent only when feedback is enabled in the stored config and
            // the fragment is still attached.
            if (session.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).lorrovia.sendEvent("addToCart");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only observers that exist and are still active are disposed; a request never started
        // leaves its field null.
        if (cartObserver != null && !cartObserver.isDisposed()) cartObserver.dispose();
        if (refreshObserver != null && !refreshObserver.isDisposed()) refreshObserver.dispose();
        if (checkoutObserver != null && !checkoutObserver.isDisposed()) checkoutObserver.dispose();
        if (attributeObserver != null && !attributeObserver.isDisposed()) attributeObserver.dispose();
    }

    /**
     * Fetches the given cart, showing the header progress while subscribing and running
     * ViewHideAction mode 3 when the request ends; CartStateObserver handles the result.
     */
    public final void loadCart(String cartNumber, String cartToken) {
        cartObserver = new CartStateObserver(this);
        viewModel
                .fetchCart(cartNumber, cartToken)
                .doOnSubscribe(disposable -> binding.headerBinding.progressContainer.setVisibility(View.VISIBLE))
                .doFinally(new ViewHideAction(this, 3))
                .subscribe(cartObserver);
    }

    /**
     * Sends a cart found in the "confirm" state back through the confirmed-cart call, then reloads
     * the saved cart.
     */
    public final void refreshCart() {
        refreshObserver = new ConfirmCartObserver(this);
        // Unlike loadCart, the scheduling is set here: work on the io scheduler, result on the
        // main thread, and no progress view is shown.
        viewModel.apiService
                .handleConfirmedCart(cartNumber, cartToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshObserver);
    }

    /**
     * Shows the zero-item state without any request: cart count 0, a title of "0" plus the
     * translated item word, spinner hidden, and the first and third layouts visible.
     */
    public final void showEmptyCart() {
        viewModel.updateCartCount(0);
        binding.titleText.setText("0 " + getTranslation(getContext(), "ecommerce_item_title"));
        binding.headerBinding.progressContainer.setVisibility(View.GONE);
        binding.firstLayout.setVisibility(View.VISIBLE);
        binding.secondLayout.setVisibility(View.GONE);
        binding.thirdLayout.setVisibility(View.VISIBLE);
    }

    public final void loadSavedCart() {
        SharedPreferenceManager storage =
                new SharedPreferenceManager(
                        getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        cartNumber = storage.getString("cart_number", null);
        cartToken = storage.getString("cart_token", null);
        // A null or empty number means there is no saved cart, so the empty state is shown and
        // nothing is fetched; the token is not checked.
        if (!TextUtils.isEmpty(cartNumber)) {
            loadCart(cartNumber, cartToken);
        } else {
            showEmptyCart();
        }
    }

    /**
     * Changes one line's quantity: the id and count are wrapped as a single entry in the nested
     * request body, and messageRequired is handed to CartObserver for the result.
     */
    public final void updateLineItemQuantity(String itemId, String requestCount, Boolean messageRequired) {

        attributeObserver = new CartObserver(this, messageRequired);
        LineItemsAttributeRequest attributeRequest = new LineItemsAttributeRequest();
        attributeRequest.setId(itemId);
        attributeRequest.setQuantity(requestCount);
        ArrayList<LineItemsAttributeRequest> attributeRequests = new ArrayList<>();
        attributeRequests.add(attributeRequest);
        LineItemsAttributeList attributeList = new LineItemsAttributeList();
        attributeList.setLineItemsAttributes(attributeRequests);
        ModifyLineItemRequest modifyRequest = new ModifyLineItemRequest();
        modifyRequest.setLineItemsAttributeList(attributeList);
        // Modify the line items, then reload the cart
        viewModel.apiService
                .updateLineItems(cartNumber, cartToken, modifyRequest)
                .flatMap(new ProductLoadAndFilterFunction(1, viewModel, cartNumber, cartToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributeObserver);
    }

    /**
     * Binds a fetched cart to the given fragment. The title always shows the line count, while the
     * list, total and checkout button are updated only when the cart has items; otherwise the
     * second layout is hidden and the third shown.
     */
    public static void bindCartSummary(ShoppingCartFragment fragment, ShoppingCart shoppingCart) {
        fragment.binding.titleText.setText(shoppingCart.getLineItems().size() + " " + getTranslation(fragment.getContext(), "ecommerce_item_title"));
        if (shoppingCart.getLineItems().size() > 0) {
            // Example: a cart with 3 line items gives an adapter list of 4 entries, the last being
            // the DiscountItem summary row.
            ArrayList items = new ArrayList<>(shoppingCart.getLineItems());
            DiscountItem discountItem = new DiscountItem();
            discountItem.setError(false);
            discountItem.setEstimatedDeliveryCost(shoppingCart.getDisplayShipTotal());
            discountItem.setSubTotal(shoppingCart.getDisplayItemTotal());
            // Discount details are set only when a promo code is present, with the amount prefixed
            // by a minus sign.
            if (!TextUtils.isEmpty(shoppingCart.getPromoCodeValue())) {
                discountItem.setDiscountApplied(true);
                discountItem.setDiscountAmount("-" + shoppingCart.getDisplayPromotionDiscountTotal());
                discountItem.setDiscountCode(shoppingCart.getPromoCodeValue());
            }
            items.add(discountItem);
            ShoppingCartAdapter adapter = fragment.itemsAdapter;
            // The adapter's list is cleared and refilled in place, then one full refresh notifies
            // the RecyclerView.
            adapter.items.clear();
            adapter.items.addAll(items);
            fragment.itemsAdapter.notifyDataSetChanged();
            fragment.binding.subtitleText.setText(shoppingCart.getDisplayTotal());
            // The listener captures this cart, so checkout uses the last bound cart, not a fresh
            // fetch.
            fragment.binding.secondaryButton.setOnClickListener(v -> fragment.trackBeginCheckout(shoppingCart));
            fragment.binding.secondLayout.setVisibility(View.VISIBLE);
            fragment.binding.thirdLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.secondLayout.setVisibility(View.GONE);
            fragment.binding.thirdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the address step with the cart's own number and token, not the fragment's fields; the
     * host must be MainActivity.
     */
    public final void openEcommerceFragment(ShoppingCart shoppingCart) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", shoppingCart.getCartNumber());
        bundle.putString("cart_token", shoppingCart.getToken());
        Fragment ecommerceFragment = new CheckoutAddressFragment();
        ecommerceFragment.setArguments(bundle);
        ((MainActivity) getActivity()).pushFragmentWithTag(ecommerceFragment, "ecommerce_fragment");
    }

    public final void trackBeginCheckout(ShoppingCart shoppingCart) {

        Bundle bundle = new Bundle();
        // The analytics value is the display total string, while the Facebook event below uses the
        // parsed numeric total.
        bundle.putString("value", shoppingCart.getDisplayTotal());
        bundle.putString("currency", shoppingCart.getCurrency());
        bundle.putString("coupon", shoppingCart.getPromoCodeValue());
        bundle.putString("transaction_id", shoppingCart.getCartNumber());
        AnalyticsTracker.getInstance().logEvent(bundle, "begin_checkout");

        final List<AnalyticsManager.AnalyticsEvent> facebookTrackEvents = new ArrayList<>();
        final List<String> eStoreTrackEvents = new ArrayList<>();
        // One entry per line: the product id and quantity for the Facebook content list, and the
        // variant name for the content name.
        for (LineItem item : shoppingCart.getLineItems()) {
            final String productSantaMariaId = item.getProductVariant().getSanta_maria_product_id();
            final int productQuantity = item.getQuantity();
            facebookTrackEvents.add(new AnalyticsManager.AnalyticsEvent(productSantaMariaId, productQuantity));
            eStoreTrackEvents.add(item.getProductVariant().getName());
        }


        // The Facebook block is skipped when the display total is null or empty.
        if (shoppingCart.getDisplayTotal() != null && !shoppingCart.getDisplayTotal().isEmpty()) {
            AnalyticsManager.getInstance(getContext());
            Context context = getContext();
            // The list's toString gives bracketed names, for example "[Name A, Name B]".
            String contentName = eStoreTrackEvents.toString();
            // getTotal must be a plain number such as "42.50"; null or a formatted value makes
            // parseDouble throw before the Facebook event is logged.
            double totalValue = Double.parseDouble(shoppingCart.getTotal());
            String currency = shoppingCart.getCurrency();
            Bundle facebookParams = new Bundle();
            facebookParams.putString("fb_content_type", "Product".toLowerCase());
            facebookParams.putString("fb_content", AnalyticsManager.toFacebookContent(facebookTrackEvents));
            facebookParams.putString("fb_currency", currency);
            facebookParams.putString("CONTENT_NAME", contentName);
            // Only logged when tracking is enabled and consent has been given
            if (AnalyticsManager.isFacebookEnabled(context) && OneTrustConsent.isConsentGiven(context)) {
                AnalyticsManager.facebookLogger.logger.logEvent("fb_mobile_initiated_checkout", totalValue, facebookParams);
            }
        }

        // A cart still in the "cart" state, in any letter case, is first sent through the
        // confirmed-cart call with progress shown and CheckoutObserver takes over; any other state
        // opens the address step at once.
        if (shoppingCart.getState().equalsIgnoreCase("cart")) {
            checkoutObserver = new CheckoutObserver(this);
            viewModel.apiService
                    .handleConfirmedCart(shoppingCart.getCartNumber(), shoppingCart.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowProgressConsumer(this, 1))
                    .doFinally(new HideProgressRunnable(this, 1))
                    .subscribe(checkoutObserver);
        } else {
            openEcommerceFragment(shoppingCart);
        }
    }


}
