/*
 * Click handler that saves a note from the edit dialog. The second edit text holds the note name,
 * which must not be blank, and the first holds the description. In edit mode it builds a
 * replacement note carrying the existing note's id, idea-name id and date, runs MyIdeaDbCallable
 * mode 3 on an io thread, and lets MyIdeasDialogConsumer mode 1 dismiss the dialog and reload.
 * Otherwise it creates a note for the fragment's ideaId through SaveNoteTask and hands the result
 * to TargetCallbacks mode 8.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;

import com.norsazo.databinding.ButtonsEditBaseBinding;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.utils.MyIdeaDbCallable;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveNoteTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final IdeaDetailsFragment fragment;
    public final ButtonsEditBaseBinding binding;
    /**
     * When true, note must be non-null because its fields are copied.
     */
    public final boolean isEdit;
    public final MyIdeaNote note;

    @Override
    public final void onClick(View view) {
        IdeaDetailsFragment ideaDetailsFragment = this.fragment;
        ButtonsEditBaseBinding buttonsEditBaseBinding = this.binding;
        boolean bl = this.isEdit;
        MyIdeaNote myIdeaNote = this.note;
        Float offset = IdeaDetailsFragment.ZERO_OFFSET;
        String noteName = buttonsEditBaseBinding.secondEditText.getEditableText().toString();
        String string = buttonsEditBaseBinding.firstEditText.getEditableText().toString();
        // A blank or whitespace-only name makes the click do nothing, and the dialog stays open.
        if (noteName.trim().length() > 0) {
            if (bl) {
                // A new object is filled instead of changing the original, which keeps that note's
                // identifying fields and replaces only the name and description.
                MyIdeaNote myIdeaNote2 = new MyIdeaNote();
                myIdeaNote2.setMyNoteId(myIdeaNote.getMyNoteId());
                myIdeaNote2.setTimeStamp(myIdeaNote.getIdeaDate());
                myIdeaNote2.setMyIdeaNameId(myIdeaNote.getMyIdeaNameId());
                myIdeaNote2.setNoteName(noteName);
                myIdeaNote2.setNoteDesc(string);
                MyIdeaViewModel viewModel = ideaDetailsFragment.viewModel;
                // The database call runs on an io thread, and the dialog is closed on the main
                // thread.
                io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(
                        new MyIdeaDbCallable(3, viewModel, myIdeaNote2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MyIdeasDialogConsumer consumer = new MyIdeasDialogConsumer(ideaDetailsFragment, 1);
                // Registering the subscription lets the fragment dispose it if the save is still
                // pending.
                ideaDetailsFragment.disposables.add(observable.doOnNext(consumer).subscribe());
            } else {
                MyIdeaViewModel myIdeaViewModel = ideaDetailsFragment.viewModel;
                int n = ideaDetailsFragment.ideaId;
                SaveNoteTask task = new SaveNoteTask(myIdeaViewModel, n, noteName, string);
                io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(task)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                androidx.room.TargetCallbacks consumer = new androidx.room.TargetCallbacks(ideaDetailsFragment, 8);
                ideaDetailsFragment.disposables.add(observable.doOnNext(consumer).subscribe());
            }
        }
    }

    public NoteSaveClickListener(IdeaDetailsFragment ideaDetailsFragment, ButtonsEditBaseBinding buttonsEditBaseBinding, boolean bl, MyIdeaNote myIdeaNote) {
        this.fragment = ideaDetailsFragment;
        this.binding = buttonsEditBaseBinding;
        this.isEdit = bl;
        this.note = myIdeaNote;
    }
}
