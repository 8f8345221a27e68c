/*
 * Shows the user's saved products, either those saved for one colour or all of them, grouped under
 * their idea names. onCreate reads the launch arguments, onCreateView inflates the layout, and
 * onActivityCreated creates the ViewModel and starts a repository query. The query runs on the IO
 * scheduler and delivers on the main thread to a TargetCallbacks handler. The static
 * showMyProducts builds one ProductHolderView section per idea name, each with its own grid list,
 * or shows a no-data message. Pending queries are cleared in onStop.
 */
package com.norsazo.views.fragments.products;

import app.ui.handlers.BackClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.MyProductsAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.NestedScrollProgressBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.ProductHolderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyProductsFragment extends BaseFragment implements MyProductsAdapter.ProductSelectionListener {

    public NestedScrollProgressBinding binding;
    public View addToMyProductsView;
    public ProductsViewModel viewModel;
    /**
     * Chooses the data source in onActivityCreated and the wording of the empty-state text.
     */
    public boolean fromColorDetail;
    /**
     * Only read from the arguments when fromColorDetail is true; otherwise it stays null and is
     * passed to each section as such.
     */
    public Color color;
    /**
     * Holds the repository subscriptions so onStop can drop them together.
     */
    public io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    public Listener listener;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;

    @Override
    public final void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // With no arguments, every flag keeps its default, so the full product list is loaded.
        if ( getArguments() != null ) {
            fromColorDetail = getArguments().getBoolean( "isFromColorDetail" );
            if ( fromColorDetail ) {
                color = getArguments().getParcelable( "color_key" );
            }
            getArguments().getBoolean( "isFromIdeaPage" );
            ideaId = getArguments().getInt( "idea_id_key" );
            ideaName = getArguments().getString( "idea_name_key" );
            ideaSpace = getArguments().getString( "idea_space_key" );
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        binding = androidx.databinding.DataBindingUtil.inflate( inflater, R.layout.fragment_my_product,
                container, false );
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated( @Nullable Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        // Scoped to this fragment, so its state does not outlive the fragment.
        viewModel = new ViewModelProvider( this )
                .get( ProductsViewModel.class );

        // Lets load the My products
        binding.progressBar.setVisibility( View.VISIBLE );
        binding.noDataView.setVisibility( View.GONE );

        // The colour branch needs color set by onCreate; color.getUid() selects only products
        // saved for that colour.
        if ( fromColorDetail ) {
            final Maybe colorProducts = viewModel.friendRepository
                    .getMyProductsListForSelectedColor( color.getUid() ).subscribeOn( Schedulers.io() );
            final Maybe observed = colorProducts.observeOn( AndroidSchedulers.mainThread() );
            final io.reactivex.disposables.Disposable subscribe = observed
                    .doOnSuccess( new androidx.room.TargetCallbacks( this, 11 ) ).subscribe();
            subscriptions.add( subscribe );
        } else {
            final Maybe myProducts = viewModel.friendRepository
                    .getMyProductsList().subscribeOn( Schedulers.io() );
            final Maybe observed = myProducts.observeOn( AndroidSchedulers.mainThread() );
            final io.reactivex.disposables.Disposable subscribe = observed
                    .doOnSuccess( new androidx.room.TargetCallbacks( this, 11 ) ).subscribe();
            subscriptions.add( subscribe );
        }
    }

    /**
     * Static so callbacks can pass the fragment in. The view is rebuilt from scratch on each call,
     * so repeated results replace earlier sections instead of stacking.
     */
    public static void showMyProducts( MyProductsFragment fragment, List<MyProductsCustomObject> myProductsList ) {
        if ( myProductsList != null && !myProductsList.isEmpty() ) {
            fragment.binding.progressBar.setVisibility( View.GONE );
            fragment.binding.noDataView.setVisibility( View.GONE );

            // Clearing the existing contents of the layout
            fragment.binding.contentLayout.removeAllViews();
            // Rebuilt content starts at the top instead of keeping the old scroll offset.
            fragment.binding.scrollView.scrollTo( 0, 0 );

            // Now lets build the layout grouped by idea name
            Map<String, List<MyProductsCustomObject>> groupedByIdeaName = new LinkedHashMap<>();
            for ( MyProductsCustomObject product : myProductsList ) {
                if ( groupedByIdeaName.containsKey( product.getIdeaName() ) ) {
                    groupedByIdeaName.get( product.getIdeaName() ).add( product );
                } else {
                    List<MyProductsCustomObject> products = new ArrayList<>();
                    products.add( product );
                    groupedByIdeaName.put( product.getIdeaName(), products );
                }
            }

            // Now lets build the view
            for ( Map.Entry<String, List<MyProductsCustomObject>> entry : groupedByIdeaName.entrySet()
                    ) {
                // Each section receives the fragment and colour context so its items know where
                // they were opened from.
                ProductHolderView holderView = new ProductHolderView( fragment.getContext(), fragment,
                        fragment.fromColorDetail, fragment.color );
                holderView.setTitle( entry.getKey() );
                holderView.setProductItems( entry.getValue() );
                // The adapter takes its listener, editability and colour from the holder view it
                // is attached to.
                MyProductsAdapter adapter2 = new MyProductsAdapter( entry.getValue(), holderView.listener, holderView
                        .isEditable, holderView.color );
                // Column count comes from the holder view, so the grid width is decided per
                // section, not here.
                GridLayoutManager glm = new GridLayoutManager( holderView.getContext(), holderView.columnSpanCount );
                holderView.binding.listView.setLayoutManager( glm );
                holderView.binding.listView.setAdapter( adapter2 );
                fragment.binding.contentLayout.addView( holderView );
            }
        } else {
            // Reached for both null and empty lists; the message key depends on whether the screen
            // was opened from a colour.
            fragment.binding.progressBar.setVisibility( View.GONE );
            fragment.binding.noDataView.setVisibility( View.VISIBLE );

            SimpleTextView simpleTextView = fragment.binding.noDataView.findViewById( R.id.no_saved_products_tv );
            if ( fragment.fromColorDetail ) {
                simpleTextView.setTextByTextId( "mycolours_noSavedProducts" );
            } else {
                simpleTextView.setTextByTextId( "myproducts_noSavedProducts" );
            }
        }
    }

    @Override
    public final void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        addToMyProductsView = view.findViewById( R.id.add_to_my_prod_view );

        // Set in onViewCreated because the view must exist before findViewById can return the
        // button.
        addToMyProductsView.setOnClickListener( new BackClickListener( this, 13 ) );

        // Logs a "view_item_list" event each time the view is created.
        AnalyticsTracker.getInstance().trackEvent(null, "view_item_list");
    }

    @Override
    public final void onStop() {
        super.onStop();
        if ( null != subscriptions ) {
            // clear() disposes the pending queries but leaves the container usable for later add
            // calls, unlike dispose().
            subscriptions.clear();
        }
    }

    public interface Listener {

    }

}
