/*
 * Shows trend colour collections in a bottom sheet list, with one entry marked by position. The
 * caller sets collections and selectedIndex before the sheet is shown. onViewCreated passes them
 * to TrendsCollectionAdapter, together with the sheet itself as the selection listener. Every
 * dismissal emits true on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.TrendsCollectionAdapter;
import com.norsazo.databinding.RecyclerListBinding2;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.handlers.ClickDispatcher2;

import java.util.List;

public class TrendsCollectionBottomSheet extends BottomSheetDialogFragment implements TrendsCollectionAdapter.CollectionSelectionListener
{
    public static final int DEFAULT_INDEX = 0;

    public RecyclerListBinding2 binding;

    public List<TrendsCollection> collections;

    /**
     * A PublishSubject keeps no history, so late subscribers miss earlier dismissals.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject =
            io.reactivex.subjects.PublishSubject.create();

    public TrendsCollectionListener listener;

    public RecyclerView recyclerView;

    /**
     * Holds a position in collections rather than an id; if left unset it is 0, the first entry.
     */
    public int selectedIndex;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        RecyclerListBinding2 listBinding = (RecyclerListBinding2) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        binding = listBinding;
        recyclerView = listBinding.recyclerView;
        listBinding.emptyImage.setOnClickListener(new ClickDispatcher2(this, 6));
        // The prompt text is looked up by key through TranslationHelper for the current context.
        binding.emptyText.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "colour_collection_dropdown"));
        // This sheet offers no create action.
        binding.retryButton.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDismiss( DialogInterface dialogInterface )
    {
        super.onDismiss(dialogInterface);
        dismissSubject.onNext(Boolean.TRUE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        List<TrendsCollection> list = collections;
        int i = selectedIndex;
        // The sheet passes itself, so selections come back through its CollectionSelectionListener
        // implementation rather than straight to listener.
        TrendsCollectionAdapter trendsCollectionAdapter = new TrendsCollectionAdapter(list, i, this);
        recyclerView.setAdapter(trendsCollectionAdapter);
    }

    /**
     * The caller implements this interface, and the sheet keeps it in listener to receive the
     * chosen trends collection.
     */
    public interface TrendsCollectionListener
    {
        void onCollectionSelected( TrendsCollection trendsCollection );
    }
}
