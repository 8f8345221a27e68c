package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.s0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.RecyclerViewBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.VideoRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.activities.MainActivity;

/**
 * Lists all videos from the repository in a vertical list while the screen is visible.
 */
public class VideoListFragment extends BaseFragment {

   public static final int DEFAULT_VALUE;
   public VideoGuideViewModel viewModel;
   public RecyclerViewBinding binding;
   public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

   @Override
   public final void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // The view model is created here because it supplies the app context the repository needs.
      this.viewModel = new s0(this).a(VideoGuideViewModel.class);
      ((MainActivity) getActivity()).hideOverlay();
      ((MainActivity) getActivity()).hideFloatingButton();
      // The video query runs on the io scheduler and results arrive on the main thread.
      io.reactivex.internal.operators.observable.r videoList = VideoRepository.getInstance(this.viewModel.getAppContext()).getAllVideoList()
            .h(io.reactivex.schedulers.Schedulers.io()).d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      com.adyen.checkout.bcmc.g onNext = new com.adyen.checkout.bcmc.g(this, 1);
      io.reactivex.internal.functions.a_2.g noOpConsumer = io.reactivex.internal.functions.a_2.c;
      io.reactivex.internal.functions.a_2.f_2 noOpAction = io.reactivex.internal.functions.a_2.b;
      // Errors go to the no-op consumer, so a failed load leaves the list empty without any
      // message.
      io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(videoList, onNext, noOpConsumer, noOpAction).f();
      this.disposables.b(disposable);
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a_5;
      RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) androidx.databinding.c_2.b(null, layoutInflater.inflate(R.layout.fragment_video_list, viewGroup, false), R.layout.fragment_video_list);
      this.binding = recyclerViewBinding;
      // Records a videos screen view each time the view is created.
      androidx.appcompat.b_2.j("Screen View", "View", "videos");
      return this.binding.l;
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Clearing in onStop cancels loading when the screen is hidden; the composite stays usable
      // for later additions.
      io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
      if (disposables != null) {
         disposables.d();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      RecyclerView recyclerView = this.binding.recyclerView;
      getActivity();
      // Orientation value 1 gives a vertical list.
      recyclerView.setLayoutManager(new LinearLayoutManager(1));
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
