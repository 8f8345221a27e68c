/*
 * Lists videos from VideoRepository in a vertical RecyclerView. onCreateView inflates the layout,
 * keeps its binding and logs a screen view, and onViewCreated sets a vertical LinearLayoutManager.
 * onActivityCreated, which follows those two, creates the view model, hides the activity's overlay
 * and floating button, and subscribes to the video list, so the binding exists before any
 * emission.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.norsazo.adapters.VideoAdapter;
import com.norsazo.databinding.RecyclerViewBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.MarketDataDownloadFunction;
import com.norsazo.persistance.repository.VideoRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.activities.MainActivity;

public class VideoListFragment extends BaseFragment {

   public static final int DEFAULT_VALUE;
   public VideoGuideViewModel viewModel;
   public RecyclerViewBinding binding;
   public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

   @Override
   public final void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // Scoping the view model to this fragment ties its lifetime to the fragment rather than the
      // activity. Its Application feeds the repository lookup below.
      this.viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
      ((MainActivity) getActivity()).hideOverlay();
      ((MainActivity) getActivity()).hideFloatingButton();
      // The list loads on the io scheduler and is delivered on the main thread. Each emission
      // replaces the adapter with a new VideoAdapter built over that list. Errors go to an empty
      // lambda, so a failed load leaves whatever the RecyclerView already shows.
      io.reactivex.Observable<List<Video>> videoList = VideoRepository.getInstance(this.viewModel.getApplication()).getAllVideoList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      io.reactivex.functions.Consumer<List<Video>> onNext = videos -> binding.recyclerView.setAdapter(new VideoAdapter(videos, new MarketDataDownloadFunction(1, this, videos)));
      io.reactivex.disposables.Disposable disposable = videoList.subscribe(onNext, error -> { });
      this.disposables.add(disposable);
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_video_list, viewGroup, false));
      this.binding = recyclerViewBinding;
      androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "videos");
      return this.binding.getRoot();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing in onDestroyView cancels loading when the view is gone; the composite stays usable
      // for later additions.
      io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
      if (disposables != null) {
         disposables.clear();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      RecyclerView recyclerView = this.binding.recyclerView;
      getActivity();
      // 1 is the vertical orientation, and false keeps items in normal, non-reversed order.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
