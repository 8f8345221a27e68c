/*
 * Lists a user's idea names in a bottom sheet. It has no show helper, so the caller sets ideas and
 * listener before showing it. onViewCreated passes both straight to IdeaNameAdapter. The
 * empty-state image and the retry button each get a click handler, and every dismissal emits true
 * on dismissSubject.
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

import com.norsazo.adapters.IdeaNameAdapter;
import com.norsazo.databinding.RecyclerListBinding2;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher;

import java.util.List;

public class IdeaNameBottomSheet extends BottomSheetDialogFragment
{
    public static final int DEFAULT_POSITION = 0;

    public RecyclerListBinding2 binding;

    /**
     * A PublishSubject does not replay, so subscribers added after a dismissal miss it.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject =
            io.reactivex.subjects.PublishSubject.create();

    public List<MyIdeaName> ideas;

    /**
     * Handed to the adapter directly, so the adapter talks to the caller without going through the
     * sheet.
     */
    public IdeaNameListener listener;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        RecyclerListBinding2 listBinding = (RecyclerListBinding2) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        binding = listBinding;
        recyclerView = listBinding.recyclerView;
        listBinding.emptyImage.setOnClickListener(new ActionClickListener(this, 9));
        // Unlike the two collection sheets, this one leaves the retry button visible and gives it
        // a handler.
        binding.retryButton.setOnClickListener(new ClickDispatcher(this, 6));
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
        // Orientation 1 gives a vertical list, in normal rather than reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        List<MyIdeaName> list = ideas;
        IdeaNameAdapter ideaNameAdapter =
                new IdeaNameAdapter(list, listener);
        recyclerView.setAdapter(ideaNameAdapter);
    }

    /**
     * The caller implements this interface and stores it in listener before the sheet is shown.
     */
    public interface IdeaNameListener
    {
        void onBottomSheetClicked( MyIdeaName myIdeaName );

        void onCreateNewIdeaClicked();
    }
}
