/*
 * Serves two screens through one RxJava Consumer, chosen by the type flag. Type 0 treats the owner
 * as an IdeaDetailsFragment and the emitted value as a MyIdeaColors, logs a screen choice and
 * calls addItemToSpace with that colour's ids. Any other type treats the owner as a
 * NewProjectFragment, the payload as the new idea name and the emitted value as a Boolean. True
 * reopens the name dialog with a duplicate-name error; false creates the idea, online through
 * createSpace and offline as a locally saved MyIdeaName.
 */
package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;

import app.consent.ConsentLogHelper;
import androidx.room.TargetCallbacks;
import app.ui.util.UiUtils;

import com.norsazo.databinding.MessageFormBindingBase;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.IdeaItem;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceResponseObserver;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class IdeaActionConsumer implements Consumer {

    public final int type;
    public final BaseFragment owner;
    public final Object payload;

    /**
     * The owner and payload must match the classes the chosen type expects, since accept casts
     * them without checks and a mismatch throws ClassCastException.
     */
    public IdeaActionConsumer(BaseFragment controller, Object data, int flag) {
        this.type = flag;
        this.owner = controller;
        this.payload = data;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                IdeaDetailsFragment fragment_0 = (IdeaDetailsFragment) this.owner;
                IdeaItem idea = (IdeaItem) this.payload;
                UiUtils.trackScreenChoice("delete_project_asset_triggered_from", "idea_detail");
                fragment_0.addItemToSpace(((MyIdeaColors) obj).getSpaceId(), ((MyIdeaColors) obj).getAssetId(), idea, true);
                break;
            default:
                NewProjectFragment fragment_1 = (NewProjectFragment) this.owner;
                String ideaName = (String) this.payload;

                // On true a fresh name dialog is inflated, its submit and image views are routed
                // to the fragment's click handling, and the duplicate-name error is shown for
                // ideaName.
                if ((Boolean) obj) {
                    fragment_1.mBuilder = new AlertDialog.Builder(fragment_1.getActivity());
                    MessageFormBindingBase binding = (MessageFormBindingBase) androidx.databinding.DataBindingUtil.inflate(
                            fragment_1.getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, false);
                    fragment_1.mBuilder.setView(binding.getRoot());
                    // The fragment keeps the new input and message views in fields, replacing any
                    // from an earlier dialog.
                    fragment_1.mNewProjectNameEditText = binding.inputField;

                    fragment_1.mNewProjectNameEditText.setHint(androidx.appcompat.TranslationHelper.getTranslation(fragment_1.getActivity(),
                            "workspace_projects_project_nameprojecttitle"));
                    fragment_1.mNewProjectTextView = binding.messageText;
                    binding.submitButton.setOnClickListener(fragment_1);
                    binding.imageView.setOnClickListener(fragment_1);
                    fragment_1.mDialog = fragment_1.mBuilder.create();
                    fragment_1.mDialog.show();
                    ConsentLogHelper.getInstance().removeDialog(fragment_1.mDialog);
                    fragment_1.showDuplicateNameError(ideaName);
                } else if (ProjectRepository.getInstance(fragment_1.requireContext()).isNetworkAvailable()) {
                    // The description is trimmed, so "  Kitchen " is sent as "Kitchen", and the
                    // space kind is fixed as "job".
                    SpaceResponseObserver disposable = fragment_1.myIdeaViewModel
                            .createSpace(fragment_1.requireActivity(), ideaName,
                                    fragment_1.mNewProjectBinding.descriptionInput.getText().toString().trim(),
                                    "job",
                                    new SpaceCheckCallback(fragment_1, ideaName));
                    // A null result from createSpace is not added to the disposables.
                    if (disposable != null) {
                        fragment_1.disposables.add(disposable);
                    }
                } else {
                    // Offline, the idea is saved locally with the name, trimmed description and
                    // current timestamp, and TargetCallbacks with flag 9 handles the saved result.
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaDesc(fragment_1.mNewProjectBinding.descriptionInput.getText().toString().trim());
                    myIdeaName.setTimeStamp(androidx.appcompat.Timestamps.now());

                    io.reactivex.Observable observable = fragment_1.myIdeaViewModel.saveIdeaName(myIdeaName);
                    io.reactivex.disposables.Disposable saveDisposable = observable.doOnNext(new TargetCallbacks(fragment_1, 9)).subscribe();
                    fragment_1.disposables.add(saveDisposable);
                }
                break;
        }
    }
}
