/*
 * Click handler that, when the repository's online check passes, closes its alert dialog and asks
 * MainActivity to sign in with the "myideas" section and the stored item id.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.views.activities.MainActivity;

public final class MyIdeasClickListener implements View.OnClickListener {

    public final Activity activity;
    public final String itemId;
    public final ProjectRepository ideaRepository;
    public final String section;

    /**
     * itemId comes from the third argument; the fourth is not kept, and section is always
     * "myideas".
     */
    public MyIdeasClickListener(ProjectRepository ideaRepository, FragmentActivity activity, String move, String moveId) {
        super();
        this.ideaRepository = ideaRepository;
        this.activity = activity;
        this.section = "myideas";
        this.itemId = move;
    }

    @Override
    public final void onClick(View view) {
        ProjectRepository repository = this.ideaRepository;
        Activity currentActivity = this.activity;
        // Offline, only the network message shows; online, the prompt closes before sign-in
        // starts.
        boolean b = repository.isOnline(currentActivity, false);
        if (b) {
            repository.alertDialog.dismissDialog();
            String targetSection = this.section;
            String targetItemId = this.itemId;
            ((MainActivity) currentActivity).handleSignIn(targetSection, targetItemId);
        }
    }

}
