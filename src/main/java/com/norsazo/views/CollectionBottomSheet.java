/*
 * Shows a vertical list of colour collections in a bottom sheet, marking the one whose id is
 * selectedId. showCollectionSheet stores the list, listener and selected id and then shows the
 * sheet. onViewCreated builds the adapter from those fields and passes the sheet itself as the
 * click listener. Every dismissal emits true on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.CollectionListAdapter;
import com.norsazo.databinding.RecyclerListBinding2;
import com.norsazo.entity.colors.Collection;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.handlers.ClickDispatcher3;

import java.util.List;

public class CollectionBottomSheet extends BottomSheetDialogFragment implements CollectionListAdapter.CollectionClickListener
{
    public static final int DEFAULT_INDEX = 0;

    public RecyclerListBinding2 binding;

    public List<Collection> collections;

    /**
     * A PublishSubject only delivers to current subscribers, so anyone waiting for the dismissal
     * must subscribe before the sheet closes.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject =
            io.reactivex.subjects.PublishSubject.create();

    public CollectionSelectListener listener;

    public String selectedId;

    public RecyclerView recyclerView;

    /**
     * The three fields are set before show because the view is built later and reads them.
     * "BottomSheet" is the tag the fragment gets in the given manager.
     */
    public final void showCollectionSheet( androidx.fragment.app.FragmentManager childFragmentManager,
                                           CollectionSelectListener collectionSelectListener,
                                           List<Collection> list,
                                           String selected )
    {
        collections = list;
        listener = collectionSelectListener;
        selectedId = selected;
        show(childFragmentManager, "BottomSheet");
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        RecyclerListBinding2 listBinding = (RecyclerListBinding2) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        binding = listBinding;
        // Kept in a field because onViewCreated attaches the layout manager and adapter after this
        // method returns.
        recyclerView = listBinding.recyclerView;
        listBinding.emptyImage.setOnClickListener(new ClickDispatcher3(this, 6));
        binding.emptyText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_letscolour_select_colour_collection"));
        // Creating a collection is not offered here.
        binding.retryButton.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDismiss( DialogInterface dialogInterface )
    {
        super.onDismiss(dialogInterface);
        // Emitted after the superclass has handled the dismissal, once for each time the sheet is
        // closed.
        dismissSubject.onNext(Boolean.TRUE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getActivity();
        // Orientation 1 is vertical, and the false flag keeps items in normal rather than reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        List<Collection> list = collections;
        String selected = selectedId;
        CollectionListAdapter collectionListAdapter =
                new CollectionListAdapter(list, selected, this);
        recyclerView.setAdapter(collectionListAdapter);
    }

    /**
     * The caller passes this callback to showCollectionSheet, and the sheet keeps it in listener.
     */
    public interface CollectionSelectListener
    {
        void onCollectionSelected( Collection collection );
    }
}
