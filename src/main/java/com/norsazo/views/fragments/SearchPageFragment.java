/*
 * Hosts the search screen: a search field with a back arrow and a clear icon, above a tab strip
 * bound to a view pager with three result pages. onViewCreated wires the field, tabs and pager and
 * creates the pager adapter. showSearchResults later fills that adapter, so it needs onViewCreated
 * to have run first, and onViewCreated replays a searchModel that was set before the view existed.
 * Each page is a SearchResultFragment or, when its list is empty, an EmptySearchResultFragment
 * carrying a translated heading and description. The host activity is cast to MainActivity to hide
 * or restore its overlay and floating button.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.TabsPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.SearchTabsBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourVisibilityListener;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProductResultsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchPageFragment extends BaseFragment implements ColourVisibilityListener {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Cleared in onStop, so anything added to it is disposed when the fragment stops; this class
   * itself adds nothing to it.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Created in onViewCreated and null until then; showSearchResults replaces its titles and
   * fragments lists.
   */
  public TabsPagerAdapter pagerAdapter;

  /**
   * When this is set before the view is created, onViewCreated shows these results once the pager
   * is ready.
   */
  public SearchModel searchModel;
  public ProductResultsViewModel viewModel;
  public SearchTabsBinding binding;

  @Override
  public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, so the view model is kept across configuration changes but is not
    // shared with sibling fragments.
    viewModel = new ViewModelProvider(this).get(ProductResultsViewModel.class);
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates without attaching to the container, as the fragment framework adds the root itself;
    // the binding is kept for every later callback.
    binding = DataBindingUtil
        .bind(inflater.inflate(R.layout.fragment_search_page, container, false));

    final Class className = SearchPageFragment.class;

    // Runs each time the view is created, so coming back to this fragment from the back stack logs
    // the screen view again.
    AnalyticsTracker.getInstance().trackScreenView(className, "main_search");

    androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "productscolors");

    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    ((MainActivity) getActivity()).binding.addFab.setVisibility(View.VISIBLE);
    // The keyboard was opened for the search field, so it is hidden as the view is torn down.
    AppUtils.hideKeyboard(binding.searchInput);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Set again on every resume. Any focus change, gained or lost, posts a request to show the
    // keyboard 50 ms later, so the request runs after the focus change has been handled.
    binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> new Handler().postDelayed(
        () -> ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .showSoftInput(v, InputMethodManager.SHOW_IMPLICIT), 50));
    // Requesting focus after the listener is in place triggers it, so the keyboard opens on each
    // resume.
    binding.searchInput.requestFocus();
  }

  @Override
  public final void onStop() {
    super.onStop();
    // clear rather than dispose keeps the container usable, so subscriptions can still be added
    // after the fragment restarts.
    if (disposables != null) {
      disposables.clear();
    }
  }

  /**
   * Sets up the search input, the tabs and the result pager
   *
   * @param view reference to current view
   * @param savedInstanceState reference to saved instance state bundle
   */
  @Override
  public final void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Stops before touching the activity or the system services when the fragment has no context.
    if (getContext() == null) {
      return;
    }
    final MainActivity mainActivity = ((MainActivity) getActivity());
    // Hides the activity's overlay and floating button while searching; onDestroyView shows the
    // button again.
    mainActivity.hideOverlay();
    mainActivity.hideFloatingButton();

    binding.searchInput.addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
        // The clear icon on the right is shown only while the field holds text, and the back arrow
        // on the left stays in both cases; passing 0 for a side removes that side's drawable.
        if (s.toString().isEmpty()) {
          binding.searchInput
              .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0,
                  0);
        } else {
          binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.ic_back_arrow_colour_detail,
              0, R.drawable.ic_close_black_colour_detail, 0);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }
    });

    // Search submission from the keyboard's action key is handled by SearchEditorActionListener,
    // with this fragment as host.
    binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    // RIGHT is the clear icon and LEFT the back arrow. Clearing the text fires afterTextChanged,
    // which then removes the clear icon.
    binding.searchInput.setDrawableClickListener(target -> {
      switch (target) {
        case RIGHT:
          binding.searchInput.setText("");
          break;
        case LEFT:
          mainActivity.onBackPressed();
          break;
        default:
          break;
      }
    });

    // Binds the tab strip to the pager. The page change listener makes swipes move the selected
    // tab, and SearchTabListener makes tab taps move the pager.
    binding.tabs.setupWithViewPager(binding.pager);
    binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
    binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

    binding.tabs.addOnTabSelectedListener(new SearchTabListener(this));

    // The pages are nested inside this fragment, so they are managed by the child fragment
    // manager.
    pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());

    binding.pager.setAdapter(pagerAdapter);

    InputMethodManager imm = (InputMethodManager) getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);

    // Asks for the keyboard right away, as well as through the focus listener set in onResume.
    imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
    // Replays results handed over before the view existed; showSearchResults needs the adapter and
    // binding created above.
    if (searchModel != null) {
      showSearchResults(searchModel);
    }
  }

  /**
   * Call only while the fragment is attached and its view exists, since both the context and the
   * field's window token are used.
   */
  public final void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
  }

  /**
   * Builds three pages in a fixed order: all, products, colours. The all list is products followed
   * by colours, and its filter list is the colour filter entries followed by products. For
   * example, 2 products and 3 colours give an all page of 5 entries with the products first.
   */
  public final void showSearchResults(SearchModel searchResult) {

    binding.container.setVisibility(View.VISIBLE);
    binding.tabs.setVisibility(View.VISIBLE);
    boolean isProductListIsEmpty = searchResult.getAllProductsList().isEmpty();
    boolean isColoursListIsEmpty = searchResult.getAllColorsList().isEmpty();
    final ArrayList<SearchResult> allResults = new ArrayList<>();
    final ArrayList<SearchResult> allFilterResults = new ArrayList<>();
    allResults.addAll(searchResult.getAllProductsList());
    allResults.addAll(searchResult.getAllColorsList());
    allFilterResults.addAll(searchResult.getAllColorsFilterList());
    allFilterResults.addAll(searchResult.getAllProductsList());
    Fragment productsFragment;
    Fragment coloursFragment;
    Fragment allFragment;
    productsFragment = SearchResultFragment.newInstance(searchResult.getAllProductsList(), null);
    //The filtered lists are only passed on when the colour search filter is enabled
    if (new SharedPreferenceManager(getContext(), "norsazo_configurations", 0)
        .getBoolean("colourSearchFilterEnabled", false)) {
      // Even with the flag on, the products page gets no filter list, so it shows its plain list.
      allFragment = SearchResultFragment.newInstance(allResults, allFilterResults);
      coloursFragment = SearchResultFragment.newInstance(searchResult.getAllColorsList(),
          searchResult.getAllColorsFilterList());
    } else {
      allFragment = SearchResultFragment.newInstance(allResults, null);
      coloursFragment = SearchResultFragment.newInstance(searchResult.getAllColorsList(), null);
    }

    // The empty checks run after the fragments are built and replace them. The all page becomes
    // empty only when both lists are empty: for example, 0 products and 4 colours keep the all
    // page but swap in an empty products page.
    if (isProductListIsEmpty && isColoursListIsEmpty) {
      allFragment = new EmptySearchResultFragment();
      Bundle bundle = new Bundle();
      bundle.putString("search_result_heading",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults"));
      bundle.putString("search_result_description",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults_matching"));

      allFragment.setArguments(bundle);
    }
    if (isProductListIsEmpty) {
      productsFragment = new EmptySearchResultFragment();
      Bundle bundle = new Bundle();
      bundle.putString("search_result_heading",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults_noProducts"));
      bundle.putString("search_result_description",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults_noMatch"));

      productsFragment.setArguments(bundle);
    }
    if (isColoursListIsEmpty) {
      coloursFragment = new EmptySearchResultFragment();
      Bundle bundle = new Bundle();
      bundle.putString("search_result_heading",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults_noMatchColours"));
      bundle.putString("search_result_description",
          androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_noresults_nomatchingcolour2"));
      coloursFragment.setArguments(bundle);
    }

    // LinkedHashMap keeps insertion order, so titles and fragments stay aligned in the tab order
    // all, products, colours. Two identical translated titles would share one key, with the later
    // put replacing the earlier and leaving fewer tabs.
    LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
    fragmentMap.put(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_includeall"), allFragment);
    fragmentMap.put(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_includeproducts"),
        productsFragment);
    fragmentMap.put(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_includecolours"),
        coloursFragment);
    // Both lists are replaced before the adapter is notified, so titles and fragments are set
    // together in matching positions.
    pagerAdapter.titles = new ArrayList<>(fragmentMap.keySet());
    pagerAdapter.fragments = new ArrayList<>(fragmentMap.values());
    pagerAdapter.notifyDataSetChanged();

    binding.pager.setVisibility(View.VISIBLE);
  }
}
