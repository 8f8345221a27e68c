package com.norsazo.views.fragments.multicollection;

import app.ui.handlers.FragmentConsumer;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ResultConsumer;

import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.y;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs a colour search when the keyboard's search action is pressed in the search field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MultiCollectionFragment2.SearchState owner;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        MultiCollectionFragment2.SearchState owner = this.owner;
        boolean eatEvent = false;
        int actionCode = EditorInfo.IME_ACTION_SEARCH;
        // Only the search action is handled; other actions return false and keep their default
        // handling.
        if (actionId == actionCode) {
            String searchText = owner.fragment.binding.searchEditText.getText().toString().trim();
            // Blank or whitespace-only input starts no search; the field is reset to the trimmed
            // text and keeps focus.
            if (searchText.isEmpty()) {
                owner.fragment.binding.searchEditText.setText(searchText);
                owner.fragment.binding.searchEditText.requestFocus();
            } else {
                MultiCollectionFragment2 fragment = owner.fragment;
                AndroidViewModel colorSearchViewModel = fragment.colorSearchViewModel;
                Context context = fragment.getContext();
                // The saved palette collections are passed to both searches; an empty set is used
                // when none are stored.
                Set<String> stringSet = new SharedPreferenceManager(context, "norsazo_configurations", 0)
                        .getStringSet("colourPaletteCollections", new HashSet<>());
                io.reactivex.h_2 colourObs = ColorRepository.getInstance(colorSearchViewModel.getApplication())
                        .getAllSearchedColours(searchText, stringSet);
                FragmentConsumer colourMapper = new FragmentConsumer(colorSearchViewModel, 6);
                // Regular colour results, mapped through the view model.
                q colourObservable = new q<>(colourObs, colourMapper);

                io.reactivex.h_2 testerObs = ColorRepository.getInstance(colorSearchViewModel.getApplication())
                        .getAllSearchedColoursForTester(searchText, stringSet);
                com.adyen.checkout.bcmc.g testerMapper = new com.adyen.checkout.bcmc.g(colorSearchViewModel, 5);
                // Tester colour results, mapped separately.
                q testerObservable = new q<>(testerObs, testerMapper);

                // Both searches feed one stream whose result goes to ResultConsumer.
                y searchObservable = io.reactivex.h_2.l(colourObservable, testerObservable, new androidx.room.d_2(1))
                        .d(io.reactivex.android.schedulers.a_2.a()).h(io.reactivex.schedulers.a_2.c);
                ResultConsumer resultConsumer = new ResultConsumer(owner, 3);
                io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;
                io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                        searchObservable, resultConsumer, defaultConsumer, defaultAction).f();
                // The subscription is held by the fragment's disposables.
                owner.fragment.disposables.b(disposable);
                // The keyboard is hidden only once a search has started.
                AppUtils.hideKeyboard(owner.fragment.binding.searchEditText);
                Bundle bundle = new Bundle();
                bundle.putString("search_term", searchText);
                AnalyticsTracker.getInstance().logEvent(bundle, "search_colour_visualizer");
                AnalyticsManager.getInstance(owner.fragment.getContext());
                Context eventContext = owner.fragment.getContext();
                Bundle searchBundle = new Bundle();
                searchBundle.putString("fb_search_string", searchText);
                AnalyticsManager.logEvent(eventContext, "fb_mobile_search", searchBundle);
            }
            // The search action is consumed even for blank input, so the keyboard does not act on
            // it again.
            eatEvent = true;
        }
        return eatEvent;
    }

    public SearchEditorActionListener(final MultiCollectionFragment2.SearchState owner) {
        this.owner = owner;
    }
}
