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

/**
 * Shows the paint needed for the entered area and, once a colour is chosen, the pack combination
 * that covers it.
 */
public class PaintEstimateFragment extends BaseFragment implements ColourDetailListener, CollectionBottomSheet.CollectionSelectListener {
    public static final int ERROR_TAG = 0;
    public List<Article> articles;
    public ArrayList collectionList;
    public String collectionId;
    public String collectionTypeId;
    public String colorId;
    public int colorRgb;
    public String colorUid;
    public ProductDetailsBinding binding;
    public DisposableHolder messageDialog;
    public String productToColorModel;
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
    public io.reactivex.disposables.b_2 disposables;
    public boolean selectionChanged = false;
    public ArrayList addToCartEvents;
    public AlertDialog alertDialog;

    /**
     * Subscribes to cart error, cart add and line-item change streams, then ends with a
     * NullPointerException, so callers never return normally.
     */
    public final void subscribeToStoreEvents(HashMap hashMap) {
        io.reactivex.subjects.b_2 cartErrorSubject = StoreEventBus.getInstance().cartErrorSubject;
        ErrorConsumer errorConsumer = new ErrorConsumer(this);
        io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;
        // The default consumer and action are passed in both places where the observable form is
        // used to subscribe.
        new io.reactivex.internal.operators.observable.f_2<>(cartErrorSubject, errorConsumer, defaultConsumer, defaultAction).f();
        io.reactivex.subjects.b_2 cartAddSubject = StoreEventBus.getInstance().cartAddSubject;
        ResultConsumer resultConsumer = new ResultConsumer(this, 7);
        new io.reactivex.internal.operators.observable.f_2<>(cartAddSubject, resultConsumer, defaultConsumer, defaultAction).f();
        io.reactivex.subjects.c_2 lineItemChangeSubject = StoreEventBus.getInstance().lineItemChangeSubject;
        FragmentUpdateConsumer updateConsumer = new FragmentUpdateConsumer(this, 8);
        io.reactivex.internal.operators.single.d_2 lineItemSingle = new io.reactivex.internal.operators.single.d_2<>(lineItemChangeSubject, updateConsumer);
        MultiActionConsumer actionConsumer = new MultiActionConsumer(5, this, hashMap);
        io.reactivex.internal.operators.single.b_2 cartSingle = new io.reactivex.internal.operators.single.b_2<>(lineItemSingle, actionConsumer);
        HideProgressAction hideProgressAction = new HideProgressAction(this);
        // The chain hides the progress bar when it terminates before the observer handles the
        // outcome.
        new io.reactivex.internal.operators.single.c_2<>(cartSingle, hideProgressAction).b(new AddToCartObserver(this));
        // Always ends with a NullPointerException once subscribed
        throw null;
    }

    @Override
    public final void onCollectionSelected(Collection collection) {
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collection.getCollectionId());
        bundle.putString("product_id", this.product.getProductId());
        bundle.putString("color_uid_key", this.colorUid);
        bundle.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        // Request code 100 lets the colour screen report its choice back through onActivityResult.
        colourHomeFragment.setTargetFragment(this, 100);
        FragmentManager childFragmentManager = getParentFragment().getChildFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        transaction.e(R.id.child_fragment_container, colourHomeFragment, ColourHomeFragment.class.getName());
        transaction.c(null);
        transaction.h();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.messageDialog = new DisposableHolder();
        Bundle arguments = getArguments();
        this.product = (Products) arguments.getParcelable("product");
        this.selectedColor = (Color) arguments.getParcelable("selected_color");
        if (this.selectedColor != null) {
            this.colorUid = this.selectedColor.getUid();
        }
        this.productToColorFamilies = arguments.getParcelableArrayList("product_to_color_family");
        this.articles = arguments.getParcelableArrayList("product_articles");
        this.productToColorModel = arguments.getString("product_to_color_model");
        this.collectionList = arguments.getParcelableArrayList("product_collection_list");
        this.collectionId = arguments.getString("collectionId");
        this.collectionTypeId = arguments.getString("collection_type_id");
        // Area is kept as localised text and parsed on each use, so a decimal comma is handled.
        this.totalArea = arguments.getString("Total Area");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ProductDetailsBinding) androidx.databinding.c_2.b(null, layoutInflater.inflate(R.layout.fragment_paint_estimate, viewGroup, false), R.layout.fragment_paint_estimate);
        AnalyticsTracker.getInstance().trackScreen(PaintEstimateFragment.class, "calculator");
        this.disposables = new io.reactivex.disposables.b_2();
        return this.binding.l;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", 0);
        ShoppingCartViewModel.warmUpNetwork(getContext());
        this.binding.productName.setText(this.product.getName());
        // Throws if "Total Area" was absent from the arguments.
        String formatOneDecimal = UiUtils.formatOneDecimal(UiUtils.parseLocalizedDouble(view.getContext(), this.totalArea.trim()));
        String replaceDecimalSeparator = UiUtils.replaceDecimalSeparator(getContext(), formatOneDecimal);
        this.binding.totalAreaValue.setText(replaceDecimalSeparator);
        this.binding.totalAreaUnit.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_result_paint_unit3"));
        this.binding.linkText.setPaintFlags(this.binding.linkText.getPaintFlags() | 8);
        this.binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 12));
        this.binding.secondaryButton.setOnClickListener(new ClickDispatcher2(this, 11));
        // One coat uses the plain subtitle; otherwise the coat count is formatted into the
        // template.
        if (this.product.getNumberOfCoats() == 1) {
            String subtitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_estimatedamountsubtitle1");
            this.binding.estimatedAmountSubtitle.setText(subtitle);
        } else {
            String subtitle = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_estimatedamountsubtitle2");
            this.binding.estimatedAmountSubtitle.setText(String.format(subtitle, new Object[]{Integer.valueOf(this.product.getNumberOfCoats())}));
        }
        replaceDecimalSeparator = UiUtils.formatOneDecimal(calculateAmount(this.totalArea, this.product));
        this.binding.estimatedAmountValue.setText(UiUtils.replaceDecimalSeparator(getContext(), replaceDecimalSeparator));
        this.binding.linkText.setTextColor(androidx.core.content.a_2.d_2.a(getContext(), R.color.expert_textSwipecolor));
        this.binding.addColourIcon.setImageDrawable(androidx.core.content.a_2.c_2.b(getContext(), R.drawable.colour_add_icon_purple));
        this.binding.linkText.setOnClickListener(new ClickDispatcher3(this, 11));
    }

    /**
     * With a colour, loads its articles for this product off the main thread and builds pack rows;
     * otherwise hides the pack UI and either loads the single colour automatically or offers a
     * colour picker.
     */
    public final void updateColourSelection() {
        boolean hasColourUid = this.colorUid != null && !this.colorUid.isEmpty();
        io.reactivex.disposables.c_2 subscribe;
        if (hasColourUid) {
            String currentProductId = this.product.getProductId();
            // colorUid is known to be non-null here, so the product-only query is never chosen.
            io.reactivex.internal.operators.observable.r articlesSource = (this.colorUid != null ? ArticleRepository.getInstance(this.viewModel.getApplication()).getArticlesForGivenProductAndColor(this.colorUid, currentProductId) : ArticleRepository.getInstance(this.viewModel.getApplication()).getArticlesForGivenProduct(currentProductId)).h(io.reactivex.schedulers.a_2.c).d(io.reactivex.android.schedulers.a_2.a());
            subscribe = new io.reactivex.internal.operators.observable.f_2<>(articlesSource, new ArticlesConsumer(this, 0), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
            this.disposables.b(subscribe);
            return;
        }
        this.binding.colourSelectionLayout.setVisibility(8);
        this.binding.packSizeTitle.setVisibility(8);
        this.binding.packSizeContainer.setVisibility(8);
        // No colour families means no colour can be added, so the button stays hidden.
        if (this.productToColorFamilies == null || this.productToColorFamilies.size() <= 0) {
            this.binding.addColourButton.setVisibility(8);
        } else if (hasSingleColour(this.productToColorFamilies)) {
            io.reactivex.internal.operators.observable.r colorSource = this.viewModel.getColorDetails((String) this.productToColorFamilies.get(0).getColours().get(0))
                    .h(io.reactivex.schedulers.a_2.c)
                    .d(io.reactivex.android.schedulers.a_2.a());
            subscribe = new io.reactivex.internal.operators.observable.f_2<>(colorSource, new ColorDetailsConsumer(this), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
            this.disposables.b(subscribe);
        } else if (!AppUtils.isCollectionEmpty(this.collectionList)) {
            this.binding.addColourButton.setVisibility(0);
            this.binding.addColourButton.setOnClickListener(new EstimateClickListener(this, 1));
        }
    }

    /**
     * Single colour means one family with one colour and, when collections exist, also exactly one
     * collection.
     */
    public final boolean hasSingleColour(List<ProductsToColorFamily> list) {
        boolean z = false;
        if (!AppUtils.isCollectionEmpty(this.collectionList)) {
            // Throws if the list is null; callers check emptiness first or pass
            // productToColorFamilies.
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
        if (com.google.android.gms.common.wrappers.a_2.i(i)) {
            // Black text (-16777216 is 0xFF000000) on light backgrounds, white (-1) otherwise,
            // chosen by the helper's light test.
            this.binding.colourName.setTextColor(-16777216);
            this.binding.changeColourButton.setTextColor(-16777216);
            return;
        }
        this.binding.colourName.setTextColor(-1);
        this.binding.changeColourButton.setTextColor(-1);
    }

    public final double calculateAmount(String str, Products products) {
        // Divides by the spreading rate; a rate of zero yields Infinity or NaN rather than an
        // exception.
        return UiUtils.parseLocalizedDouble(getContext(), str.trim()) / products.getSpreadingRate() * products.getNumberOfCoats();
    }

    public final void showAddToCartError(Throwable th) {
        this.binding.progressLayout.progressBar.setVisibility(8);
        th.getMessage();
        String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "ecommerce_product_add_to_cart_failed_msg");
        this.messageDialog.showMessage(getContext(), message);
        this.messageDialog.positiveButton.setOnClickListener(new EstimateClickListener(this, 0));
        this.messageDialog.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_ok"));
        this.messageDialog.negativeButton.setVisibility(8);
    }

    public final void openColoursFragment(Bundle bundle) {
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(PaintEstimateFragment.this, 100);
        ((MainActivity) getActivity()).showFragment(colourHomeFragment, ColourHomeFragment.class.getName());
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.viewModel = (ProductDetailsViewModel) new ViewModelProvider(this).get(ProductDetailsViewModel.class);
        updateColourSelection();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Throws if a result arrives with no intent.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String string = extras.getString("selected_color_uid");
            // Only a non-empty uid marks the selection as changed, though the uid is stored either
            // way.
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
            // Forwards the same extras to this fragment's own target with result code -1,
            // Activity.RESULT_OK.
            getTargetFragment().onActivityResult(getTargetRequestCode(), -1, new Intent().putExtras(extras));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposes subscriptions so no consumer touches the binding after the view is gone.
        this.disposables.d();
    }
}
