/*
 * Editor action handler for two screens, chosen by mode. Mode 0 runs a search from
 * SearchPageFragment's input when the search action fires: it queries products, colours and tester
 * colours, zips the three mapped results into one SearchModel for a FragmentConsumer, and logs the
 * search to two analytics services. Any other mode treats the fragment as IdeaDetailsFragment and
 * clears focus from its first text field on the done action. Returning true consumes the action,
 * and false leaves it to the system.
 */
package com.norsazo.views.fragments;

import app.ui.handlers.CallbackDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.Observable;

import java.util.ArrayList;

import java.util.HashSet;
import java.util.Set;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final int mode;

    public final BaseFragment fragment;

    public SearchEditorActionListener(BaseFragment fragment, int mode)
    {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int keyCode, KeyEvent event)
    {
        switch (mode)
        {

            case 0:
            {
                SearchPageFragment searchPage = (SearchPageFragment) fragment;
                // Other actions return false so the default handling still runs.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH)
                {
                    // Leading and trailing spaces are dropped before both the empty check and the
                    // queries.
                    String searchString = searchPage.binding.searchInput.getText().toString().trim();
                    // A blank query such as three spaces is written back as empty text and focus
                    // returns to the field; the action is still consumed.
                    if (searchString.isEmpty())
                    {
                        searchPage.binding.searchInput.setText(searchString);
                        searchPage.binding.searchInput.requestFocus();
                    }
                    else
                    {
                        androidx.lifecycle.AndroidViewModel viewModel = searchPage.viewModel;
                        Context context = searchPage.getContext();
                        // The stored colourPaletteCollections set, empty when absent, is passed to
                        // both colour queries.
                        Set<String> value = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getStringSet("colourPaletteCollections", new HashSet<>());
                        Observable allSearchedProducts = ProductRepository.getInstance(viewModel.getApplication()).getAllSearchedProducts(searchString);
                        CallbackDispatcher productMapper = new CallbackDispatcher(viewModel, 5);
                        // Each source is mapped through its own mapper before zipping: products
                        // with mode 5, colours and tester colours with mode 6.
                        Observable products = allSearchedProducts.map(productMapper);

                        Observable allSearchedColours = ColorRepository.getInstance(viewModel.getApplication()).getAllSearchedColours(searchString, value);
                        androidx.room.TargetCallbacks colourMapper = new androidx.room.TargetCallbacks(viewModel, 6);
                        Observable colours = allSearchedColours.map(colourMapper);

                        Observable allSearchedColoursForTester = ColorRepository.getInstance(viewModel.getApplication()).getAllSearchedColoursForTester(searchString, value);
                        androidx.room.TargetCallbacks testerMapper = new androidx.room.TargetCallbacks(viewModel, 6);
                        Observable colourTester = allSearchedColoursForTester.map(testerMapper);

                        // Combine product, colour and tester results into one emission
                        io.reactivex.functions.Function3<ArrayList<SearchResult>, ArrayList<SearchResult>, ArrayList<SearchResult>, SearchModel> combine = SearchModel::new;
                        // zip emits only when all three sources have an item, pairing them in
                        // order; a source that completes without emitting stops any SearchModel
                        // from arriving.
                        Observable<SearchModel> result = Observable.zip(products, colours, colourTester, combine)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

                        FragmentConsumer resultConsumer = new FragmentConsumer(searchPage, 3);
                        // Errors are logged under the tag SearchEditorAction instead of being
                        // passed on.
                        io.reactivex.disposables.Disposable subscription = result.doOnNext(resultConsumer).subscribe(item -> { }, error -> android.util.Log.e("SearchEditorAction", "Search failed", (Throwable) error));

                        // Added to the page's own disposables, so the page can cancel a search
                        // that is still running.
                        searchPage.disposables.add(subscription);
                        AppUtils.hideKeyboard(searchPage.binding.searchInput);
                        Bundle bundle = new Bundle();
                        bundle.putString("search_term", searchString);
                        AnalyticsTracker.getInstance().logEvent(bundle, "search");

                        AnalyticsManager.getInstance(searchPage.getContext());
                        Context eventContext = searchPage.getContext();
                        Bundle searchBundle = new Bundle();
                        searchBundle.putString("fb_search_string", searchString);
                        // A second search event goes to AnalyticsManager under fb_search_string
                        // with the same trimmed query.
                        AnalyticsManager.logEvent(eventContext, "fb_mobile_search", searchBundle);
                    }
                    return true;
                }
                return false;
            }

            default:
            {
                IdeaDetailsFragment ideaDetails = (IdeaDetailsFragment) fragment;
                // Only IME_ACTION_DONE is consumed; clearing focus leaves the entered text
                // unchanged.
                if (keyCode == EditorInfo.IME_ACTION_DONE)
                {
                    ideaDetails.binding.firstEditText.clearFocus();
                    return true;
                }
                return false;
            }

        }
    }
}
