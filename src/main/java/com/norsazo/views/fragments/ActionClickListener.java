/*
 * Handles clicks from two different dialogs, and the int action chooses what the click does. With
 * action 0, the listener closes the camera-denied dialog, leaves the visualiser and opens this
 * app's page in the system settings. With any other action, it deletes a saved idea. When the user
 * is not logged in, the idea is deleted locally on a background thread. Otherwise a remote
 * deleteSpace request is sent for the idea's space id. The host, payload and target fields are
 * cast according to the action, so each caller must pass objects that match the action it gives.
 */
package com.norsazo.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.consent.ConsentLogHelper;
import app.consent.StringBuilderFactory;
import app.ui.util.UiUtils;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.repository.MyIdeaTaskCallable;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DeleteProjectNameObserver;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceRepository;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceResponseAdapter;
import com.norsazo.views.fragments.multicollection.ColorFamilyLoadCallback;
import com.norsazo.views.fragments.myideas.DeleteIdeaCallback;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * All four fields are final and set only in the constructor, so each instance does one fixed job.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the settings branch, and every other value selects the delete branch.
     */
    public final int action;
    public final BaseFragment host;
    /**
     * With action 0 this is a CustomAlertDialog; with any other action it is the MyIdeaCustomClass
     * being deleted.
     */
    public final Object payload;
    /**
     * With action 0 this is the Context used to start settings; with any other action it is the
     * AlertDialog that asked for the delete.
     */
    public final Object target;

    public ActionClickListener(
        BaseFragment fragment,
        final Object payload,
        final Object target,
        final int action) {
        this.action = action;
        this.host = fragment;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        if (action == 0) {
            final VisualizerFragment visualiserFragment = (VisualizerFragment) host;
            final CustomAlertDialog customAlertDialog = (CustomAlertDialog) payload;
            final Context context = (Context)target;
            // The dialog is dismissed and the visualiser popped before settings starts, so the
            // visualiser is not on screen when the user returns.
            customAlertDialog.dismissDialog();
            visualiserFragment.navigateBack();

            final Intent intent = new Intent();
            intent.setAction( "android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory( "android.intent.category.DEFAULT");
            // This builds a "package:" URI followed by this app's package name, which points the
            // details screen at this app and no other.
            intent.setData(Uri.parse(StringBuilderFactory.create("package:")
                .append(context.getPackageName())
                .toString()));
            // The settings screen does not stay in this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);

        } else {
            final MyIdeasFragment myIdeasFragment = (MyIdeasFragment)host;
            final MyIdeaCustomClass myIdea = (MyIdeaCustomClass)payload;
            final AlertDialog dialog = (AlertDialog)target;

            // isLoggedIn on this ProjectRepository instance decides between the local delete and
            // the remote delete.
            final ProjectRepository networkUtils = ProjectRepository.getInstance(myIdeasFragment.requireContext());

            if (!networkUtils.isLoggedIn())
            {
                final MyIdeaViewModel viewModel = myIdeasFragment.viewModel;
                final MyIdeaName myIdeaName = myIdea.getMyIdeaName();

                final MyIdeaTaskCallable deleteTask = new MyIdeaTaskCallable(3, viewModel,
                    myIdeaName);

                // The delete task runs on the io scheduler, and its result reaches
                // ColorFamilyLoadCallback on the main thread. The subscription joins the
                // fragment's disposables so it goes away with them. In this branch the dialog is
                // passed to the callback and is not dismissed here.
                myIdeasFragment.disposables
                    .add(Observable.fromCallable(deleteTask)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ColorFamilyLoadCallback(myIdeasFragment, myIdea, dialog, 2)));
            }
            else
            {
                UiUtils.trackScreenChoice("delete_project_name_triggered_from", "idea_detail");
                final MyIdeaViewModel viewModel = myIdeasFragment.viewModel;

                final FragmentActivity activity = myIdeasFragment.requireActivity();
                // The space id identifies the idea's record on the server.
                final String spaceId = myIdea.getMyIdeaName().getSpaceId();
                final DeleteIdeaCallback deleteIdeaCallback = new DeleteIdeaCallback(myIdeasFragment, myIdea);

                final ProjectRepository spaceManager = viewModel.spaceManager;

                // Results go from the observer to SpaceResponseAdapter and then to
                // DeleteIdeaCallback, which receives the fragment and the idea.
                final SpaceResponseAdapter responseAdapter = new SpaceResponseAdapter(deleteIdeaCallback);
                DeleteProjectNameObserver deleteIdeaObserver;
                // When checkSession returns false, no request is sent and no observer exists, but
                // the dialog below is still dismissed.
                if (spaceManager.checkSession(activity, false)) {
                    final SpaceRepository spaceRepository = spaceManager.spaceRepository;
                    deleteIdeaObserver = new DeleteProjectNameObserver(responseAdapter);
                    spaceRepository.api.deleteSpace(spaceRepository.getAuthToken(), spaceRepository.getUserId(), "enlexp",
                            AppUtils.getLanguageCode(), spaceId, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deleteIdeaObserver);
                } else {
                    deleteIdeaObserver = null;
                }

                // The observer is tracked only when a request was actually subscribed.
                if (deleteIdeaObserver != null) {
                    myIdeasFragment.disposables.add(deleteIdeaObserver);
                }
                // Here the dialog closes at once, without waiting for the server response, and is
                // then removed from ConsentLogHelper.
                dialog.dismiss();

                ConsentLogHelper.getInstance().removeDialog(dialog);
            }
        }
    }
}
