package com.norsazo.views.fragments;

import app.ui.handlers.CallbackDispatcher;
import app.ui.mappers.ResultMapper;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.DataConsumer;
import com.norsazo.ar.views.fragments.MultiCallbackHandler;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.h_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Editor action handler; mode 0 runs a search for SearchPageFragment, and any other mode finishes
 * name editing in IdeaDetailsFragment.
 */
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
                if (keyCode == EditorInfo.IME_ACTION_SEARCH)
                {
                    String searchString = searchPage.binding.searchInput.getText().toString().trim();
                    // Blank or all-space input only clears the field and refocuses it; nothing is
                    // searched or logged.
                    if (searchString.isEmpty())
                    {
                        searchPage.binding.searchInput.setText(searchString);
                        searchPage.binding.searchInput.requestFocus();
                    }
                    else
                    {
                        androidx.lifecycle.b_2 viewModel = searchPage.viewModel;
                        Context context = searchPage.getContext();
                        // Colour searches are limited to the configured palette collections, and
                        // an empty set is used when none is stored.
                        Set<String> value = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getStringSet("colourPaletteCollections", new HashSet<>());
                        h_2 allSearchedProducts = ProductRepository.getInstance(viewModel.l()).getAllSearchedProducts(searchString);
                        CallbackDispatcher productMapper = new CallbackDispatcher(viewModel, 5);
                        io.reactivex.internal.operators.observable.q products = new io.reactivex.internal.operators.observable.q<>(allSearchedProducts,
                                productMapper);

                        h_2 allSearchedColours = ColorRepository.getInstance(viewModel.l()).getAllSearchedColours(searchString, value);
                        ResultMapper colourMapper = new ResultMapper(viewModel, 6);
                        io.reactivex.internal.operators.observable.q colours = new io.reactivex.internal.operators.observable.q<>(allSearchedColours,
                                colourMapper);

                        h_2 allSearchedColoursForTester = ColorRepository.getInstance(viewModel.l()).getAllSearchedColoursForTester(searchString, value);
                        androidx.room.f_2 testerMapper = new androidx.room.f_2(viewModel, 6);
                        io.reactivex.internal.operators.observable.q colourTester = new io.reactivex.internal.operators.observable.q<>(allSearchedColoursForTester,
                                testerMapper);

                        // Combine product, colour and tester results into one emission
                        MultiCallbackHandler combine = new MultiCallbackHandler(1);
                        // Zips the three mapped streams, so one result is emitted only after each
                        // source has emitted; a source that emits nothing blocks the result.
                        io.reactivex.internal.operators.observable.y result = h_2.n(new io.reactivex.internal.functions.a_2.b_2<>(combine),
                                io.reactivex.c_2.a, products, colours, colourTester)
                                .d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .h(io.reactivex.schedulers.Schedulers.io());

                        DataConsumer resultConsumer = new DataConsumer(searchPage, 3);
                        io.reactivex.internal.functions.a_2.g onError = io.reactivex.internal.functions.a_2.c;
                        io.reactivex.internal.functions.a_2.f_2 onComplete = io.reactivex.internal.functions.a_2.b;
                        io.reactivex.disposables.Disposable subscription = new io.reactivex.internal.operators.observable.f_2<>(result,
                                resultConsumer, onError, onComplete).f();

                        // Held in the page's disposables so that the search is disposed along with
                        // the page.
                        searchPage.disposables.b(subscription);
                        AppUtils.hideKeyboard(searchPage.binding.searchInput);
                        Bundle bundle = new Bundle();
                        bundle.putString("search_term", searchString);
                        AnalyticsTracker.getInstance().logEvent(bundle, "search");

                        AnalyticsManager.getInstance(searchPage.getContext());
                        Context eventContext = searchPage.getContext();
                        Bundle searchBundle = new Bundle();
                        searchBundle.putString("fb_search_string", searchString);
                        AnalyticsManager.logEvent(eventContext, "fb_mobile_search", searchBundle);
                    }
                    // Returning true consumes the search action, including when the input was
                    // empty.
                    return true;
                }
                return false;
            }

            default:
            {
                IdeaDetailsFragment ideaDetails = (IdeaDetailsFragment) fragment;
                // Only the Done action is consumed; other actions fall through to the default
                // editor handling.
                if (keyCode == EditorInfo.IME_ACTION_DONE)
                {
                    ideaDetails.binding.nameInput.clearFocus();
                    return true;
                }
                return false;
            }

        }
    }
}
