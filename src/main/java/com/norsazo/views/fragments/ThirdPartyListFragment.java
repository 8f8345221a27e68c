/*
 * Lists third-party libraries in a RecyclerView and reacts to taps on them. onCreateView inflates
 * the layout and reports the "about" screen to analytics. onViewCreated builds a
 * ThirdPartyLibAdapter from the libs string array and subscribes a FragmentConsumer in mode 4 to
 * the adapter's selectionSubject. The disposables container holds that one subscription: onStop
 * clears it, and onStart subscribes again only when the container is empty, so there is never more
 * than one live selection handler.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ThirdPartyLibAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.databinding.RecyclerBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

public class ThirdPartyListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerBaseBinding binding;
    /**
     * A CompositeDisposable is cleared rather than disposed here, because a disposed container
     * would reject every later add and onStart could not subscribe again.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_list, container, false);
        AnalyticsTracker.getInstance().trackScreen(ThirdPartyListFragment.class, "about");
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing in onStop ends the selection subscription; onStart makes it again when the
        // view is kept.
        if(disposables != null) disposables.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // First start: onViewCreated has already added a subscription, so size() is 1 and nothing
        // is added. After onStop clears it, size() is 0 and the adapter still exists, so a new one
        // is made. The instanceof check also skips the case where no adapter is set.
        if (binding != null && disposables.size() == 0
                && binding.recyclerView.getAdapter() instanceof ThirdPartyLibAdapter) {
            ThirdPartyLibAdapter adapter = (ThirdPartyLibAdapter) binding.recyclerView.getAdapter();
            disposables.add(adapter.selectionSubject.doOnNext(
                    new FragmentConsumer(this, 4)).subscribe());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] libs = getContext().getResources().getStringArray(R.array.libs);
        // Arrays.asList gives a fixed-size list backed by the resource array.
        List<String> libsList = Arrays.asList(libs);
        ThirdPartyLibAdapter adapter = new ThirdPartyLibAdapter(libsList);
        binding.recyclerView.setAdapter(adapter);

        // handle list item selection
        disposables.add(adapter.selectionSubject.doOnNext(
                new FragmentConsumer(this, 4)).subscribe());
        // The orientation passed here and to the divider below is the same value 1, so dividers
        // follow the list's direction.
        binding.recyclerView.setLayoutManager( new LinearLayoutManager(getContext(), 1, false));
        Context context = getContext();
        androidx.recyclerview.widget.DividerItemDecoration div = new androidx.recyclerview.widget.DividerItemDecoration(context, 1);
        binding.recyclerView.addItemDecoration(div);

    }
}
