/*
 * Loads every video guide from the repository on an IO thread and passes each item, on the main
 * thread, to a FragmentConsumer built with this fragment and the number 5. The view is a
 * data-bound layout, and its recycler gets a vertical linear layout manager once the view exists.
 * The one subscription is held in a CompositeDisposable, which onStop clears.
 */
package com.norsazo.views.fragments.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.databinding.RecyclerListBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class VideoGuideFragment extends BaseFragment {
    /**
     * Holds the guide subscription. onStop calls clear rather than dispose, so this container can
     * still take new disposables afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned in onCreateView and null before that, so onViewCreated depends on inflation having
     * happened first.
     */
    public RecyclerListBinding binding;
    public static final int initialIndex = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment and is used here only to supply the Application
        // for the repository singleton.
        VideoGuideViewModel viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        VideoGuideRepository videoGuideRepository = VideoGuideRepository.getInstance(viewModel.getApplication());

        // subscribeOn runs the repository query on the IO scheduler. observeOn makes doOnNext run
        // on the main thread, where views may be touched.
        Observable videoGuides = videoGuideRepository.getAllVideoGuideList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
        // hand the emitted video guides to the consumer
        Disposable disposable = videoGuides.doOnNext(new FragmentConsumer(this, 5))
            .subscribe();
        // Registering the subscription lets onStop cancel it. Without this, items could still
        // reach the consumer after the fragment has stopped.
        disposables.add(disposable);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no layout manager set, a RecyclerView lays out nothing, so this must be set before
        // any items can show.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
