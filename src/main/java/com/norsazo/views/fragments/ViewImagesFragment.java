/*
 * Shows the image paths passed in the "image_paths" argument as a vertical list through
 * ImageAdapter. onViewCreated builds the adapter, adjusts MainActivity's chrome and wires the
 * image view click. While the fragment is started, the adapter's selectionSubject is observed by a
 * FragmentUpdateConsumer.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ImageAdapter;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.databinding.ImageRecyclerBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import app.ui.handlers.ClickHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ViewImagesFragment extends BaseFragment implements ColourDetailListener{
    public static final int REQUEST_CODE = 0;
    public ImageRecyclerBinding binding;
    /**
     * Empty by default, so the adapter still gets a list when there are no arguments.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            imagePaths = getArguments().getStringArrayList("image_paths");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_images, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The selection subscription is held in disposables so onStop can drop it; without that
        // the adapter would keep calling back into a stopped fragment. It is re-added on each start.
        disposables.add(
            ((ImageAdapter) binding.recyclerView.getAdapter()).selectionSubject
                .subscribe(new FragmentUpdateConsumer(this, 3))
        );
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear() disposes the subscriptions but leaves the container usable, so the next onStart
        // can add to it again; dispose() would make any later add dispose at once.
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is set here, before onStart runs, so the cast in onStart finds an
        // ImageAdapter.
        ImageAdapter adapter = new ImageAdapter(imagePaths);
        binding.recyclerView.setAdapter(adapter);

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.hideFloatingButton();
        mainActivity.hideOverlay();
        mainActivity.resetToolbarLogo();

        // The click handler is given the activity rather than this fragment.
        binding.imageView.setOnClickListener(new ClickHandler(mainActivity, 9));
    }

}
