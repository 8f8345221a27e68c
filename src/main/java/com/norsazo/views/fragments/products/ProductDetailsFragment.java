/*
 * Shows one product's details and runs the actions offered from them: saving the product into an
 * idea, adding the selected article to a shopping cart, looking up online retailers or the store
 * locator, choosing a colour collection, opening the visualizer and showing hazard details.
 * onCreate reads the arguments and preferences into fields, and onActivityCreated creates the view
 * models and starts the collection query. Most work runs as RxJava chains on the IO scheduler,
 * observed on the main thread, with results handed to helper consumers that get this fragment.
 * Their disposables go into `disposables`, which onStop clears, while the three cart observers are
 * disposed separately in onDestroyView. Results from child screens come back through
 * onActivityResult, keyed by the request codes those screens were given.
 */
package com.norsazo.views.fragments.products;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.consent.ConsentLogHelper;
import app.ui.handlers.ClickDispatcher2;
import app.ui.util.UiUtils;

import com.norsazo.adapters.DocumentListAdapter;
import com.norsazo.adapters.HazardIconAdapter;
import com.norsazo.adapters.RetailerAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ErrorConsumer2;
import com.norsazo.databinding.ContainerBindingBase;
import com.norsazo.databinding.FourLayoutBinding;
import com.norsazo.databinding.HazardIconsBinding;
import com.norsazo.databinding.ButtonRowBinding;
import com.norsazo.databinding.ProductDetailsBaseBinding;
import com.norsazo.databinding.ProductDetailsLocateBinding;
import com.norsazo.databinding.ProductQuantityBaseBinding2;
import com.norsazo.databinding.RecyclerLayoutBinding;
import com.norsazo.databinding.SummaryPanelBaseBinding;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.framework.base.FloatingButtonScreen;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.IceleadsInterface;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.network.HatchApiService;
import com.norsazo.network.RetrofitClient;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConsumerTask;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.PasswordResetOrProductDetailsAction;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.DialogDismissClickListener;
import com.norsazo.views.fragments.colours.FragmentResultConsumer;
import com.norsazo.views.fragments.colours.SaveColorConsumer;
import com.norsazo.views.fragments.myideas.DialogDismissListener;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.paintcalculator.DialogButtonListener;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the idea-name and collection bottom sheet listeners, so those sheets call back into
 * onBottomSheetClicked, onCreateNewIdeaClicked and onCollectionSelected here.
 */
public class ProductDetailsFragment extends Fragment
        implements IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener,
        FloatingButtonScreen,
        ErrorDisplayer,
        DocumentListAdapter.DocumentListener {

    public static final String TAG = ProductDetailsFragment.class.getName();
    /**
     * onStop calls clear(), not dispose(), so this container stays usable and chains added after
     * the fragment restarts are still tracked.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Index into the article list handed to the retailer lookup; it must lie inside that list
     * whenever the list is non-empty, because it is used there without a range check.
     */
    public int selectedArticleIndex = 0;
    public boolean isEditable;
    /**
     * Created in onCreate; showGenericError and showDialogButtons both dereference it, so they
     * must not run before onCreate.
     */
    public DisposableHolder errorDialogView;
    public String productId = null;
    public String productName = null;
    /**
     * Colour uid for the product; a non-empty value makes hasIdeaColour true, and the default
     * branch of onActivityResult overwrites it with the picked colour.
     */
    public String colorKey;
    /**
     * Starts at -1, but onCreate overwrites it with getInt("idea_key"), which yields 0 when the
     * key is absent; addProductToIdea treats any value of 0 or below as "no idea set".
     */
    public Integer ideaId = -1;
    public String ideaName;
    /**
     * Only filled from the arguments when ProjectRepository reports online, so offline it stays
     * null and addProductToIdea takes the direct-save path.
     */
    public String spaceId;
    /**
     * Passed together with sectionTitle and colorKey to both cart calls in initCartLoader.
     */
    public int pageNumber = 1;
    public String sectionTitle;
    public List<Article> articles;
    public List<ProductsToColorFamily> colorFamilies;
    /**
     * When non-empty, isSingleColourFamily also requires exactly one entry here.
     */
    public ArrayList<android.os.Parcelable> selectedColorFamilies;
    public LayoutInflater layoutInflater;
    public ConfigPreferences localStorage;
    public AccountManager configStore;
    public MyIdeaViewModel ideaViewModel;
    public boolean isFromColorDetail;
    public boolean isLaunchRecentlyViewed;
    /**
     * logAddToCartEvent does nothing while this is null.
     */
    public AddToCartFBEvent fbAddToCartEvent;
    public int selectedPalettePosition, selectedHueBarIndex, selectedColorRgb;
    public String selectedColorName, selectedColorId, collectionId;
    public String collectionTypeId;
    public boolean calculatorOpened;
    /**
     * Base address for the Retrofit client that builds apiService in onCreate.
     */
    public String baseUrl = "https://gethatch.com/";
    public HatchApiService apiService;
    /**
     * Affiliate id read from preferences in onCreate; null when the preference is missing, and
     * passed as is to the retailer request.
     */
    public String hatchId;
    public String selectedSize;
    /**
     * Used by the 501 result only when an asset response and an idea are also present; it is then
     * copied into spaceId.
     */
    public String pendingSpaceId;
    public AssetResponse assetResponse;
    public boolean isActivityCreated;
    public ConfigPreferences appSettings;
    public ProductDetailsBaseBinding fragmentBinding;
    public SummaryPanelBaseBinding contentBinding;
    /**
     * The three cart observers are held in fields, not in `disposables`, so onDestroyView can
     * dispose each one that is still live.
     */
    public AddToCartObserver cartDetailsLoader;
    public AddToCartFallbackObserver cartLoader;
    public CartStateObserver addToCartRequest;
    public RecyclerLayoutBinding sectionBinding;
    public DocumentListAdapter adapter;
    /**
     * Set after addProductToIdea and openStoreFinder.
     */
    public boolean isRefreshPending = false;
    public SharedPreferenceManager sharedPreferenceManager;
    /**
     * Read from "buyOnlineEnabled" in onCreate; false sends the retailer lookup straight to
     * setupStoreLocator.
     */
    public boolean buyOnlineEnabled;
    public boolean ecommerceSupported;
    public String pendingTag;
    public ProductQuantityBaseBinding2 detailsBinding;
    public FourLayoutBinding retailerBinding;
    public ProductDetailsLocateBinding storeLocatorBinding;
    public boolean showVisualizeButton = true;
    /**
     * Its rootLayout hosts the hazard section, so showHazardDetails needs this bound before it
     * runs.
     */
    public ContainerBindingBase dialogBinding = null;
    public ProductDetailsViewModel productViewModel;
    /**
     * Replaced on every showHazardDetails call; the previous root is removed from rootLayout
     * first.
     */
    public HazardIconsBinding hazardSectionBinding = null;
    public List<Document> documents = new ArrayList<>();
    public Products product;
    /**
     * Drives the label and arrow chosen in updateShowMoreButton.
     */
    public boolean isDescriptionExpanded = false;
    /**
     * The idea bottom sheet currently shown, if any; dismissCurrentDialog closes it only while it
     * is visible.
     */
    public IdeaNameBottomSheet dialogFragment;
    /**
     * Cleared in onDestroyView.
     */
    public boolean isVisibleOnScreen;

    /**
     * The bundle is read in onCreate under keys such as "product_key", "color_key", "idea_key" and
     * "idea_space_key".
     */
    public static ProductDetailsFragment newInstance(Bundle bundle) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates with a null root, so the attach flag has no effect and the caller must add the
     * returned row to a parent itself.
     */
    public static View inflateDescriptionRow(LayoutInflater layoutInflater, String title, String description) {
        View rowView = layoutInflater.inflate(R.layout.product_details_page_other_desc, null, true);
        TextView headingTextView = (SimpleTextView) rowView.findViewById(R.id.product_desc_heading_textview);
        TextView valueTextView = (SimpleTextView) rowView.findViewById(R.id.product_desc_value_text_view);
        headingTextView.setText(title);
        valueTextView.setText(description);
        return rowView;
    }

    /**
     * Concatenates the category name; for a category "Walls" the result is "Product|Walls", and a
     * null name gives "Product|null".
     */
    public static String buildAnalyticsTag(Products product) {
        return "Product|" + product.getCategoryName();
    }

    /**
     * Same as inflateDescriptionRow but also sets the icon drawable resource; the row is likewise
     * returned unattached.
     */
    public static View inflateSpecialSectionRow(LayoutInflater layoutInflater, int icon, String title, String description) {
        View rowView = layoutInflater.inflate(R.layout.special_section_row_layout, null, true);
        ImageView productsSEctionIcon = rowView.findViewById(R.id.iv_special_section_layout);
        TextView headingTextView = (SimpleTextView) rowView.findViewById(R.id.tv_heading_special_section);
        TextView valueTextView = (SimpleTextView) rowView.findViewById(R.id.tv_value_special_section);
        headingTextView.setText(title);
        valueTextView.setText(description);
        productsSEctionIcon.setImageResource(icon);
        return rowView;
    }

    /**
     * Static so callers holding the fragment can log the add-to-cart event; the currency comes
     * from the cart and the content list, name and price from the stored event.
     */
    public static void logAddToCartEvent(ProductDetailsFragment instance, ShoppingCart shoppingCart) {
        if (instance.fbAddToCartEvent != null) {
            String globalCurrency = shoppingCart.getCurrency();
            AnalyticsManager.getInstance(instance.getContext())
                    .logFbAddToCart(instance.getContext(),
                            instance.fbAddToCartEvent.getFbContentList(),
                            instance.fbAddToCartEvent.getProductName(),
                            instance.fbAddToCartEvent.getPrice(), globalCurrency);

        }
    }

    /**
     * Both buttons share one listener, so that listener has to tell the positive and negative
     * views apart itself; field is the message, field2 and section are the button labels.
     */
    public static void showDialogButtons(ProductDetailsFragment aThis, String field, String field2, String section, View.OnClickListener clickListener) {
        aThis.errorDialogView.showDialog(aThis.getContext(), field);
        aThis.errorDialogView.positiveButton.setOnClickListener(clickListener);
        aThis.errorDialogView.negativeButton.setOnClickListener(clickListener);
        aThis.errorDialogView.positiveButton.setText(field2);
        aThis.errorDialogView.negativeButton.setText(section);
    }

    /**
     * The dialog is not cancelable, so back and outside taps do not close it; it is closed through
     * the cross icon's DialogButtonListener or through the item handler, which gets the same
     * retailer list as the adapter.
     */
    public final void showRetailerDialog(List<Retailer> listReceivedFromApi, Tags tags) {
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Find Retailer", "Click", productName);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.retailers_dialog_list_view);
        ListView listView = dialog.findViewById(R.id.dialog_list_view);
        ImageView closeBtn = dialog.findViewById(R.id.iv_cross_hatch_dialog);
        listView.setAdapter(new RetailerAdapter(getContext(), listReceivedFromApi, tags));
        dialog.setCancelable(false);
        listView.setOnItemClickListener(new RetailerClickListener(this, listReceivedFromApi));
        closeBtn.setOnClickListener(new DialogButtonListener(dialog, 1));
        dialog.show();

        // Registered with ConsentLogHelper only after show().
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    /**
     * shows save result to show toast if saving is successfull else it will display alert dialog
     */
    public final void showSaveResult(String spaceId, String position, boolean result) {

        if (result) {
            String key = position == null ? "workspace_projects_product_save" : "workspace_productAndColour_SaveIdea";

            // Builds "<translation> '<idea name>'"; for a translation "Saved to" and ideaName
            // "Kitchen" the toast reads "Saved to 'Kitchen'".
            String SaveMsg = String.format("%s '%s'", androidx.appcompat.TranslationHelper.getTranslation(getContext(),
                    key), ideaName);
            // The toast needs an attached activity; when detached it is skipped but analytics
            // below still run.
            if (getActivity() != null) {
                final CustomToastDialog CustomToastDialog = new CustomToastDialog(getActivity(), SaveMsg);
                CustomToastDialog.show();
            }

            if ((MainActivity) getActivity() != null) {
                // The "saveProduct" event is sent only when feedback is enabled, matching the tag
                // onRefresh excludes.
                if (appSettings.isFeedbackEnabled()) {
                    ((MainActivity) getActivity()).lorrovia.sendEvent("saveProduct");
                }
            }
        } else {
            String message;
            String key = position == null ? "workspace_products_exists" : "workspace_productAndColour_exists";
            message = androidx.appcompat.TranslationHelper.getTranslation(getContext(),
                    key);
            // Reuses the delete-ideas dialog layout with only the second button visible, so the
            // dialog works as a one-button notice.
            ButtonRowBinding layoutAlertDialogDeleteIdeasBindin = androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
            layoutAlertDialogDeleteIdeasBindin.firstButton.setVisibility(View.GONE);
            layoutAlertDialogDeleteIdeasBindin.thirdButton.setVisibility(View.GONE);
            layoutAlertDialogDeleteIdeasBindin.secondButton.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(layoutAlertDialogDeleteIdeasBindin.getRoot());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            ConsentLogHelper.getInstance().trackDialog(alertDialog);

            // The failure text quotes the spaceId argument, not ideaName.
            layoutAlertDialogDeleteIdeasBindin.buttonLabel.setText(String.format("%s '%s'", message, spaceId));
            layoutAlertDialogDeleteIdeasBindin.secondButton.setOnClickListener(new DialogDismissListener(alertDialog, 1));
            layoutAlertDialogDeleteIdeasBindin.buttonIcon.setOnClickListener(new DialogDismissClickListener(alertDialog, 1));
        }

        // Reached for both success and failure; product must be non-null here because its id is
        // read.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getProductId());
        bundle.putString("content_type", "Product|Save");
        AnalyticsTracker.getInstance().logEvent(bundle, "tracking_saved_product");
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Product to Project", "Click", productName);
    }

    /**
     * Also removes the sheet from ConsentLogHelper's tracking, pairing with trackFragment in
     * addProductToIdea.
     */
    public final void dismissCurrentDialog() {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
            ConsentLogHelper.getInstance().removeFragment(dialogFragment);
        }
    }

    /**
     * Closes the idea sheet, then asks the repository off the main thread whether the product with
     * this colour and collection is already in the chosen idea; SaveColorConsumer handles the
     * answer on the main thread. An error consumer is passed to subscribe, so a failed check does
     * not surface as an unhandled RxJava error.
     */
    public final void saveToIdea(MyIdeaName myIdeaName) {
        dismissCurrentDialog();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;
        io.reactivex.Observable observable = ideaViewModel.myIdeaNameRepository.checkDuplicateProductInIdea(myIdeaName.getIdeaId(), productId, product.getCategoryId(),
                colorKey, collectionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SaveColorConsumer consumer = new SaveColorConsumer(this, myIdeaName, 1);
        io.reactivex.Observable mappedResult = observable.doOnNext(consumer);
        androidx.room.RxCallbacks errorConsumer = new androidx.room.RxCallbacks(10);
        compositeDisposable.add(mappedResult.subscribe(result -> { }, errorConsumer));
    }

    @Override
    public final void onRefresh() {
        // Only with an attached activity and feedback enabled; the excluded tags match the
        // "saveProduct" and "addToCart" events.
        if (getActivity() != null && appSettings.isFeedbackEnabled()) {
            ArrayList<String> excludeTags = new ArrayList<>();
            excludeTags.add("saveProduct");
            excludeTags.add("addToCart");
            ((MainActivity) getActivity()).lorrovia.onCampaignsUpdated(excludeTags);
        }
    }

    /**
     * Saves the product to the current idea, or loads the ideas when no idea is set.
     */
    public final void addProductToIdea(Products product) {
        // The null check guards the auto-unboxing in the comparison; an id of 0, which onCreate
        // stores when "idea_key" is missing, falls to the bottom-sheet branch.
        if (ideaId != null && ideaId > 0) {
            if (!AppUtils.isStringEmpty(spaceId)) {
                if (ProjectRepository.getInstance(getContext()).isOnline()) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaId(ideaId);
                    myIdeaName.setSpaceId(spaceId);
                    saveToIdea(myIdeaName);
                }

            } else {
                // No space id, so the product is written straight into the idea with no duplicate
                // check; ConsumerTask handles the emitted result with this product.
                io.reactivex.Observable observable = ideaViewModel.myIdeaNameRepository.saveProductToIdea(ideaId, product.getProductId(),
                        product.getCategoryId(), colorKey, collectionId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                ConsumerTask consumer = new ConsumerTask(4, this, product);
                io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer)
                        .subscribe();

                disposables.add(disposable);
            }
        } else {
            // The sheet's listener is this fragment, so choosing an idea comes back through
            // onBottomSheetClicked and creating one through onCreateNewIdeaClicked.
            io.reactivex.Observable observable = ideaViewModel.getIdeas();

            io.reactivex.functions.Consumer<List<MyIdeaName>> consumer = ideas -> {
                dialogFragment = new IdeaNameBottomSheet();
                dialogFragment.ideas = ideas;
                dialogFragment.listener = this;
                dialogFragment.show(getFragmentManager(), "BottomSheet");
                ConsentLogHelper.getInstance().trackFragment(dialogFragment);
            };
            io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer)
                    .subscribe();

            disposables.add(disposable);
        }
        // Set on every path, including the offline case that saves nothing.
        isRefreshPending = true;
    }

    /**
     * Chooses between adding to an existing cart and opening a new one, both built from
     * sectionTitle, colorKey and pageNumber; the observer goes into a field so onDestroyView can
     * dispose it.
     */
    public final void initCartLoader() {
        String cartNumber = sharedPreferenceManager.getString("cart_number", null);
        // Only the cart number decides the branch below; the token opens the stored cart.
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        if (cartNumber != null && !cartNumber.isEmpty()) {
            cartLoader = new AddToCartFallbackObserver(this);
            // The selected article in the chosen colour goes into the stored cart.
            cartViewModel().addLineItem(cartNumber, cartToken, sectionTitle, colorKey, pageNumber).subscribe(cartLoader);
            return;
        }
        cartDetailsLoader = new AddToCartObserver(this);
        // Reached only when the stored cart number is null or empty: a new cart is opened with the
        // article.
        cartViewModel().openCart(sectionTitle, colorKey, pageNumber).subscribe(cartDetailsLoader);
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so
     * repeated calls share one cart view model.
     */
    public final ShoppingCartViewModel cartViewModel() {
        return new ViewModelProvider(this).get(ShoppingCartViewModel.class);
    }

    /**
     * With buy-online enabled, builds a SKU id from the selected article and requests retailers
     * for it; otherwise shows the store locator instead.
     */
    public final void fetchHatchRetailers(List<Article> articleList) {
        if (this.buyOnlineEnabled) {
            String skuId;
            String languageCode = AppUtils.getLanguageCode();
            // A null or empty list sends a null SKU id to the retailer request.
            if (articleList == null || articleList.size() <= 0) {
                skuId = null;
            } else {
                // ready mixed articles use the EAN code, tinted ones the article number with the colour
                if (!(articleList.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("ReadyMix") ||
                        articleList.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Ready Mixed") ||
                        articleList.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("General"))) {

                    // Type values are compared ignoring case. For "Basepaint", article number
                    // "1234" and colorKey "AB12" the id is "1234-AB12"; ready-mixed and "General"
                    // articles use the EAN code, and any other type gives null.
                    if (articleList.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Basepaint") ||
                            articleList.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Mixed")) {
                        skuId = articleList.get(selectedArticleIndex).getArticleNumber() + "-" + colorKey;
                    } else {
                        skuId = null;
                    }
                } else {
                    skuId = articleList.get(selectedArticleIndex).getEan_code();
                }
            }
            // Fallback response with status 500 that onErrorReturnItem emits in place of a request
            // error, so the chain ends normally and the bare subscribe() needs no error handler.
            IceleadsInterface iceleadsInterface = new IceleadsInterface();
            iceleadsInterface.setStatus(500);
            HatchResponse response = new HatchResponse();
            response.setIceleadsInterface(iceleadsInterface);
            response.setIceleadsInterface(iceleadsInterface);

            // The progress overlay is shown and the retailer layout hidden while the request runs.
            fragmentBinding.progressBarInclude.progressContainer.setVisibility(View.VISIBLE);
            retailerBinding.thirdLayout.setVisibility(View.GONE);

            // The country argument is fixed to "nl"; only the language code comes from the device
            // settings.
            io.reactivex.Observable observable = apiService.getRetailers(hatchId,
                    "nl", skuId, languageCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            // Runs for each response that arrives from the service, before any error is replaced
            // by the fallback.
            DispatchConsumer consumer = new DispatchConsumer(this, 4);
            io.reactivex.Observable responseObservable = observable.doOnNext(
                    consumer).onErrorReturnItem(response);

            ErrorConsumer2 errorConsumer = new ErrorConsumer2(9);
            io.reactivex.Observable errorResult = responseObservable.doOnError(errorConsumer);

            // doFinally runs once when the chain completes, fails or is disposed.
            PasswordResetOrProductDetailsAction finallyAction = new PasswordResetOrProductDetailsAction(this, 1);
            io.reactivex.disposables.Disposable disposable = errorResult.doFinally(finallyAction).subscribe();

            disposables.add(disposable);

        } else {
            // Buy-online disabled: the store locator option is shown in its place.
            setupStoreLocator();
        }
    }


    public final void addToCart(int quantity, String itemId, String disCode) {
        String cartNumber = sharedPreferenceManager.getString("cart_number", null);
        // As in initCartLoader, only the cart number selects the path.
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        // A stored cart number creates a request observer for this item, discount code and
        // quantity, which reads the stored cart's state first; with no cart number the cart
        // loader is set up instead.
        if (!TextUtils.isEmpty(cartNumber)) {
            // Stored in a field so onDestroyView can dispose it while the fetch is still running.
            addToCartRequest = new CartStateObserver(this, itemId, disCode, quantity);
            cartViewModel().fetchCart(cartNumber, cartToken).subscribe(addToCartRequest);
            return;
        }
        // Without a cart number the quantity, item id and discount code are not used;
        // initCartLoader works from sectionTitle, colorKey and pageNumber instead.
        initCartLoader();
    }

    /**
     * Expanded shows the "show less" text with an up arrow, collapsed shows "show more" with a
     * down arrow; the drawable goes in the left slot, the first argument of
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    public final void updateShowMoreButton(SimpleTextView compoundTextView) {
        if (this.isDescriptionExpanded) {
            compoundTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(),
                    "akzo_products_productdetails_showlessbutton"));
            compoundTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_24, 0, 0, 0);
        } else {
            compoundTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(),
                    "akzo_products_productdetails_showmorebutton"));
            compoundTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_24, 0, 0, 0);
        }
    }

    /**
     * Reads a fresh configuration preferences file each call; when the key is missing the empty
     * default set is returned.
     */
    public final Set<String> getColourPaletteCollections() {
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
        Set<String> defaultSet = new HashSet<>();
        return preferenceManager.getStringSet("colourPaletteCollections", defaultSet);
    }

    /**
     * The preference set is copied into a list and used as the collection filter for the market
     * query; ProductsResultConsumer handles the emitted collections on the main thread.
     */
    public final void loadCollectionsForProduct(String productID) {
        ArrayList colourPaletteCollectionFilter = new ArrayList<>(getColourPaletteCollections());
        io.reactivex.Observable observable = ProductsToColorCollectionRepository.getInstance(productViewModel.getApplication())
                .getAllCollectionsForProductAndMarket(productID, colourPaletteCollectionFilter)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ProductsResultConsumer consumer = new ProductsResultConsumer(this, 0);
        observable.doOnNext(consumer).subscribe();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both view models must exist before loadCollectionsForProduct, which takes the
        // application from productViewModel.
        productViewModel = new ViewModelProvider(this).get(ProductDetailsViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        ShoppingCartViewModel.refreshCart(getContext());
        isActivityCreated = true;
        // productId comes from onCreate; it is null when no arguments were given.
        loadCollectionsForProduct(productId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only successful results that carry extras are handled; anything else is ignored.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                switch (requestCode) {
                    // Result of NewProjectFragment, which onCreateNewIdeaClicked starts with
                    // request code 101; online saves go through the duplicate check, offline ones
                    // are written directly.
                    case 101: {
                        MyIdeaName myIdeaName = bundle.getParcelable("idea_key");

                        if (ProjectRepository.getInstance(requireContext()).isOnline()) {
                            saveToIdea(myIdeaName);
                        } else {
                            saveProductToSelectedIdea(myIdeaName);
                        }

                        break;
                    }
                    case 501: {
                        MyIdeaName loggedInIdeaModelForColor = intent.getParcelableExtra("my_logged_in_idea_color_product");
                        String spaceId;
                        List<Assets> assetsList;
                        // Space id and assets are used only when an asset response, the returned
                        // idea and a pending space id are all present; otherwise an empty space id
                        // and null assets are saved with the product.
                        if (this.assetResponse != null && loggedInIdeaModelForColor != null && !AppUtils.isStringEmpty(this.pendingSpaceId)) {
                            spaceId = this.pendingSpaceId;
                            this.spaceId = spaceId;
                            assetsList = assetResponse.getAssetsList();
                        } else {
                            assetsList = null;
                            spaceId = "";
                        }

                        if (loggedInIdeaModelForColor != null) {
                            io.reactivex.Observable observable = ideaViewModel.myIdeaNameRepository.saveProductToIdea(loggedInIdeaModelForColor.getIdeaId(), spaceId, assetsList, productId,
                                    product.getCategoryId(), colorKey, collectionId)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                            FragmentResultConsumer consumer = new FragmentResultConsumer(this, loggedInIdeaModelForColor, 2);
                            io.reactivex.disposables.Disposable disposable = observable.doOnNext(
                                    consumer).subscribe();
                            disposables.add(disposable);

                        }
                        break;
                    }
                    // Also receives request code 100 from ColourHomeFragment, which
                    // onCollectionSelected starts; the picked colour replaces the current
                    // selection, and absent integers read as 0.
                    default: {
                        String color = bundle.getString("selected_color");
                        String colorUid = bundle.getString("selected_color_uid");
                        String colorId = bundle.getString("selected_color_id");
                        String selectedCollectionId = bundle.getString("collectionId");
                        int hex = bundle.getInt("color_rgb_hex_code");
                        int pos = bundle.getInt("selected_hue_bar_index");
                        this.selectedPalettePosition = bundle.getInt("selected_pallete_position");
                        this.selectedColorName = color;
                        this.selectedColorRgb = hex;
                        this.colorKey = colorUid;
                        this.selectedHueBarIndex = pos;
                        this.selectedColorId = colorId;
                        this.collectionId = selectedCollectionId;
                        this.collectionTypeId = bundle.getString("collection_type_id");
                    }
                }

            }
        }
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName myIdeaName) {
        if (ProjectRepository.getInstance(getContext()).isOnline()) {
            saveToIdea(myIdeaName);
        } else {
            saveProductToSelectedIdea(myIdeaName);
        }

    }

    @Override
    public final void onCollectionSelected(Collection collection) {

        // Passes the product, current colour and the chosen collection's id and type to the colour
        // screen, which reports back with request code 100.
        Bundle arguments = new Bundle();
        arguments.putString("collectionId", collection.getCollectionId());
        arguments.putString("product_id", productId);
        arguments.putString("color_uid_key", colorKey);
        arguments.putString("collection_type_id", collection.getLayout().getCollectionTypeId());

        Fragment fragment = new ColourHomeFragment();
        fragment.setArguments(arguments);
        fragment.setTargetFragment(this, 100);

        // Requires a parent fragment; the colour screen replaces the parent's child container and
        // is put on the back stack so back returns here.
        FragmentManager fragmentManager = getParentFragment().getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment_container, fragment, ColourHomeFragment.class.getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a context every field keeps its default and the preference-backed members stay
        // null.
        if (getContext() == null)
            return;

        if (getArguments() != null) {
            this.productId = getArguments().getString("product_key");
            this.productName = getArguments().getString("product_name");
            this.colorKey = getArguments().getString("color_key");
            // Overwrites the -1 default; a missing "idea_key" becomes 0.
            this.ideaId = getArguments().getInt("idea_key");
            this.ideaName = getArguments().getString("idea_name_key");
            if (ProjectRepository.getInstance(requireContext()).isOnline()) {
                this.spaceId = getArguments().getString("idea_space_key");
            }
            this.selectedSize = getArguments().getString("selected_size");
            this.collectionId = getArguments().getString("collectionId");
            this.isFromColorDetail = getArguments().getBoolean("isFromColorDetail");

            getArguments().getBoolean("IS_FROM_RECENTLY_VIEWED_ITEM");
            this.isLaunchRecentlyViewed = getArguments().getBoolean("is_launch_recently_viewed_item");
        }

        this.localStorage = new ConfigPreferences(getContext());
        this.appSettings = new ConfigPreferences(getContext());
        this.configStore = AccountManager.getInstance(getContext());

        // Both flags default to false when the preferences do not hold them.
        this.buyOnlineEnabled = this.appSettings.preferences.getBoolean("buyOnlineEnabled", false);
        this.ecommerceSupported = this.appSettings.preferences.getBoolean("ecommerceSupported", false);

        this.hatchId = this.localStorage.preferences.getString("affHatchID", null);
        this.apiService = RetrofitClient.getInstance(getContext(), this.baseUrl)
                .create(HatchApiService.class);

        this.errorDialogView = new DisposableHolder();

        // Mode 0 is Context.MODE_PRIVATE; this manager holds the cart number and token read by the
        // cart methods.
        this.sharedPreferenceManager = new SharedPreferenceManager(getContext(),
                "norsazo_preferences", 0);

        getColourPaletteCollections();

    }

    @Override
    public final void onCreateNewIdeaClicked() {
        dismissCurrentDialog();
        UiUtils.trackScreenChoice("new_project_triggered_from", "product_detail");
        AnalyticsTracker.getInstance().logEvent(null, "new_idea_creation");
        Fragment frag = new NewProjectFragment();
        frag.setTargetFragment(this, 101);
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment_container, frag, null);
        fragmentTransaction.addToBackStack(ProductDetailsFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for showHazardDetails, which inflates its section with it later.
        this.layoutInflater = inflater;
        // The layout is inflated first and then bound using the default binding component.
        fragmentBinding = (ProductDetailsBaseBinding) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_product_details_page, container, false), androidx.databinding.DataBindingUtil.getDefaultComponent());

        AnalyticsTracker.getInstance().setCurrentScreen(ProductDetailsFragment.class,
                "product_detail");
        return fragmentBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        // Clears MainActivity's product-from-colour flag only for screens opened from a colour
        // detail.
        if (this.isFromColorDetail) {
            if ((MainActivity) getActivity() != null) {
                ((MainActivity) getActivity()).isProductFromColour = false;
            }
        }

        // The cart observers are not in `disposables`, so each live one is disposed here when the
        // view goes away.
        if ((this.cartDetailsLoader != null) && (!this.cartDetailsLoader.isDisposed())) {
            this.cartDetailsLoader.dispose();
        }

        if ((this.cartLoader != null) && (!this.cartLoader.isDisposed())) {
            this.cartLoader.dispose();
        }

        if ((this.addToCartRequest != null) && (!this.addToCartRequest.isDisposed())) {
            this.addToCartRequest.dispose();
        }
        isVisibleOnScreen = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear() cancels running chains but keeps the container open for new ones added after the
        // next start.
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);
    }

    @Override
    public final void onEnter() {
        if ((MainActivity) getActivity() != null) {
            if (!hasIdeaColour()) {
                ((MainActivity) requireActivity()).resetToolbarLogo();
            } else {
                //enable visualize
                ((MainActivity) requireActivity()).setToolbarIcon(R.drawable.ic_fab_visualize_icon);
                MainActivity activity = (MainActivity) requireActivity();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.binding.addFab.getLayoutParams();
                layoutParams.bottomMargin = 200;
                activity.binding.addFab.setLayoutParams(layoutParams);
                activity.resetToolbar();
            }
        }
    }

    /**
     * True only for a non-null, non-empty colour key.
     */
    public final boolean hasIdeaColour() {
        return this.colorKey != null && !this.colorKey.isEmpty();
    }

    @Override
    public final void startNewProject() {
        fragmentBinding.progressBarInclude.progressContainer.setVisibility(View.VISIBLE);
        io.reactivex.Observable observable;

        // colorFamilies must hold at least one entry whenever it is non-null, since the first
        // family is read without a size check.
        if (colorFamilies == null || colorFamilies.get(0).getName() == null || colorFamilies.get(0).getName().isEmpty()) {
            observable = ProductsToColorFamilyRepository.getInstance(productViewModel.getApplication()).
                    getAllColorsForProductWithNoFamily(colorKey, productId, collectionId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ProductColorsConsumer consumer = new ProductColorsConsumer(this);

            io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer)
                    .subscribe();
            disposables.add(disposable);

        } else {
            observable = ProductsToColorFamilyRepository.getInstance(productViewModel.getApplication()).
                    getAllProductToColorModelForArSetExpert(colorKey, productId, collectionId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ProductsResultConsumer consumer = new ProductsResultConsumer(this, 1);
            io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer)
                    .subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * True when there is exactly one family with exactly one colour and, if any families were
     * selected, exactly one selected; one family with one colour but two selected families gives
     * false.
     */
    public final boolean isSingleColourFamily(List<ProductsToColorFamily> colorFamilies) {
        if (!AppUtils.isCollectionEmpty(selectedColorFamilies)) {
            return colorFamilies.size() == 1 && colorFamilies.get(0).getColours().size() == 1 && selectedColorFamilies.size() == 1;
        } else {
            return colorFamilies.size() == 1 && colorFamilies.get(0).getColours().size() == 1;
        }
    }

    public final void updateFavorites() {
        // Nothing is updated without a colour key.
        if (this.colorKey != null) {

            io.reactivex.Completable subscribed = ideaViewModel.colorRepository.updateFavoritesForColor(colorKey, collectionId, 1)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Completable completable = subscribed.observeOn(mainScheduler);
            // EmptyCompletableObserver is also a Disposable, so adding it lets onStop cancel the
            // update.
            io.reactivex.internal.observers.EmptyCompletableObserver disposable = new io.reactivex.internal.observers.EmptyCompletableObserver();
            completable.subscribe(disposable);
            disposables.add(disposable);
        }
    }


    /**
     * Records the store-finder screen for analytics before MainActivity pushes
     * StoreFinderFragment; getActivity must be a MainActivity here.
     */
    public final void openStoreFinder() {
        AnalyticsTracker.getInstance().setCurrentScreen(ProductDetailsFragment.class,
                "store_finder");
        ((MainActivity) getActivity()).pushFragment(new StoreFinderFragment());
        isRefreshPending = true;

    }

    /**
     * Writes straight into the given idea without the duplicate check used online;
     * IdeaSaveConsumer handles the result with that idea.
     */
    public final void saveProductToSelectedIdea(MyIdeaName myIdeaName) {
        io.reactivex.Observable observable = ideaViewModel.myIdeaNameRepository.saveProductToIdea(myIdeaName.getIdeaId(), productId, product
                .getCategoryId(), colorKey, collectionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        IdeaSaveConsumer consumer = new IdeaSaveConsumer(this, myIdeaName);
        io.reactivex.disposables.Disposable disposable = observable.doOnNext(consumer)
                .subscribe();
        disposables.add(disposable);
    }

    public final void openColorList(Integer position, List<Color> colorList) {
        // The progress overlay from startNewProject is hidden even when nothing is opened.
        fragmentBinding.progressBarInclude.progressContainer.setVisibility(View.GONE);

        // A position of -1 or a null list leaves the user on this screen.
        if (position != -1 && colorList != null) {

            VisualizerFragment visualizerFragment = new VisualizerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("selectedPosition", position);
            // The cast requires the list to be an ArrayList.
            bundle.putParcelableArrayList("colorList", (ArrayList) colorList);
            bundle.putInt("idea_id_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", spaceId);
            bundle.putString("collectionId", collectionId);
            // Both colour buttons are turned off in the visualizer that opens from here.
            bundle.putBoolean("IsMoreColorButtonEnabled", false);
            bundle.putBoolean("IsRecentColorButtonEnabled", false);
            visualizerFragment.setArguments(bundle);
            ((MainActivity) getActivity()).pushFragment(visualizerFragment);
        }
    }


    /**
     * function to show product hazard details of the products
     */
    public final void showHazardDetails(Article articleObject) {
        // The section is built only when health-safety is enabled and there is a colour or a
        // single colour family.
        if (this.appSettings.preferences.getBoolean("healthSafetySectionEnabled", false)) {
            // Both operands are evaluated, so colorFamilies must be set before this runs even when
            // a colour key exists.
            if (hasIdeaColour() | isSingleColourFamily(colorFamilies)) {
                // Removes the section added by an earlier call so repeated calls do not stack
                // copies.
                if (this.dialogBinding.rootLayout.getRootView().findViewById(R.id.product_hazard_details_section) != null) {
                    this.dialogBinding.rootLayout.removeView(hazardSectionBinding.getRoot());
                }


                ViewGroup parentView = this.dialogBinding.rootLayout;
                LayoutInflater inflater = this.layoutInflater;
                LinearLayout linearLayout1 = this.fragmentBinding.hazardDetailsContainer;
                // Inflated against the hazard container for layout parameters but not attached
                // there; it is added to rootLayout at the end.
                hazardSectionBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_hazard_details_product_details_page_section, linearLayout1, false);
                LinearLayout linearLayout2 = this.hazardSectionBinding.getRoot().findViewById(R.id.product_hazard_details_section);
                linearLayout2.setVisibility(View.VISIBLE);

                // A null or empty icon list becomes null, which hides the icon title and grid
                // below.
                List<GhsHazardIcons> iconList = (articleObject.getGhs_hazard_icons() != null && articleObject.getGhs_hazard_icons().size() > 0) ? articleObject.getGhs_hazard_icons() : null;

                if (iconList != null && iconList.size() > 0) {

                    // Icons are laid out four per row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

                    hazardSectionBinding.hazardIconsTitle.setVisibility(View.VISIBLE);
                    hazardSectionBinding.hazardIconsList.setVisibility(View.VISIBLE);
                    hazardSectionBinding.hazardIconsList.setLayoutManager(gridLayoutManager);
                    hazardSectionBinding.hazardIconsList.setAdapter(new HazardIconAdapter(getContext(), iconList));

                    //If hazard list is empty then nothing is displayed
                } else {
                    hazardSectionBinding.hazardIconsTitle.setVisibility(View.GONE);
                    hazardSectionBinding.hazardIconsList.setVisibility(View.GONE);
                }


                TextView titleTextView1 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.warning_heading_textview);
                TextView descriptionTextView1 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.warning_value_text_view);
                LinearLayout linearLayout3 = this.hazardSectionBinding.getRoot().findViewById(R.id.warning_linear);
                // Each statement row is made visible only when its text is non-empty; otherwise
                // its visibility is left as the layout sets it.
                if (articleObject.getGhs_hazard_statements() != null && !articleObject.getGhs_hazard_statements().isEmpty()) {
                    linearLayout3.setVisibility(View.VISIBLE);
                    titleTextView1.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),
                            "health_warning_text"));
                    descriptionTextView1.setText(articleObject.getGhs_hazard_statements());
                }

                TextView titleTextView2 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.precautions_heading_textview);
                TextView descriptionTextView2 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.precautions_value_text_view);
                LinearLayout linearLayout4 = this.hazardSectionBinding.getRoot().findViewById(R.id.precautions_linear);
                if (articleObject.getGhs_precautionary_statements() != null && !articleObject.getGhs_precautionary_statements().isEmpty()) {
                    linearLayout4.setVisibility(View.VISIBLE);
                    titleTextView2.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),
                            "health_precautions_text"));
                    descriptionTextView2.setText(articleObject.getGhs_precautionary_statements());
                }
                TextView titleTextView3 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.ingredient_heading_textview);
                TextView descriptionTextView3 = (SimpleTextView) this.hazardSectionBinding.getRoot().findViewById(R.id.ingredient_value_text_view);
                LinearLayout linearLayout5 = this.hazardSectionBinding.getRoot().findViewById(R.id.ingredient_linear);
                if (articleObject.getGhs_hazard_ingredients() != null && !articleObject.getGhs_hazard_ingredients().isEmpty()) {
                    linearLayout5.setVisibility(View.VISIBLE);
                    titleTextView3.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),
                            "health_hazard_ingredients"));
                    descriptionTextView3.setText(articleObject.getGhs_hazard_ingredients());
                }

                // Added last, after every row has been filled.
                parentView.addView(this.hazardSectionBinding.getRoot());
            }
        }
    }


    /**
     * Set the text color views according to the colour background
     */
    public final void updateTextColorForBackground(int colorCode) {
        // Light backgrounds get black title and subtitle text, others white, so the text stays
        // readable on the colour panel.
        if (com.google.android.gms.common.wrappers.RgbColours.isLight(colorCode)) {
            contentBinding.subtitleText.setTextColor(android.graphics.Color.BLACK);
            contentBinding.titleText.setTextColor(android.graphics.Color.BLACK);
        } else {
            contentBinding.subtitleText.setTextColor(android.graphics.Color.WHITE);
            contentBinding.titleText.setTextColor(android.graphics.Color.WHITE);
        }
    }

    /**
     * Shows the generic e-commerce error with a single translated OK button; the negative button
     * is hidden and OK and close get their own listeners.
     */
    public final void showGenericError() {
        errorDialogView.showDialog(getContext(),
                androidx.appcompat.TranslationHelper.getTranslation(getActivity(),
                        "ecommerce_generic_error_msg"));
        errorDialogView.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),
                "workspace_ok"));
        errorDialogView.negativeButton.setVisibility(View.GONE);
        errorDialogView.positiveButton.setOnClickListener(new QuantityIncreaseClickListener(this, 1));
        errorDialogView.closeButton.setOnClickListener(new QuantityDecreaseClickListener(this, 1));
    }

    public final void setupStoreLocator() {
        // The second retailer layout is always hidden; the locate row appears only when
        // "storeLocatorEnabled" is true in a fresh preferences read.
        retailerBinding.secondLayout.setVisibility(View.GONE);
        ConfigPreferences configPreferences = new ConfigPreferences(getContext());
        if (configPreferences.preferences.getBoolean("storeLocatorEnabled", false)) {
            storeLocatorBinding.lyLocateProductDetails.setVisibility(View.VISIBLE);
            storeLocatorBinding.lyLocateProductDetails.setOnClickListener(new ClickDispatcher2(this, 13));
        } else {
            storeLocatorBinding.lyLocateProductDetails.setVisibility(View.GONE);
        }
    }
}
