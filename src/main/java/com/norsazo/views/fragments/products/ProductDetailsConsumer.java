/*
 * Fills the product details fragment when a loaded ProductDetailFragment arrives. It first copies
 * the product, articles and colour families onto the fragment and logs view analytics. It then
 * inflates each section, configures it and appends it to productDetailsContainer in a fixed
 * top-to-bottom order: title, colour, sizes, quantity, store locator, description, technical data,
 * product info and usage. The retailer section goes into bottomContainer instead. Two Rx
 * subscriptions, the colour collection lookup and the testers query, are kept in
 * fragment.disposables. Later sections read fragment state written by earlier ones, such as
 * showVisualizeButton and detailsBinding, so the order of steps matters.
 */
package com.norsazo.views.fragments.products;

import app.consent.StringBuilderFactory;
import app.ui.clicks.ClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.DispatchClickListener;
import app.ui.listeners.PurposeAndCartClickListener;
import app.ui.util.UiUtils;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.DocumentListAdapter;
import com.norsazo.adapters.PictogramAdapter;
import com.norsazo.adapters.ProductSizeAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ContainerBindingBase;
import com.norsazo.databinding.FourLayoutBinding;
import com.norsazo.databinding.HazardIconsBinding;
import com.norsazo.databinding.IconTextBinding;
import com.norsazo.databinding.LinearTextLayoutBase;
import com.norsazo.databinding.ListContentBaseBinding;
import com.norsazo.databinding.ProductDetailsLocateBinding;
import com.norsazo.databinding.ProductInfoBaseBinding;
import com.norsazo.databinding.ProductQuantityBaseBinding2;
import com.norsazo.databinding.RecyclerLayoutBinding;
import com.norsazo.databinding.SummaryPanelBaseBinding;
import com.norsazo.datamigrators.MarketDataCallbackAdapter;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.norsazo.persistance.repository.TestersRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.RecentlyViewedItemStore;
import com.norsazo.views.fragments.colours.DispatchingConsumer;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A consumer that fills the product details fragment with the loaded product data; it requires a
 * live instance of the fragment.
 */
public final class ProductDetailsConsumer implements io.reactivex.functions.Consumer<ProductDetailFragment> {

    /**
     * Fragment instance to be used with this consumer.
     */
    public final ProductDetailsFragment fragment;

    /**
     * Creates a consumer that populates the given fragment.
     * @param frag An instance of live fragment class whose views get populated
     */
    public ProductDetailsConsumer(ProductDetailsFragment frag){
        // Keeps a reference to the fragment rather than a copy, so every view binding and flag
        // this consumer writes lands directly on that fragment.
        this.fragment = frag;
    }

    /**
     * Builds all sections of the product details page.
     * @param p loaded product details
     */
    @Override
    public void accept(ProductDetailFragment p) {

        // The product name becomes the label of the "Product View" event, so p.product must be
        // non-null before anything else runs.
        String productName = p.product.getName();
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Product View", "View", productName);
        ProductDetailFragment productDetailFragment = p;
        // These assignments must run before the section code below, which reads fragment.articles
        // (for example for the hazard details near the end) rather than only the local values.
        fragment.product = productDetailFragment.product;
        fragment.articles = productDetailFragment.articles;
        fragment.colorFamilies = productDetailFragment.colorFamilies;

        // Inflated without attaching to the container; it is assigned to the fragment before
        // either showHazardDetails call further down.
        fragment.hazardSectionBinding = (HazardIconsBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater,R.layout.product_hazard_details_product_details_page_section,fragment.fragmentBinding.hazardDetailsContainer,false);
        fragment.dialogBinding = (ContainerBindingBase) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_details_page_other_description_section,fragment.fragmentBinding.productDetailsContainer,false);

        // product color family analytics
        String colorName = "";
        // Stays empty when no colour is selected; that empty value then switches off the colour
        // flag when the analytics item id is built.
        String colorCode = "";
        Products product = productDetailFragment.product;
        String trackingLabel = ProductDetailsFragment.buildAnalyticsTag(product);
        String productId = product.getProductId();
        String label = product.getName();
        // When no colour is selected, colour name and code stay empty strings, and both the
        // colour-select tracking and the view-item event are sent with them.
        if(productDetailFragment.selectedColor!=null){
            colorName = productDetailFragment.selectedColor.getPrimaryLabel();
            colorCode = productDetailFragment.selectedColor.getUid();
        }
        // The analytics tag is built from the product by the fragment's static helper, together
        // with the product id, name and selected colour name.
        UiUtils.trackColourSelect(trackingLabel,productId,label,colorName);
        // The view-item event is sent only while isRefreshPending is false, and the flag is then
        // set to true. Any later accept call on the same fragment skips this event unless
        // something else resets the flag.
        if(!fragment.isRefreshPending){
            // The third argument is true only when a colour code exists. For example, with no
            // selected colour, colorCode is "" and the item id is built without a colour.
            String event = AnalyticsManager.buildItemId(product.getProductId(), colorCode, !colorCode.isEmpty());
            // A one-element list carries the single item id to trackViewItem.
            List<AnalyticsManager.AnalyticsEvent> eventList = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(event, 1));
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance(fragment.getContext());
            product.getCategoryName();
            analyticsManager.trackViewItem(fragment.getContext(), eventList, product.getName(), colorName);
            fragment.isRefreshPending = true;
        }

       //Product Name Section
        IconTextBinding productTitleBinding = (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_image_name_layout,
                fragment.fragmentBinding.productDetailsContainer, false);
        Products products = productDetailFragment.product;
        // The packshot drawable comes from BitmapUtils and is handed to Glide.
        // Glide.with(fragment) ties the image request to the fragment's lifecycle.
        com.bumptech.glide.Glide.with(fragment).load(BitmapUtils.loadAssetOrFileBitmapDrawable(fragment.getContext(),products.getPackshotFilepath())).into(productTitleBinding.iconRightBelow);
        productTitleBinding.warningSignText.setText(products.getName());
        // The title is appended first, so it sits at the top of productDetailsContainer; each
        // section below appears in the order its addView call runs.
        fragment.fragmentBinding.productDetailsContainer.addView(productTitleBinding.getRoot());

        //addVisualisationButton
        if(androidx.coordinatorlayout.DeepLinkShare.canShare(fragment.getContext(),1)){
            productTitleBinding.iconRight.setVisibility(View.VISIBLE);
        }
        productTitleBinding.iconRight.setOnClickListener(new ClickListener(7,fragment,products));

        //Add to project button
        productTitleBinding.iconLeft.setImageResource(R.drawable.ic_add_to_project_icon);
         // The add-to-project icon is tinted with colorAccent. requireContext throws
         // IllegalStateException if the fragment is not attached at this point.
         productTitleBinding.iconLeft.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(),R.color.colorAccent)));
        productTitleBinding.iconLeft.setOnClickListener(new DispatchClickListener(9,fragment,products));


        /*
        * Colour section, only shown when the product's tinting type is not "Not Applicable".
        */

        if (!"Not Applicable".equalsIgnoreCase(products.getTintedOrReadyMix())){
        List<ProductsToColorFamily> colorFamilies = productDetailFragment.colorFamilies;
        Color selectedColor = productDetailFragment.selectedColor;

        ProductToColourModel productToColourModel = productDetailFragment.productToColourModel;

            // The colour section binding is configured by exactly one of the branches below and is
            // appended to the container only after that branch runs.
            fragment.contentBinding = (SummaryPanelBaseBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater,
                    R.layout.product_color_section_product_detail_page,fragment.fragmentBinding.productDetailsContainer
                    ,false);
            // The branches are tried in priority order: a single colour family, then an idea
            // colour, then previously selected families. An empty family list falls to the final
            // else, which hides the carousel layout and turns off the visualise button.
            if (!AppUtils.isCollectionEmpty(colorFamilies)) {
                if (fragment.isSingleColourFamily(colorFamilies)) {
                    // Uses the first family and the first colour in it, so that colour list must
                    // have at least one entry; the value is cast to String.
                    ProductsToColorFamily familyToColor = colorFamilies.get(0);
                    String color = (String) familyToColor.getColours().get(0);
                    Integer collectionId = familyToColor.getCollectionId();
                    // The collection lookup runs on the io scheduler and its results are delivered
                    // on the main thread to DispatchingConsumer through doOnNext. subscribe() is
                    // called without a consumer of its own.
                    io.reactivex.disposables.Disposable productColorsListDisposable =
                            ProductsToColorCollectionRepository.getInstance(fragment.productViewModel.getApplication())
                                    .getCollectionId(collectionId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doOnNext(new DispatchingConsumer(fragment,color,3)).subscribe();
                    // The disposable is kept on the fragment next to the testers subscription
                    // added later.
                    fragment.disposables.add(productColorsListDisposable);

                } else if(fragment.hasIdeaColour()) {
                    //SingleColour
                    if(fragment.selectedColorName==null || fragment.selectedColorName.isEmpty()){
                        fragment.selectedColorRgb = com.google.android.gms.common.wrappers.RgbColours.parseRgb(selectedColor.getRgb());
                        fragment.selectedColorName = selectedColor.getPrimaryLabel();
                    }

                    // selectedColorId is not set in this method; the value already held by the
                    // fragment is logged with the colour name.
                    Bundle bundle = StringBuilderFactory.createBundle("colour_name", fragment.selectedColorName, "color_id", fragment.selectedColorId);
                    AnalyticsTracker.getInstance().logEvent(bundle, "colour_detail_page");

                    fragment.contentBinding.firstLayout.setVisibility(View.VISIBLE);
                    // The colour swatch background is set here. The text colour is adjusted for
                    // contrast only after the label text is in place, further down.
                    fragment.contentBinding.firstLayout.setBackgroundColor(fragment.selectedColorRgb);
                    fragment.contentBinding.subtitleText.setText(fragment.selectedColorName);
                    String type = "products_productdetails_changeColour";

                    String changeColourLabel = androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), type);

                    String forColor = changeColourLabel;
                    SpannableString str = new SpannableString(forColor);
                    // Underlines the whole translated label, from index 0 to its length.
                    str.setSpan(new UnderlineSpan(), 0, str.length(), 0);

                    fragment.contentBinding.titleText.setVisibility(View.VISIBLE);
                    fragment.contentBinding.titleText.setText(str);

                    // Runs after both texts are set so that the contrast adjustment applies to the
                    // final content.
                    fragment.updateTextColorForBackground(fragment.selectedColorRgb);

                    fragment.contentBinding.titleText.setOnClickListener(new ClickDispatcher3(fragment,14));

                }else if (!AppUtils.isCollectionEmpty(fragment.selectedColorFamilies) && !AppUtils.isCollectionEmpty(fragment.selectedColorFamilies)) {
                    //selectColorFromCarousel
                    fragment.contentBinding.secondLayout.setVisibility(View.VISIBLE);
                    // The carousel layout is shown only in this branch, and its click goes through
                    // the same dispatcher type and mode as the change-colour label.
                    fragment.contentBinding.secondLayout.setOnClickListener(new ClickDispatcher3(fragment,14));
                }
            } else {
                // Both no-colour paths clear showVisualizeButton, and the retailer logic below
                // reads that flag. When a colour branch runs, the flag keeps whatever value the
                // fragment already had.
                fragment.showVisualizeButton = false;
                fragment.contentBinding.secondLayout.setVisibility(View.GONE);
            }
            // The colour section is appended only when the tinting type is not "Not Applicable",
            // even if no branch changed any of its views.
            fragment.fragmentBinding.productDetailsContainer.addView(fragment.contentBinding.getRoot());}
        else{
              fragment.showVisualizeButton=false;
        }

        // Sorts p.articles in place, which is the same list object assigned to fragment.articles.
        // The size grid, the size index, the retailer fetch and the pack-size text therefore all
        // see ascending pack-size order.
        Collections.sort(p.articles, Comparator.comparing(Article::getPackSize));
        // show size section if there are packsizes available
            List<Article> articles = p.articles;
            // With no articles, the size section and its first hazard call are skipped entirely.
            if(articles.size()>0) {
                fragment.sectionBinding = (RecyclerLayoutBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_details_page_size_section_layout, fragment.fragmentBinding.productDetailsContainer, false);
                // The pack sizes are laid out in a grid of three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 3);
                fragment.sectionBinding.recyclerView.setLayoutManager(gridLayoutManager);

                // index of the previously selected pack size, first one if none matches
                int article = 0;
                // The first article whose friendly pack size matches selectedSize, ignoring case,
                // wins. If none matches or selectedSize is null, index 0 is used. For example,
                // sorted sizes [1L, 2.5L, 5L] with selectedSize "2.5l" give index 1.
                for (int i = 0; i < articles.size(); i++) {
                    if (articles.get(i).getFriendlyPackSize().equalsIgnoreCase(fragment.selectedSize)) {
                        article = i;
                        break;
                    }
                }

                // Hazard details are shown for the chosen article before the adapter is built with
                // that same starting index.
                fragment.showHazardDetails(articles.get(article));
                // The adapter and MarketDataCallbackAdapter share the same sorted article list, so
                // the positions they report match.
                fragment.sectionBinding.recyclerView.setAdapter(new ProductSizeAdapter(fragment.getContext(), articles, article, new MarketDataCallbackAdapter(fragment, articles)));
                fragment.fragmentBinding.productDetailsContainer.addView(fragment.sectionBinding.getRoot());
            }


        // The quantity binding must be created here, before its buttons and text are wired further
        // down; it is also appended now, placing it right after the sizes.
        fragment.detailsBinding = (ProductQuantityBaseBinding2) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.fragment_product_quantity_paintcalc_section, fragment.fragmentBinding.productDetailsContainer, false);
        fragment.fragmentBinding.productDetailsContainer.addView(fragment.detailsBinding.getRoot());



        //RetailerSection
        fragment.retailerBinding = (FourLayoutBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_details_page_market_section_layout,fragment.fragmentBinding.bottomContainer,false);
        // These are the same references the consumer copied onto the fragment at the start.
        Products product1 = productDetailFragment.product;
        List<Article> articles1 = productDetailFragment.articles;
        List<ProductsToColorFamily> colorFamilies1 = productDetailFragment.colorFamilies;
        ProductToColourModel productToColourModel1 = productDetailFragment.productToColourModel;

        // Retailers are fetched only when buy-online is enabled. The first case covers "Not
        // Applicable" products or an idea colour. The second covers ready-mix products ("ReadyMix"
        // or "Ready Mixed", any case) while the visualise button is off. Any other tinting type
        // fetches nothing.
        if (fragment.buyOnlineEnabled) {
        if ("Not Applicable".equalsIgnoreCase(product1.getTintedOrReadyMix()) || fragment.hasIdeaColour()) {
            fragment.fetchHatchRetailers(articles1);
        }
        // Handle Non Tintable (Ready Mix) products
        else if ((product1.getTintedOrReadyMix().equalsIgnoreCase("ReadyMix") || product1.getTintedOrReadyMix().equalsIgnoreCase("Ready Mixed")) && !fragment.showVisualizeButton) {
            fragment.fetchHatchRetailers(articles1);
        }
    }

        // show buy online only for e-commerce enabled products
        if (fragment.ecommerceSupported && product1.getEcommEnabled()) {
            fragment.isEditable = true;
            fragment.retailerBinding.constraintLayout.setVisibility(View.VISIBLE);

            fragment.retailerBinding.constraintLayout.setOnClickListener(new PurposeAndCartClickListener(fragment,product1,articles1, colorFamilies1, productToColourModel1,1));
        } else {
            fragment.isEditable = false;
        }
        // The retailer section always goes into bottomContainer, even when its inner layout stays
        // hidden.
        fragment.fragmentBinding.bottomContainer.addView(fragment.retailerBinding.getRoot());

        fragment.storeLocatorBinding = (ProductDetailsLocateBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_detail_page_ideas_share_section,fragment.fragmentBinding.productDetailsContainer,false);
        // A missing storeLocatorEnabled preference reads as false, which hides the locate row.
        boolean isStoreLocatorEnabled = new ConfigPreferences(fragment.getContext()).preferences.getBoolean("storeLocatorEnabled", false);

        if (isStoreLocatorEnabled) {
            fragment.storeLocatorBinding.lyLocateProductDetails.setVisibility(View.VISIBLE);
            fragment.storeLocatorBinding.lyLocateProductDetails.setOnClickListener(new ClickDispatcher(fragment,14));

        } else {
            fragment.storeLocatorBinding.lyLocateProductDetails.setVisibility(View.GONE);
        }

        // The store locator section is appended in both cases; only its inner row is shown or
        // hidden.
        fragment.fragmentBinding.productDetailsContainer.addView(fragment.storeLocatorBinding.getRoot());


        Products products1 = productDetailFragment.product;
        List<Document> pictograms = productDetailFragment.pictograms;
        List<Document> datasheets = productDetailFragment.datasheets;
        List<KeySellingPoint> productKsp = productDetailFragment.keySellingPoints;
        ListContentBaseBinding mShortDescriptionSection = (ListContentBaseBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_descripton_product_details_page_section, fragment.fragmentBinding.productDetailsContainer, false);
        // The description text is shown only when the text is non-empty; getShortDescription must
        // not return null here.
        if (products1.getShortDescription().length() > 0) {
            mShortDescriptionSection.detailText.setVisibility(View.VISIBLE);
            mShortDescriptionSection.footerText.setVisibility(View.VISIBLE);
            mShortDescriptionSection.footerText.setText(products1.getShortDescription());
        }

        ConfigPreferences appSettings = new ConfigPreferences(fragment.getContext());
        boolean isIcons = appSettings.preferences.getBoolean("productDescriptionIconsEnabled", false);
        // Pictograms appear only when the productDescriptionIconsEnabled preference, which
        // defaults to false, is on and the list is non-empty; they are laid out in four columns.
        if (isIcons && pictograms != null && pictograms.size() > 0) {
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(fragment.getContext(), 4);
            mShortDescriptionSection.recyclerView.setVisibility(View.VISIBLE);
            mShortDescriptionSection.recyclerView.setLayoutManager(gridLayoutManager1);
            mShortDescriptionSection.recyclerView.setAdapter(new PictogramAdapter(pictograms));
        }

        if (datasheets != null && datasheets.size() > 0) {
            mShortDescriptionSection.subtitleText.setVisibility(View.VISIBLE);
            mShortDescriptionSection.firstLayout.setVisibility(View.VISIBLE);
            // With a null root, the attach flag has no effect, so the inflated view comes back
            // unattached and is added to firstLayout later.
            View view = fragment.layoutInflater.inflate(R.layout.layout_product_datasheets_recyclerview, null, true);
            RecyclerView rvDocuments = view.findViewById(R.id.document_datasheet_rv);
            // The datasheet list and its adapter are stored on the fragment, and the expanded
            // state is passed in when the adapter is created.
            fragment.documents = datasheets;
            boolean isExpanded = fragment.isDescriptionExpanded;
            fragment.adapter = new DocumentListAdapter(fragment, datasheets, isExpanded);
            rvDocuments.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
            rvDocuments.setHasFixedSize(false);
            rvDocuments.setAdapter(fragment.adapter);
            SimpleTextView showMoreTv = view.findViewById(R.id.show_more_tv_);
            // The show-more control appears only with more than five datasheets: six are shown
            // with the button, five without. The click listener is attached in both cases.
            if (datasheets.size() > 5) {
                showMoreTv.setVisibility(View.VISIBLE);
                fragment.updateShowMoreButton(showMoreTv);
            } else {
                showMoreTv.setVisibility(View.GONE);
            }
            showMoreTv.setOnClickListener(new ToggleClickListener(fragment,showMoreTv));

            mShortDescriptionSection.firstLayout.addView(view);

        }
        // One key-selling-point row is inflated per entry, in list order, into secondLayout.
        if (productKsp != null && productKsp.size()>0) {
            mShortDescriptionSection.titleText.setVisibility(View.VISIBLE);
            mShortDescriptionSection.secondLayout.setVisibility(View.VISIBLE);
            for (KeySellingPoint keySellingPoint : productKsp) {
                View view = fragment.layoutInflater.inflate(R.layout.item_key_selling_point_view, null, true);
                SimpleTextView textView = view.findViewById(R.id.tv_product_page_key_selling_point_desc);
                textView.setText(keySellingPoint.getDescription());
                mShortDescriptionSection.secondLayout.addView(view);
            }
        }

        fragment.fragmentBinding.productDetailsContainer.addView(mShortDescriptionSection.getRoot());

            Products products2 = productDetailFragment.product;
            List<Article> articles2 = productDetailFragment.articles;


        LinearTextLayoutBase mSpecialSection = (LinearTextLayoutBase) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_details_page_special_section_parent,fragment.fragmentBinding.productDetailsContainer,false);
            ProductInfoBaseBinding mProductInfo = (ProductInfoBaseBinding) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater, R.layout.product_details_page_product_info_section,fragment.fragmentBinding.productDetailsContainer,false);
            String coverage = products2.getCoverage();
            String finish = products2.getSheen();
            String drying=products2.getAttributes().getDryingTime();
            String coating=products2.getAttributes().getCoats();
            String dryingTouch = products2.getDryingTimeTouchDry();
            String _use = products2.getUsageDescription();
            String composition = products2.getComposition();
            // The technical header appears when any of the three values is non-null, even if
            // empty. For example, coverage "" with the others null shows the header with no rows,
            // since rows need non-empty text.
            if (dryingTouch!=null||drying!=null||coverage!=null){
                mSpecialSection.textView.setVisibility(View.VISIBLE);
                mSpecialSection.textView.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "akzo_products_productdetails_technical"));
                mSpecialSection.contentLayout.setVisibility(View.VISIBLE);
            }
            if (dryingTouch != null && !dryingTouch.isEmpty()) {
                View dryingTouchView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater,
                        R.drawable.ic_touch_dry,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "akzo_products_productdetails_dryingtouch"),
                        dryingTouch);
                mSpecialSection.contentLayout.setVisibility(View.VISIBLE);
                mSpecialSection.contentLayout.addView(dryingTouchView);
            }
            if (drying != null && !drying.isEmpty()) {
                View dryingTimeView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater,
                        R.drawable.ic_drying_time,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "akzo_products_productdetails_dryingrecoat"),
                        drying);
                mSpecialSection.contentLayout.setVisibility(View.VISIBLE);
                mSpecialSection.contentLayout.addView(dryingTimeView);
            }

            if (coverage != null && !coverage.isEmpty()) {
                View coverageView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater, R.drawable.ic_coverage_icon,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "akzo_products_productdetails_coverage"),
                        coverage);
                mSpecialSection.contentLayout.setVisibility(View.VISIBLE);
                mSpecialSection.contentLayout.addView(coverageView);
            }
            // The product-info heading follows the same non-null test. The section root is
            // appended whether or not any row is added.
            if (_use!=null||finish!=null||composition!=null){
                mProductInfo.sectionHeading.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_productinfo"));
            }

            if (_use != null && !_use.isEmpty()) {
                View coverageView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater, R.drawable.ic_coats_icon,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"product_details_use"),
                        _use);
                mProductInfo.sectionContainer.addView(coverageView);
            }

            if (finish != null && !finish.isEmpty()) {
                View finishView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater, R.drawable.ic_finish,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_finish"),
                        finish);
                mProductInfo.sectionContainer.addView(finishView);
            }

            if (composition != null && !composition.isEmpty()) {
                View compositionView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater,
                        R.drawable.ic_composition_product_details,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"productDetail_compositionTitle"),
                        composition);
                mProductInfo.sectionContainer.addView(compositionView);
            }
            if (articles2!=null && articles2.size() > 0) {
                // Builds "size, size, " and then drops the final two characters. For example, "1L"
                // and "5L" give "1L, 5L, " (length 8), which becomes "1L, 5L". A single empty size
                // gives ", " (length 2), which fails the length check, so no row is added.
                StringBuilder packSize = new StringBuilder(1);
                for (Article article2 : articles2) {
                    packSize.append(article2.getFriendlyPackSize()).append(", ");
                }
                if (packSize.length() > 3) {
                    String packSizeNew = packSize.substring(0, packSize.length() - 2);
                    packSize = new StringBuilder(packSizeNew);
                    View packSizeView = ProductDetailsFragment.inflateSpecialSectionRow(fragment.layoutInflater,
                            R.drawable.ic_packsizes,
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_packsizes"),
                            packSize.toString());
                    mProductInfo.sectionContainer.addView(packSizeView);
                }
            }

            // The technical section and then the product-info section follow the description in
            // the container.
            fragment.fragmentBinding.productDetailsContainer.addView(mSpecialSection.getRoot());
            fragment.fragmentBinding.productDetailsContainer.addView(mProductInfo.getRoot());

            /*
            * Usage instructions section: preparing, painting, storing, cleaning and disposing
            */

            Products products3 = productDetailFragment.product;

            // A fresh binding replaces the one inflated at the top of accept, and the usage rows
            // are added only to this new instance.
            fragment.dialogBinding = (ContainerBindingBase) androidx.databinding.DataBindingUtil.inflate(fragment.layoutInflater,R.layout.product_details_page_other_description_section,
                    fragment.fragmentBinding.productDetailsContainer,false);
            // Rows are added in the order preparing, painting, storing, cleaning, disposing,
            // independent of the order the values are read; each row appears only when its text is
            // non-empty.
            String preparing = products3.getAttributes().getSurfaceDescription();
            String storage = products3.getAttributes().getStorage();
            String application = products3.getApplicationDescription();
            String cleaning = products3.getAttributes().getCleaning();
            String disposing = products3.getAttributes().getDisposal();

            if (preparing != null && !preparing.isEmpty()) {
                View preparingView = ProductDetailsFragment.inflateDescriptionRow(fragment.layoutInflater,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_preparing"),
                        preparing);
                fragment.dialogBinding.rootLayout.addView(preparingView);
            }
            if (application != null && !application.isEmpty()) {
                View applicationView = ProductDetailsFragment.inflateDescriptionRow(fragment.layoutInflater,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_painting"),
                        application);
                fragment.dialogBinding.rootLayout.addView(applicationView);
            }
            if (storage != null && !storage.isEmpty()) {
                View storageView = ProductDetailsFragment.inflateDescriptionRow(fragment.layoutInflater,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_storing"),
                        storage);
                fragment.dialogBinding.rootLayout.addView(storageView);
            }
            if (cleaning != null && !cleaning.isEmpty()) {
                View cleaningView = ProductDetailsFragment.inflateDescriptionRow(fragment.layoutInflater,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_cleaning"),
                        cleaning);
                fragment.dialogBinding.rootLayout.addView(cleaningView);
            }
            if (disposing != null && !disposing.isEmpty()) {
                View disposingView = ProductDetailsFragment.inflateDescriptionRow(fragment.layoutInflater,
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(),"akzo_products_productdetails_disposing"),
                        disposing);
                fragment.dialogBinding.rootLayout.addView(disposingView);
            }

            // Needs the selected article index to be within the article list; an empty list skips
            // the hazard details, as it skips the size section.
            if (!fragment.articles.isEmpty()) {
                // This call uses fragment.selectedArticleIndex rather than the matched-size index
                // from the size loop, and it runs last, so it decides the hazard details that end
                // up displayed.
                fragment.showHazardDetails(fragment.articles.get(fragment.selectedArticleIndex));
            }

            fragment.fragmentBinding.productDetailsContainer.addView(fragment.dialogBinding.getRoot());


            /*
            * Quantity selection
            */

            fragment.detailsBinding.addImage.setOnClickListener(new QuantityIncreaseClickListener(fragment,0));

            // Mode 0 selects quantity handling in both quantity listeners.
            fragment.detailsBinding.removeImage.setOnClickListener(new QuantityDecreaseClickListener(fragment,0));

            // The quantity text starts from the fragment's current pageNumber.
            fragment.detailsBinding.selectedQuantityText.setText(StringBuilderFactory.create("").append(fragment.pageNumber).toString());
            fragment.detailsBinding.paintCalcLayout.setVisibility(View.GONE);

            // The observer receives the fragment and the loaded details. A subscribe call with an
            // observer returns nothing, so the observer itself is added to fragment.disposables to
            // track the subscription.
            TesterCheckObserver testerCheckObserver = new TesterCheckObserver(fragment,p);

            TestersRepository.getInstance(fragment.productViewModel.getApplication()).getAllTesters().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(testerCheckObserver);
            fragment.disposables.add(testerCheckObserver);

            // The recently viewed entry is recorded at most once per fragment: only when the
            // feature is on, a user id exists, the context is present and isVisibleOnScreen is
            // still false, which the next line sets.
            if(fragment.configStore.isRecentlyViewedEnabled()&& !AppUtils.isStringEmpty(fragment.configStore.getUserId()) && !fragment.isVisibleOnScreen && fragment.getContext() !=null){
                fragment.isVisibleOnScreen=true;
                UiUtils.trackRecentlyViewedOpen("product", productDetailFragment.product.getProductId());
                RecentlyViewedItemModel recentlyViewedItemModel;
                if (fragment.isFromColorDetail) {
                    // An entry opened from colour detail uses a composite id of product id and
                    // colour uid joined by "|". For example, "P1" and "C9" give "P1|C9".
                    // selectedColor must be non-null on this path.
                    String compositeId = productDetailFragment.product.getProductId() + "|" + productDetailFragment.selectedColor.getUid();
                    recentlyViewedItemModel = new RecentlyViewedItemModel(2, fragment.isFromColorDetail, new RecentlyViewedItemProdColor(compositeId, productDetailFragment.product.getPackshotFilepath(), productDetailFragment.selectedColor.getUid(), productDetailFragment.selectedColor.getPrimaryLabel(), productDetailFragment.selectedColor.getSecondaryLabel(), productDetailFragment.selectedColor.getRgb(),productDetailFragment.selectedColor.getCollectionId()));
                } else {
                    recentlyViewedItemModel = new RecentlyViewedItemModel(1,fragment.isFromColorDetail, new RecentlyViewedItemProduct(productDetailFragment.product.getProductId(), productDetailFragment.product.getName(), productDetailFragment.product.getPackshotFilepath()));
                }
                // isLaunchRecentlyViewed is passed to the store along with the built entry.
                RecentlyViewedItemStore.addItem(fragment.getContext(),fragment.isLaunchRecentlyViewed, recentlyViewedItemModel);
            }
        View viewObject = fragment.getView();

        // The newsletter include is shown and bound only when appSettings exists and enables it,
        // and only if the include binding is present.
        if (fragment.appSettings != null && fragment.appSettings.isNewsletterEnabled()) {
            ViewDataBinding fragViewObj = fragment.fragmentBinding.newsLetterInclude;
            if (fragViewObj != null) {
                fragViewObj.getRoot().setVisibility(View.VISIBLE);
				NewsLetterItemBinder.bindItem(viewObject, "ProductDetails");
            }
        }
    }



}
