/*
 * Consumer whose behaviour is fixed by the mode given at construction. Mode 0 takes a string,
 * saves it for the fragment's current idea through SavePhotoTask on an io thread, and passes the
 * result to ResultConsumer mode 4 on the main thread. Any other mode closes the fragment's dialog,
 * unregisters it from ConsentLogHelper and reloads the idea details. NoteSaveClickListener uses
 * mode 1 after a note edit is saved.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.ConsentLogHelper;

import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SavePhotoTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class MyIdeasDialogConsumer implements Consumer {
    /**
     * 0 selects the save branch and every other value selects the close-and-reload branch.
     */
    public final int mode;
    public final IdeaDetailsFragment fragment;

    public MyIdeasDialogConsumer(IdeaDetailsFragment fragment, int v) {
        this.mode = v;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                IdeaDetailsFragment ideaDetailsFragment = this.fragment;
                String string = (String) object;
                MyIdeaViewModel viewModel = ideaDetailsFragment.viewModel;
                int n = ideaDetailsFragment.ideaId;
                SavePhotoTask task = new SavePhotoTask(viewModel, n, string);
                // The callable runs on an io thread and its result is delivered on the main
                // thread.
                io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(task)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultConsumer consumer = new ResultConsumer(ideaDetailsFragment, 4);
                // onErrorReturnItem sits after doOnNext, so a failed save emits FALSE without
                // calling ResultConsumer and the subscription ends without an error.
                Disposable disposable = observable.doOnNext(consumer)
                        .onErrorReturnItem(Boolean.FALSE).subscribe();
                // Registering the subscription lets the fragment dispose a pending save.
                ideaDetailsFragment.disposables.add(disposable);
                return;
            }
            default: {
                IdeaDetailsFragment ideaDetailsFragment = this.fragment;
                ideaDetailsFragment.dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(ideaDetailsFragment.dialog);
                ideaDetailsFragment.loadIdeaDetails();
                return;
            }
        }
    }
}
