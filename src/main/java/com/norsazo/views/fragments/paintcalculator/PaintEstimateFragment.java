/*
 * Shows how much paint a product needs for a given area and which packs make up that amount,
 * inside a parent fragment. onCreate reads the product, area, colour and collection data from the
 * arguments. onCreateView binds the layout and creates the CompositeDisposable, and onViewCreated
 * fills in the amount texts. onActivityCreated creates the view model and calls
 * updateColourSelection, which either loads the chosen colour's articles into ArticlesConsumer or
 * offers colour picking. Picker results return through onActivityResult under request code 100 and
 * are forwarded to this fragment's own target, while the helper classes change the public fields
 * directly.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.ar.views.fragments.MultiActionConsumer;
import com.norsazo.databinding.ProductDetailsBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickDispatcher3;
import app.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaintEstimateFragment extends BaseFragment implements ColourDetailListener, CollectionBottomSheet.CollectionSelectListener {
    public static final int ERROR_TAG = 0;
    /**
     * Holds the articles from the arguments; ArticlesConsumer replaces them with the list loaded
     * for the chosen colour.
     */
    public List<Article> articles;
    public ArrayList collectionList;
    public String collectionId;
    public String collectionTypeId;
    public String colorId;
    /**
     * The colour int from the picker result, used for the swatch and to pick the text colour.
     */
    public int colorRgb;
    public String colorUid;
    public ProductDetailsBinding binding;
    /**
     * A dialog wrapper reused for both success and error messages. Each caller sets the button
     * texts and listeners after showing it.
     */
    public DisposableHolder messageDialog;
    public String productToColorModel;
    /**
     * The area as a localized string, parsed on each use, so it must be non-null by onViewCreated.
     */
    public String totalArea;
    public String productId;
    public ProductDetailsViewModel viewModel;
    public Color selectedColor;
    public String selectedColorName;
    public int palettePosition;
    public int hueBarIndex;
    public ArrayList<ProductsToColorFamily> productToColorFamilies;
    public Products product;
    public SharedPreferenceManager preferences;
    /**
     * Created in onCreateView and cleared in onDestroyView. Adding a subscription before
     * onCreateView throws NullPointerException.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set to true when the picker returns a non-empty colour uid.
     */
    public boolean selectionChanged = false;
    /**
     * Pending analytics entries read by AddToCartObserver; ArticlesConsumer replaces the list on
     * each article load.
     */
    public ArrayList addToCartEvents;
    public AlertDialog alertDialog;

    /**
     * Subscribes to cart error, cart add and line-item change streams; the event bus
     * subscriptions are disposed with the view.
     */
    public final void subscribeToStoreEvents(HashMap hashMap) {
        io.reactivex.subjects.PublishSubject cartErrorSubject = StoreEventBus.getInstance().shoppingCartError;
        ErrorConsumer errorConsumer = new ErrorConsumer(this);
        // With doOnNext and an empty subscribe, the consumer runs as a side effect for each
        // emission.
        this.disposables.add(cartErrorSubject.doOnNext(errorConsumer).subscribe());
        io.reactivex.subjects.PublishSubject cartAddSubject = StoreEventBus.getInstance().storeError;
        ResultConsumer resultConsumer = new ResultConsumer(this, 7);
        this.disposables.add(cartAddSubject.doOnNext(resultConsumer).subscribe());
        io.reactivex.subjects.SingleSubject lineItemChangeSubject = StoreEventBus.getInstance().shoppingCartUpdate;
        androidx.room.TargetCallbacks updateConsumer = new androidx.room.TargetCallbacks(this, 10);
        io.reactivex.Single lineItemSingle = lineItemChangeSubject.doOnSubscribe(updateConsumer);
        MultiActionConsumer actionConsumer = new MultiActionConsumer(5, this, hashMap);
        io.reactivex.Single cartSingle = lineItemSingle.doAfterSuccess(actionConsumer);
        HideProgressAction hideProgressAction = new HideProgressAction(this);
        // doFinally hides the progress bar after the observer has handled success or error.
        // hashMap is used only by MultiActionConsumer.
        cartSingle.doFinally(hideProgressAction).subscribe(new AddToCartObserver(this));
    }

    @Override
    public final void onCollectionSelected(Collection collection) {
        // Opens the colour browser for the chosen collection in the parent's
        // child_fragment_container, so a parent fragment is required. The back-stack entry lets
        // back navigation return here, and request code 100 routes the picker result to
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collection.getCollectionId());
        bundle.putString("product_id", this.product.getProductId());
        bundle.putString("color_uid_key", this.colorUid);
        bundle.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(this, 100);
        FragmentManager childFragmentManager = getParentFragment().getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.child_fragment_container, colourHomeFragment, ColourHomeFragment.class.getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.messageDialog = new DisposableHolder();
        // getArguments must be non-null, and product is needed later by onViewCreated.
        Bundle arguments = getArguments();
        this.product = (Products) arguments.getParcelable("product");
        this.selectedColor = (Color) arguments.getParcelable("selected_color");
        // The initial colour uid comes from the passed colour, so updateColourSelection can load
        // that colour's articles straight away.
        if (this.selectedColor != null) {
            this.colorUid = this.selectedColor.getUid();
        }
        this.productToColorFamilies = arguments.getParcelableArrayList("product_to_color_family");
        this.articles = arguments.getParcelableArrayList("product_articles");
        this.productToColorModel = arguments.getString("product_to_color_model");
        this.collectionList = arguments.getParcelableArrayList("product_collection_list");
        this.collectionId = arguments.getString("collectionId");
        this.collectionTypeId = arguments.getString("collection_type_id");
        // The key contains a space and must match the caller's key exactly.
        this.totalArea = arguments.getString("Total Area");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ProductDetailsBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_paint_estimate, viewGroup, false));
        AnalyticsTracker.getInstance().trackScreen(PaintEstimateFragment.class, "calculator");
        // Created here, before onActivityCreated adds subscriptions through updateColourSelection.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Preferences are created here, so AddToCartObserver can write to them only after the view
        // exists.
        this.preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", 0);
        ShoppingCartViewModel.refreshCart(getContext());
        this.binding.subtitleText.setText(this.product.getName());
        // The area text is parsed using the locale's decimal separator, truncated by
        // truncateDecimals, then shown again with the localized separator.
        String formatOneDecimal = UiUtils.truncateDecimals(UiUtils.parseLocalizedMeasurement(view.getContext(), this.totalArea.trim()));
        String replaceDecimalSeparator = UiUtils.toLocalizedMeasurement(getContext(), formatOneDecimal);
        this.binding.actionText.setText(replaceDecimalSeparator);
        this.binding.valueFourText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_result_paint_unit3"));
        // Adds the underline flag (8) to the header's existing paint flags.
        this.binding.headerText.setPaintFlags(this.binding.headerText.getPaintFlags() | 8);
        this.binding.arrowImage.setOnClickListener(new ClickDispatcher(this, 12));
        this.binding.closeImage.setOnClickListener(new ClickDispatcher2(this, 11));
        // A single coat uses a fixed subtitle. Any other count, such as 2, is inserted into
        // subtitle2 as a format argument.
        if (this.product.getNumberOfCoats() == 1) {
            String subtitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_estimatedamountsubtitle1");
            this.binding.valueTwoText.setText(subtitle);
        } else {
            String subtitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_estimatedamountsubtitle2");
            this.binding.valueTwoText.setText(String.format(subtitle, new Object[]{Integer.valueOf(this.product.getNumberOfCoats())}));
        }
        // The same required amount that ArticlesConsumer splits into packs, truncated and
        // localized for display.
        replaceDecimalSeparator = UiUtils.truncateDecimals(calculateAmount(this.totalArea, this.product));
        this.binding.valueOneText.setText(UiUtils.toLocalizedMeasurement(getContext(), replaceDecimalSeparator));
        this.binding.headerText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.expert_textSwipecolor));
        this.binding.actionIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.colour_add_icon_purple));
        this.binding.headerText.setOnClickListener(new ClickDispatcher3(this, 11));
    }

    /**
     * With a non-empty colorUid, loads that colour's articles for the product on the io scheduler
     * and hands them to ArticlesConsumer on the main thread. Otherwise it hides the estimate views
     * and chooses how colour selection is offered.
     */
    public final void updateColourSelection() {
        boolean hasColourUid = this.colorUid != null && !this.colorUid.isEmpty();
        io.reactivex.disposables.Disposable subscribe;
        if (hasColourUid) {
            String currentProductId = this.product.getProductId();
            io.reactivex.Observable articlesSource = (this.colorUid != null ? ArticleRepository.getInstance(this.viewModel.getApplication()).getArticlesForGivenProductAndColor(this.colorUid, currentProductId) : ArticleRepository.getInstance(this.viewModel.getApplication()).getArticlesForGivenProduct(currentProductId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            subscribe = articlesSource.doOnNext(new ArticlesConsumer(this, 0)).subscribe();
            this.disposables.add(subscribe);
            return;
        }
        this.binding.frame.setVisibility(View.GONE);
        this.binding.valueThreeText.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.GONE);
        // With no colour families, the add-colour area is hidden.
        if (this.productToColorFamilies == null || this.productToColorFamilies.size() <= 0) {
            this.binding.bottomLayout.setVisibility(View.GONE);
        } else if (hasSingleColour(this.productToColorFamilies)) {
            io.reactivex.Observable colorSource = this.viewModel.getColorDetails(this.productToColorFamilies.get(0).getColours().get(0))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            subscribe = colorSource.doOnNext(new ColourSelectionConsumer(this)).subscribe();
            this.disposables.add(subscribe);
        } else if (!AppUtils.isCollectionEmpty(this.collectionList)) {
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setOnClickListener(new AddColourClickListener(this, 1));
        }
    }

    /**
     * Returns true only when there is exactly one family holding exactly one colour and, if
     * collectionList is non-empty, exactly one collection. One family of one colour with two
     * collections gives false. An empty list gives false, and a null list throws.
     */
    public final boolean hasSingleColour(List<ProductsToColorFamily> list) {
        boolean z = false;
        if (!AppUtils.isCollectionEmpty(this.collectionList)) {
            if (list.size() == 1 && list.get(0).getColours().size() == 1 && this.collectionList.size() == 1) {
                z = true;
            }
            return z;
        }
        if (list.size() == 1 && list.get(0).getColours().size() == 1) {
            z = true;
        }
        return z;
    }

    public final void applyTextColorForBackground(int i) {
        if (com.google.android.gms.common.wrappers.RgbColours.isLight(i)) {
            // Black text on light backgrounds, white otherwise, chosen by the helper's light test.
            this.binding.label.setTextColor(android.graphics.Color.BLACK);
            this.binding.footerText.setTextColor(android.graphics.Color.BLACK);
            return;
        }
        this.binding.label.setTextColor(android.graphics.Color.WHITE);
        this.binding.footerText.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Divides the parsed area by the spreading rate, then multiplies by the coats, evaluated left
     * to right. Area 30, rate 10 and 2 coats give 6.0. A zero rate yields Infinity, because this
     * is double division.
     */
    public final double calculateAmount(String str, Products products) {
        return UiUtils.parseLocalizedMeasurement(getContext(), str.trim()) / products.getSpreadingRate() * products.getNumberOfCoats();
    }

    /**
     * Hides the progress bar and shows a translated failure message with a single OK button; the
     * throwable's own text is not displayed.
     */
    public final void showAddToCartError(Throwable th) {
        this.binding.toolbar.progressBar.setVisibility(View.GONE);
        th.getMessage();
        String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "ecommerce_product_add_to_cart_failed_msg");
        this.messageDialog.showDialog(getContext(), message);
        this.messageDialog.positiveButton.setOnClickListener(new AddColourClickListener(this, 0));
        this.messageDialog.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_ok"));
        this.messageDialog.negativeButton.setVisibility(View.GONE);
    }

    /**
     * Pushes the colour browser through MainActivity, so the host activity must be a MainActivity.
     * Request code 100 sends the picker result back to onActivityResult.
     */
    public final void openColoursFragment(Bundle bundle) {
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(PaintEstimateFragment.this, 100);
        ((MainActivity) getActivity()).pushFragmentWithTag(colourHomeFragment, ColourHomeFragment.class.getName());
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model must exist before updateColourSelection, which reads its application or
        // asks it for colour details.
        this.viewModel = new ViewModelProvider(this).get(ProductDetailsViewModel.class);
        updateColourSelection();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Results without extras are ignored; a null intent throws here. Otherwise the picked
        // colour's fields replace the current ones, and colorUid is replaced even when the uid is
        // empty or null.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String string = extras.getString("selected_color_uid");
            if (!(string == null || string.isEmpty())) {
                this.selectionChanged = true;
            }
            this.palettePosition = extras.getInt("selected_pallete_position");
            this.selectedColorName = extras.getString("selected_color");
            this.colorRgb = extras.getInt("color_rgb_hex_code");
            this.colorUid = string;
            this.hueBarIndex = extras.getInt("selected_hue_bar_index");
            this.colorId = extras.getString("selected_color_id");
            this.productId = extras.getString("product_id");
            this.collectionId = extras.getString("collectionId");
            this.collectionTypeId = extras.getString("collection_type_id");
            // Forwards the extras unchanged with result code -1 (Activity.RESULT_OK). Without a
            // target fragment, this call throws NullPointerException.
            getTargetFragment().onActivityResult(getTargetRequestCode(), -1, new Intent().putExtras(extras));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear disposes every subscription but leaves the container reusable.
        this.disposables.clear();
    }
}
