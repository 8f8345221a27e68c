/*
 * Handles the keyboard search action on the colour search field. On search the text is trimmed.
 * Empty input is written back and refocused. Otherwise colour and tester results are queried,
 * limited to the palette collections saved in shared preferences, zipped together and delivered on
 * the main thread to a ResultConsumer bound to the search state. It then hides the keyboard and
 * logs two analytics events. The event is consumed only for the search action, so any other editor
 * action falls through to default handling.
 */
package com.norsazo.views.fragments.multicollection;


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

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MultiCollectionFragment2.SearchState owner;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        MultiCollectionFragment2.SearchState owner = this.owner;
        boolean eatEvent = false;
        int actionCode = EditorInfo.IME_ACTION_SEARCH;
        if (actionId == actionCode) {
            String searchText = owner.fragment.binding.searchEdit.getText().toString().trim();
            if (searchText.isEmpty()) {
                // Writing the trimmed text back clears whitespace-only input; for example, three
                // spaces become an empty field with focus kept.
                owner.fragment.binding.searchEdit.setText(searchText);
                owner.fragment.binding.searchEdit.requestFocus();
            } else {
                MultiCollectionFragment2 fragment = owner.fragment;
                AndroidViewModel colorSearchViewModel = fragment.colorSearchViewModel;
                Context context = fragment.getContext();
                // The saved palette collections limit both queries; when none are stored, an empty
                // set is used.
                Set<String> stringSet = new SharedPreferenceManager(context, "norsazo_configurations", 0)
                        .getStringSet("colourPaletteCollections", new HashSet<>());
                Observable colourObs = ColorRepository.getInstance(colorSearchViewModel.getApplication())
                        .getAllSearchedColours(searchText, stringSet);
                androidx.room.TargetCallbacks colourMapper = new androidx.room.TargetCallbacks(colorSearchViewModel, 6);
                Observable colourObservable = colourObs.map(colourMapper);

                Observable testerObs = ColorRepository.getInstance(colorSearchViewModel.getApplication())
                        .getAllSearchedColoursForTester(searchText, stringSet);
                androidx.room.TargetCallbacks testerMapper = new androidx.room.TargetCallbacks(colorSearchViewModel, 6);
                Observable testerObservable = testerObs.map(testerMapper);

                // zip pairs each colour result with the tester result at the same position.
                // subscribeOn moves both queries to the io scheduler, wherever it appears in the
                // chain.
                Observable searchObservable = Observable.zip(colourObservable, testerObservable, new androidx.room.RxCallbacks(1))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                // The consumer is bound to the search state with action code 3, not to the
                // fragment.
                ResultConsumer resultConsumer = new ResultConsumer(owner, 3);
                io.reactivex.disposables.Disposable disposable = searchObservable
                        .doOnNext(resultConsumer).subscribe();
                owner.fragment.disposables.add(disposable);
                AppUtils.hideKeyboard(owner.fragment.binding.searchEdit);
                Bundle bundle = new Bundle();
                bundle.putString("search_term", searchText);
                AnalyticsTracker.getInstance().logEvent(bundle, "search_colour_visualizer");
                AnalyticsManager.getInstance(owner.fragment.getContext());
                Context eventContext = owner.fragment.getContext();
                Bundle searchBundle = new Bundle();
                searchBundle.putString("fb_search_string", searchText);
                AnalyticsManager.logEvent(eventContext, "fb_mobile_search", searchBundle);
            }
            // Both the empty and non-empty cases consume the search action.
            eatEvent = true;
        }
        return eatEvent;
    }

    public SearchEditorActionListener(final MultiCollectionFragment2.SearchState owner) {
        this.owner = owner;
    }
}
