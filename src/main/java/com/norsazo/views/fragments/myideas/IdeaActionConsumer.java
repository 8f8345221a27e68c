package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;

import app.consent.ConsentLogHelper;
import app.ui.handlers.FragmentConsumer;
import app.core.common.base.util.tracking.EventTracker;

import com.norsazo.databinding.LayoutEnterIdeaBindingBase;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.IdeaItem;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.NetworkUtils;
import com.norsazo.utils.SpaceResponseObserver;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Shared consumer. Type 0 handles a colour record found for deletion in IdeaDetailsFragment. Any
 * other type handles the duplicate-name check result in NewProjectFragment, where the payload is
 * the idea name.
 */
public final class IdeaActionConsumer implements Consumer {

    public final int type;
    public final BaseFragment owner;
    public final Object payload;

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
                EventTracker.trackScreenChoice("delete_project_asset_triggered_from", "idea_detail");
                // The final true is passed through to addItemToSpace together with the space and
                // asset ids taken from the emitted colour record.
                fragment_0.addItemToSpace(((MyIdeaColors) obj).getSpaceId(), ((MyIdeaColors) obj).getAssetId(), idea, true);
                break;
            default:
                NewProjectFragment fragment_1 = (NewProjectFragment) this.owner;
                String ideaName = (String) this.payload;

                // True means the name is already taken, so the name-entry dialog is shown again
                // with a duplicate-name error.
                if ((Boolean) obj) {
                    fragment_1.dialogBuilder = new AlertDialog.Builder(fragment_1.getActivity());
                    LayoutEnterIdeaBindingBase binding = (LayoutEnterIdeaBindingBase) androidx.databinding.c_2.d(
                            fragment_1.getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, null);
                    fragment_1.dialogBuilder.setView(binding.l);
                    fragment_1.projectNameEditText = binding.inputField;

                    fragment_1.projectNameEditText.setHint(androidx.appcompat.TranslationHelper.getTranslation(fragment_1.getActivity(),
                            "workspace_projects_project_nameprojecttitle"));
                    fragment_1.errorTextView = binding.messageText;
                    binding.submitButton.setOnClickListener(fragment_1);
                    binding.imageView.setOnClickListener(fragment_1);
                    fragment_1.dialog = fragment_1.dialogBuilder.create();
                    fragment_1.dialog.show();
                    // The dialog is removed from the consent helper right after show. This call
                    // ordering must be kept.
                    ConsentLogHelper.getInstance().removeDialog(fragment_1.dialog);
                    fragment_1.showDuplicateNameError(ideaName);
                } else if (NetworkUtils.getInstance(fragment_1.requireContext()).isNetworkAvailable()) {
                    SpaceResponseObserver disposable = fragment_1.viewModel
                            .createSpace(fragment_1.requireActivity(), ideaName,
                                    fragment_1.binding.firstEditText.getText().toString().trim(),
                                    "job",
                                    new SpaceCheckCallback(fragment_1, ideaName));
                    // createSpace may return null, and a null cannot be added to the composite.
                    if (disposable != null) {
                        fragment_1.disposables.b(disposable);
                    }
                } else {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaDesc(fragment_1.binding.firstEditText.getText().toString().trim());
                    myIdeaName.setTimeStamp(androidx.appcompat.d_2.a());

                    io.reactivex.internal.operators.observable.r observable = fragment_1.viewModel.saveIdeaName(myIdeaName);
                    io.reactivex.disposables.c_2 saveDisposable = new io.reactivex.internal.operators.observable.f_2<>(
                            observable, new FragmentConsumer(fragment_1, 6), Functions.c, Functions.b).f();
                    fragment_1.disposables.b(saveDisposable);
                }
                break;
        }
    }
}
