/*
 * Shows one page of search results as a vertical list and opens a detail screen for a tapped row.
 * newInstance stores a result list and an optional filter list in the arguments, and onCreate
 * reads them back. onViewCreated shows the filter list instead of the full list when the colour
 * search filter preference is on and a filter list was passed. Row taps reach onClick with the
 * row's product or colour as the view tag. When the colour tester preference is on, a tapped
 * colour without tester products is swapped for another matching colour that has them, if one
 * exists.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.consent.StringBuilderFactory;
import com.norsazo.adapters.SearchResultAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.RecyclerBinding2;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AssetOrColorFilter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchResultFragment extends Fragment implements View.OnClickListener {

  public static final int DEFAULT_VALUE = 0;

  public HomeViewModel viewModel;
  public RecyclerBinding2 binding;
  /**
   * The full list from the arguments. onClick searches it for alternative colours even when the
   * filtered list is the one on screen.
   */
  public ArrayList<SearchResult> searchResults;
  /**
   * Null unless newInstance was given a filter list.
   */
  public ArrayList<SearchResult> filteredResults;
  /**
   * Whichever list onViewCreated handed to the adapter.
   */
  public ArrayList displayedResults;
  /**
   * Set during onClick's tester search and reset in onDestroy; it records whether a colour with
   * tester products was opened.
   */
  public boolean testerFound = false;

  public static SearchResultFragment newInstance(ArrayList<SearchResult> searchResults,
      ArrayList<SearchResult> filterList) {
    final SearchResultFragment fragment = new SearchResultFragment();
    Bundle bundle = new Bundle();
    // The filter key is written only when a list is given, so onCreate uses containsKey to tell
    // "no filter" apart from an empty filter list.
    bundle.putParcelableArrayList("searchResults", searchResults);
    if (filterList != null) {
      bundle.putParcelableArrayList("searchFilterResults", filterList);
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only its application is used here, to reach the palette repository in onClick.
    viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
  }

  @Override
  public final void onClick(View view) {
    // Rows with no tag are ignored. Any tag that is not a Products is cast to Color, so tags must
    // be one of these two types.
    final Object tag = view.getTag();
    if (tag == null) {
      return;
    }
    if (tag instanceof Products) {
      final Products products = (Products) tag;
      // Handling click events on product result.
      Bundle bundle = new Bundle();
      // The same id and name go into the navigation bundle and into a separate analytics bundle.
      bundle.putString("product_key", products.getProductId());
      bundle.putString("product_name", products.getName());
      Bundle bundle1 = StringBuilderFactory.createBundle("product_id",
          products.getProductId(), "product_name",
          products.getName());
      AnalyticsTracker.getInstance()
          .trackEvent(bundle1, "search_to_product_detail");

      final ProductDetailsFragment fragment = ProductDetailsFragment
          .newInstance(bundle);
      ((MainActivity) getActivity()).pushFragment(fragment);
    } else {
      // The preference is read on each click, so a change applies to the next tap.
      if (new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
          .getBoolean("colourTesterLogicEnabled", false)) {
        // Reset before searching, so a result from an earlier click does not carry over.
        testerFound = false;
        final Color color = (Color) tag;
        //Open the clicked colour directly when it has tester products
        final ProductsColoursFromMainPaletteRepository productsColoursFromMainPaletteRepository = ProductsColoursFromMainPaletteRepository
            .getInstance(viewModel.getApplication());
        // Runs the repository query on the io scheduler and blocks the calling thread until it
        // returns; a non-null result means the colour has tester products.
        boolean isSellableSecondColor = productsColoursFromMainPaletteRepository
            .getProductsForTesters(color.getUid()).subscribeOn(Schedulers.io()).blockingGet() != null;
        List<SearchResult> matchedColors;
        if (isSellableSecondColor) {
          testerFound = true;
          openColourDetail(color);
        } else {
          //Check for any filtered color matches any tester
          matchedColors = (List<SearchResult>) searchResults.stream()
              .filter(new AssetOrColorFilter(color, 1)).collect(Collectors.toList());

          // Walks the matches in list order, skips the tapped colour itself (uids compared
          // ignoring case), and opens the first one with tester products. For example, matches A
          // (tapped), B (no testers) and C (testers) open C.
          for (int i = 0; i < matchedColors.size(); i++) {
            Color colorFound = ((Color) matchedColors.get(i).getTag());
            if (!colorFound.getUid().equalsIgnoreCase(color.getUid())) {
              int productsColoursRepo = ProductsColoursFromMainPaletteRepository
                  .getInstance(viewModel.getApplication()).getProductsForTesters(colorFound.getUid()).subscribeOn(
                      Schedulers.io()).blockingGet() != null ? 1 : 0;
              if (productsColoursRepo == 1) {
                testerFound = true;
                openColourDetail(colorFound);
                break;
              }
            }
          }
          //If there is no tester found then open the original filtered color
          if (!testerFound) {
            openColourDetail(color);
          }
        }
      } else {
        // With the tester preference off, the tapped colour opens directly.
        final Color color = (Color) tag;
        openColourDetail(color);
      }
    }
  }

  /**
   * Logs the colour id together with the collection name under the colour_name key. It then pushes
   * a colour detail page built from the uid and collection id, tagged so the activity can look it
   * up.
   */
  public final void openColourDetail(Color searchResult) {
    Bundle bundle = StringBuilderFactory.createBundle("color_id",
        searchResult.getColorId(), "colour_name",
        searchResult.getCollectionName());
    AnalyticsTracker.getInstance()
        .trackEvent(bundle, "search_to_colour_detail");

    final ColourDetailFragment fragment = new ColourDetailFragment(
        searchResult.getUid(), searchResult.getCollectionId());

    final MainActivity mainActivity = (MainActivity) getActivity();
    mainActivity.pushFragmentWithTag(fragment, "tag_color_detail_page_fragment");
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, both lists stay null.
    if (getArguments() != null) {
      searchResults = getArguments().getParcelableArrayList("searchResults");
      if (getArguments().containsKey("searchFilterResults")) {
        filteredResults = getArguments().getParcelableArrayList("searchFilterResults");
      }
    }
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil
        .bind(
            inflater.inflate(R.layout.fragment_display_search_result, container, false));
    return binding.getRoot();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    testerFound = false;
  }

  /**
   * Called immediately after onCreateView has returned, but before any saved state has been
   * restored in to the view
   *
   * @param view reference to current view
   * @param savedInstanceState reference to saved instance state bundle
   */
  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.setVisibility(View.VISIBLE);
    // The flag is read again here, so a filter list passed while the flag was on is ignored if the
    // flag is off by the time the view is created.
    if (new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
        .getBoolean("colourSearchFilterEnabled", false)
        && filteredResults != null) {
      displayedResults = filteredResults;
    } else {
      displayedResults = searchResults;
    }
    // This fragment is passed as the click listener, and onClick receives the row taps.
    final SearchResultAdapter searchResultAdapter = new SearchResultAdapter(displayedResults, this);
    // Orientation 1 is DividerItemDecoration's vertical orientation, which matches the linear
    // layout manager's default direction.
    binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
    binding.recyclerView.setAdapter(searchResultAdapter);
  }
}
