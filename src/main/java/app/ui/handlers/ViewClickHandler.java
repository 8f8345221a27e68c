/*
 * Routes one click to one of several UI actions, chosen by an integer kind fixed at construction.
 * Each kind expects specific runtime types for target and payload, which are cast only inside
 * onClick, so a mismatched pair throws ClassCastException at click time. Kinds 1 and 2 forward
 * data to an adapter's listener, 3 delegates to a camera fragment, 4 and the default close a
 * dialog and back out of an activity, and 5 logs analytics and opens a colour detail page.
 */
package app.ui.handlers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.clicks.StringParamBundles;
import app.ui.dialog.DialogActionListener;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.nixcolorscanner.NixColorScanResultFragment;
import com.norsazo.nixcolorscanner.adapter.ColorResultAdapter;
import com.norsazo.nixcolorscanner.model.ColorMatch;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;

import java.util.List;

// Shared click listener; kind selects which target/payload pair the click is handled for.
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 1 to 5 pick a dedicated case; any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ViewClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                IdeaAdapter.IdeaViewHolder routr = (IdeaAdapter.IdeaViewHolder) target;
                MyIdeaVisualizationDetails obj = (MyIdeaVisualizationDetails) payload;
                // Reads the second colour entry (index 1), so the list must hold at least two
                // entries or get throws.
                routr.adapter.listener.onFilterChanged(obj.getMyIdeaVisualizationColorDetailsList().get(1).getColorUid(),obj.getMyIdeaVisualizationColorDetailsList().get(1).getCollectionId());
                break;
            case 2:

                IdeaAdapter.CustomIdeaViewHolder cihvh = (IdeaAdapter.CustomIdeaViewHolder) target;
                // Unchecked cast: element types are not verified here, only when the listener
                // reads them.
                List<String> currentUids = (List<String>) payload;
                cihvh.adapter.listener.onImagesSelected(currentUids);
                break;
            case 3:
                CameraFragment.runCustomInfoMessageAction((CameraFragment) target,(CustomMessageDialog) payload,view);
                break;
            case 4:
                CustomAlertDialog dialog = (CustomAlertDialog) target;
                CustomAlertDialog.AlertCallback callback1 = (CustomAlertDialog.AlertCallback) payload;
                // A null callback skips the back navigation but the dialog is still dismissed
                // below.
                if(null != callback1) ((Activity) ((DialogActionListener) callback1).activity).onBackPressed();
                dialog.dismissDialog();
                break;
            case 5:
                ColorResultAdapter ca = (ColorResultAdapter) target;
                ColorMatch match = (ColorMatch) payload;
                    // With no listener attached, the click does nothing.
                    if (ca.listener != null) {

                        Color color = match.color;
                        Fragment fragment = (NixColorScanResultFragment) ca.listener;
                        // Navigation and logging happen only while the fragment is attached to an
                        // activity, which is cast to MainActivity.
                        if (((MainActivity) fragment.getActivity()) != null) {

                            Bundle bundleColour = StringParamBundles.createBundle("colour_id", color.getColorId());
                            AnalyticsTracker.getInstance().logEvent(bundleColour, "nix_choosen_colour");

                            ColourDetailFragment colourDetailFragment = new ColourDetailFragment(color);
                            ((MainActivity) fragment.getActivity()).pushFragmentWithTag(colourDetailFragment, "tag_color_detail_page_fragment");
                        }
                    }
                break;
            // The dialog is dismissed before backing out of the fragment's activity.
            default:
                DeleteAccountWarningFragment daw = (DeleteAccountWarningFragment) target;
                CustomAlertDialog dialog1 = (CustomAlertDialog) payload;
                    dialog1.dismissDialog();
                    daw.getActivity().onBackPressed();
                break;
        }
    }
}
