/*
 * Shows products in a three-column grid grouped by category, with filter chips and an optional
 * product-compare mode. onActivityCreated picks the source: products for a colour, the ViewModel's
 * saved filters, all products when opened from an idea page, or filters stored in preferences.
 * Results go through TargetCallbacks to the static applyProducts, and errors call applyProducts
 * with null so the no-data view shows. The ViewModel is scoped to the activity, so filters, sort
 * state and the compare selection in productsById are shared with other screens. refreshAdapter
 * redraws the existing adapter in place for checkbox changes.
 */
package com.norsazo.views.fragments.products;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickDispatcher3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.GridSpanSizeLookup;
import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.databinding.ProductListLayoutBase;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductListFragment extends BaseFragment implements ProductListAdapter.ProductClickListener,
        ProductListAdapter.ProductSelectionListener {

    /**
     * Default for sortOrder, which applyProducts uses as the vertical scroll offset to restore;
     * zero means the top.
     */
    private static final int ZERO = 0;

    public ProductListLayoutBase binding;
    public ProductListAdapter adapter;
    public boolean fromColorDetail;
    public boolean fromSavedFilters;
    public Color color;
    public ProductsViewModel viewModel;
    /**
     * Cleared by the posted scroll at the end of applyProducts; the shown code never sets it true.
     */
    public boolean initialized = false;
    public boolean fromIdeaPage;
    /**
     * Passed to scrollTo as the y offset after each load.
     */
    public int sortOrder = ZERO;
    public int ideaId;
    public String ideaName;
    /**
     * Passed into every new adapter; updateCompareState sets it true before refreshing.
     */
    public boolean refreshOnResume = true;
    public String ideaSpace;

    public io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    /**
     * When true, applyProducts skips its jump to the top, so a compare refresh keeps the list
     * where it was.
     */
    public boolean resetScroll;

    public ProductListFragment() {

    }

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        if ( getArguments() != null ) {
            fromColorDetail = getArguments().getBoolean( "isFromColorDetail" );
            if ( fromColorDetail ) {
                color = getArguments().getParcelable( "color_key" );
            }
            fromIdeaPage = getArguments().getBoolean( "isFromIdeaPage" );
            ideaId = getArguments().getInt( "idea_id_key" );
            ideaName = getArguments().getString( "idea_name_key" );
            ideaSpace = getArguments().getString( "idea_space_key" );
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        // The binding is created only once per fragment instance. A view recreated from the back
        // stack reuses it, and the compare button setup is not repeated.
        if ( null == binding ) {
            binding = androidx.databinding.DataBindingUtil.inflate( inflater, R.layout.fragment_product_list, container, false );
            // Compare controls are wired only outside the colour-detail flow; onActivityCreated
            // may still hide them based on the config flag.
            if ( !fromColorDetail ) {
                binding.productCompareButton.actionButton.setVisibility( View.VISIBLE );
                binding.productCompareButton.actionButton.setText( androidx.appcompat.TranslationHelper.getTranslation( getContext(), "select_product_compare" ) );
                binding.productCompareButton.rightText.setText( new StringBuilder()
                        .append( "(" )
                        .append( androidx.appcompat.TranslationHelper.getTranslation( getContext(), "max_compare_limit" ) )
                        .append( ")" ).toString() );
                binding.productCompareButton.actionButton.setOnClickListener( new ClickDispatcher( this, 16 ) );
                binding.productCompareButton.leftText.setOnClickListener( new ClickDispatcher2( this, 15 ) );
            }

        }
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated( @Nullable Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        // Activity scope lets the filters, the sortApplied flag and the compare selection survive
        // this fragment being recreated.
        viewModel = new ViewModelProvider( getActivity() )
                        .get( ProductsViewModel.class );

        // The compare bar stays visible only outside colour detail and when the
        // "productComparisonEnabled" preference is true. It defaults to false when the preference
        // is missing.
        if ( fromColorDetail || !new ConfigPreferences( viewModel.context ).preferences.getBoolean( "productComparisonEnabled", false ) ) {
            binding.productCompareButton.getRoot().setVisibility( View.GONE );
        }
        this.fromSavedFilters = viewModel.filtersApplied;
        viewModel.filtersApplied = this.fromSavedFilters;

        // The filter entry is hidden here; whatever shows it again works through the callbacks fed
        // by the filter stream.
        binding.filterLayout.setVisibility( View.GONE );

        if ( !fromColorDetail ) {
            // These six filter groups are requested by name from the filters repository.
            final List<String> filterType = Arrays.asList( "location", "productType", "roomTypes", "sheen", "subcategory", "surfaces" );
            final io.reactivex.Observable filtersSource = viewModel.productFiltersRepository.getProductFiltersWithNames( filterType ).subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() );
            final io.reactivex.disposables.Disposable subscribe = filtersSource
                    .doOnNext( new FragmentConsumer( this, 12 ) ).subscribe( item -> { }, error -> { } );
            subscriptions.add( subscribe );
        }
        // After a sort, the current adapter is only refreshed and nothing is reloaded. The flag is
        // then reset so the next creation loads normally.
        if ( viewModel.sortApplied ) {
            updateCompareState();
            viewModel.sortApplied = false;
        } else {
            binding.progressBar.setVisibility( View.VISIBLE );
            binding.noDataView.setVisibility( View.GONE );

            // The branches are checked in this order, so colour detail wins over saved filters,
            // and saved filters win over the idea page.
            if ( fromColorDetail ) {
                final Maybe colorProducts = viewModel.productsIdsRepository
                        .getProductsForColors( color.getUid() ).subscribeOn( Schedulers.io() );
                final Maybe observed = colorProducts.observeOn( AndroidSchedulers.mainThread() );
                final io.reactivex.disposables.Disposable subscribe = observed
                        .doOnSuccess( new androidx.room.TargetCallbacks( this, 12 ) ).subscribe( item -> { }, error -> applyProducts( this, null ) );
                subscriptions.add( subscribe );
            } else if ( fromSavedFilters ) {
                final Map<String, String> filterMap = viewModel.filters;
                showFilterChips( filterMap );
                loadFilteredProducts( filterMap );
            } else if ( fromIdeaPage ) {
                // The idea-page flow clears any stored filters and lists every product unfiltered.
                viewModel.filters = null;
                final Maybe allProducts = viewModel.productRepository
                        .getAllProducts().subscribeOn( Schedulers.io() );
                final Maybe observed = allProducts.observeOn( AndroidSchedulers.mainThread() );
                final io.reactivex.disposables.Disposable subscribe = observed
                        .doOnSuccess( new androidx.room.TargetCallbacks( this, 12 ) ).subscribe( item -> { }, error -> applyProducts( this, null ) );
                subscriptions.add( subscribe );
            } else {
                // The fallback reads filters persisted in preferences and stores them in the
                // ViewModel so later code sees the same map.
                final Map<String, String> filterMap = ProductsViewModel.loadSelectedFilters( getContext() );
                viewModel.filters = filterMap;
                showFilterChips( filterMap );
                loadFilteredProducts( filterMap );
            }
        }

        binding.listScrollView.setOnScrollChangeListener( new ScrollOffsetListener( this ) );
    }

    /**
     * Builds the compare label as the translated text followed by the selection count. With three
     * selected products it ends in "(3)", with no space before the bracket.
     */
    public final String buildCompareTitle() {
        final SpannableStringBuilder text = new SpannableStringBuilder( androidx.appcompat.TranslationHelper.getTranslation( getContext(), "see_compare_text" ) );
        text.append( "(" );
        text.append( String.valueOf( viewModel.productsById.size() ) );
        text.append( ")" );
        return text.toString();
    }

    public final void updateCompareState() {
        binding.productCompareButton.actionButton.setText( buildCompareTitle() );
        // Comparing needs at least two products, so sizes 0 and 1 disable the button and 2 or more
        // enable it.
        if ( viewModel.productsById.size() > 1 ) {
            binding.productCompareButton.actionButton.setEnabled( true );
        } else {
            binding.productCompareButton.actionButton.setEnabled( false );
        }
        binding.productCompareButton.leftText.setVisibility( View.VISIBLE );

        // Set before refreshing so the refresh keeps the scroll position and a later reload does
        // the same.
        resetScroll = true;
        refreshOnResume = true;
        refreshAdapter( true, true );
    }

    public final void loadFilteredProducts( Map<String, String> filters ) {
        // Threading for this query is decided by the ViewModel's filterProducts, not here.
        final Maybe filtered = viewModel.filterProducts( filters );
        final io.reactivex.disposables.Disposable subscribe = filtered
                .doOnSuccess( new androidx.room.TargetCallbacks( this, 12 ) ).subscribe( item -> { }, error -> applyProducts( this, null ) );
        subscriptions.add( subscribe );
    }

    /**
     * Static so the callbacks can pass the fragment in; each call builds a new adapter and
     * replaces the old one.
     */
    public static void applyProducts( final ProductListFragment fragment, final List<Products> productGroups ) {
        if ( productGroups != null && !productGroups.isEmpty() ) {
            fragment.binding.progressBar.setVisibility( View.GONE );
            fragment.binding.noDataView.setVisibility( View.GONE );
            // Without a pending compare refresh, the list jumps to the top before the new data is
            // shown.
            if ( !fragment.resetScroll ) {
                fragment.binding.listScrollView.scrollTo( 0, 0 );
            }
            //group the products by category name
            LinkedHashMap<String, List<Products>> categoryGroup = new LinkedHashMap<>();
            for ( Products products : productGroups ) {
                final String categoryName = products.getCategoryName();
                if ( categoryGroup.containsKey( categoryName ) ) {
                    categoryGroup.get( categoryName ).add( products );
                } else {
                    // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list
                    // that would reject the later add calls.
                    final List<Products> list = new ArrayList<>( Arrays.asList( products ) );
                    categoryGroup.put( categoryName, list );
                }
            }
            // The first category goes into spanList, and all later categories go into normalList,
            // each preceded by a header item that has only the category name. Categories A(a1,a2)
            // and B(b1) give spanList [A, a1, a2] and normalList [B, b1].
            final ArrayList<Products> spanList = new ArrayList<>();
            final ArrayList<Products> normalList = new ArrayList<>();
            for ( Map.Entry<String, List<Products>> entry : categoryGroup.entrySet()
                    ) {
                final Products category = new Products();
                category.setCategoryName( entry.getKey() );
                if ( spanList.isEmpty() ) {
                    spanList.add( category );
                    spanList.addAll( entry.getValue() );
                } else {
                    normalList.add( category );
                    normalList.addAll( entry.getValue() );
                }
            }

            ((ProductListFragment) fragment).adapter = new ProductListAdapter( spanList, normalList, fragment,
                    fragment.fromColorDetail, fragment.color,
                    fragment, fragment.viewModel.productsById, fragment.resetScroll, fragment.refreshOnResume );

            // Set the layout manager
            final GridLayoutManager glm = new GridLayoutManager( fragment.getContext(), 3 );
            glm.setSpanSizeLookup( new GridSpanSizeLookup( ((ProductListFragment) fragment).adapter ) );
            fragment.binding.colorHolderRecyclerView.setLayoutManager( glm );
            fragment.binding.colorHolderRecyclerView.setAdapter( ((ProductListFragment) fragment).adapter );
            // The newsletter block appears only when it is enabled in config, the layout includes
            // it, and the screen is not in colour detail. getView() must be non-null at this
            // point.
            boolean isNewsLetterEnabled = new ConfigPreferences(fragment.getView().getContext()).isNewsletterEnabled();
            if (isNewsLetterEnabled && null != fragment.binding.newsLetterLayout && !fragment.fromColorDetail) {
                fragment.binding.newsLetterLayout.getRoot().setVisibility(View.VISIBLE);
                NewsLetterItemBinder.bindItem(fragment.getView(), "Products");
            }
        } else {
            fragment.binding.progressBar.setVisibility( View.GONE );
            fragment.binding.noDataView.setVisibility( View.VISIBLE );
        }

        // Posted so the scroll runs after the new content has been laid out; an immediate scrollTo
        // could be limited by the old content height. It runs in both branches.
        fragment.binding.listScrollView.post( () -> { fragment.binding.listScrollView.scrollTo( 0, fragment.sortOrder ); fragment.initialized = false; } );
    }

    /**
     * Rebuilds the chip row from the map. A null or empty map just clears it, and keys with a null
     * or empty value get no chip.
     */
    public final void showFilterChips( final Map<String, String> filters ) {
        if ( null != filters && !filters.isEmpty() ) {
            if ( binding != null && binding.filterItems != null ) {
                binding.filterItems.removeAllViews();
            }
            for ( final String key : filters.keySet() ) {
                final String value = filters.get( key );
                if ( null != value && !value.isEmpty() ) {
                    // Inflates with the parent fragment's context, so this fragment must be hosted
                    // inside another fragment when chips are shown.
                    final View itemView = View.inflate( getParentFragment().getContext(), R.layout.layout_filter_chip_listing, null );
                    final SimpleTextView textView = itemView.findViewById( R.id.chip_filter );
                    final View clearView = itemView.findViewById( R.id.chip_filter_clear_iv );
                    textView.setText( value );
                    textView.setTypeface( Typeface.create( Typeface.DEFAULT, Typeface.ITALIC ) );
                    binding.filterItems.addView( itemView );
                    // Each clear button receives its own value and chip view, so removing one chip
                    // does not depend on where it sits in the row.
                    clearView.setOnClickListener( new ClickActionListener( this, value, itemView, 0 ) );
                }
            }
        } else {
            binding.filterItems.removeAllViews();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Filters are saved as JSON under "selected_filters" only in the saved-filters flow, not
        // from the idea page. The else branch of onActivityCreated then reads them back.
        if ( !fromIdeaPage && fromSavedFilters ) {
            final String filtersJson = new Gson().toJson( viewModel.filters );
            new SharedPreferenceManager( getContext(), "selected_filters", 0 ).setString( "selected_filters", filtersJson );
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if ( subscriptions != null ) {
            // Disposes pending queries while keeping the container usable for later add calls.
            subscriptions.clear();
        }
    }

    @Override
    public final void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        // The filter entry gets its click handler once the view exists.
        binding.filterLayout.setOnClickListener( new ClickDispatcher3( this, 16 ) );

        AnalyticsTracker.getInstance().trackEvent(null, "view_item_list");
    }

    /**
     * Redraws the current adapter in place with new checkbox flags. Nothing is reloaded, and
     * adapter must already be set.
     */
    public final void refreshAdapter( final boolean showCheckbox, final boolean allowUncheck ) {

        // notifyDataSetChanged during a layout pass throws IllegalStateException, so the request
        // is dropped while the list is laying out or scrolling. It is not queued for later.
        if ( binding.colorHolderRecyclerView.isComputingLayout() || binding.colorHolderRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE ) {
            return;
        }
        // Posting defers the flag change and full redraw to the next frame on the main thread,
        // after any pending layout.
        binding.colorHolderRecyclerView.post( new Runnable() {
            @Override
            public void run() {
                adapter.showCheckbox = showCheckbox;
                adapter.allowUncheck = allowUncheck;
                adapter.notifyDataSetChanged();
            }
        } );


    }
}
