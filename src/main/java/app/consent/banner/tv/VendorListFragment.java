/*
 * Shows each vendor of the stored vendor list in ConsentDataStore as a check box, in a vertical
 * list inside a scroll view. onCreateView only creates the empty list and registers a
 * BannerResumeObserver; the rows appear when viewModel.refresh() runs, and each run rebuilds them.
 * Toggles go to sdk.updateVendorConsent with consentType, and the confirm button routes through
 * handleChildAction to parentDialog.
 */
package app.consent.banner.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.events.UiEventListener;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The TV vendor list ("iab" or "google" vendors): one check box per vendor of the stored vendor
 * list, and the confirm button, which the dialog saves.
 */
public class VendorListFragment extends Fragment {
    /** Reloads the vendors into the list. */
    public final class ViewModel {
        public void refresh() {
            // Before onCreateView has created list there is nothing to fill, so refresh does
            // nothing.
            if (list == null) {
                return;
            }
            // Clearing first keeps repeated refreshes from duplicating rows.
            list.removeAllViews();
            // The keys are the vendor ids; an empty stored list yields no rows, only the confirm
            // button.
            Iterator<String> ids = vendors().keys();
            while (ids.hasNext()) {
                final String id = ids.next();
                JSONObject vendor = vendors().optJSONObject(id);
                CheckBox box = new CheckBox(requireContext());
                // An entry that is not a JSON object shows its id and starts unchecked.
                box.setText(vendor != null ? vendor.optString("name", id) : id);
                // Checked only when "consent" is 1; a missing value reads as 0.
                box.setChecked(vendor != null && vendor.optInt("consent") == 1);
                box.setOnCheckedChangeListener((button, checked) -> sdk.updateVendorConsent(consentType, id, checked));
                list.addView(box);
            }
            Button confirm = new Button(requireContext());
            confirm.setText("OK");
            // The confirm button always comes last and sends 33, which handleChildAction passes on
            // to the dialog.
            confirm.setOnClickListener(v -> handleChildAction(33));
            list.addView(confirm);
        }
    }

    public static int resumeCode;

    public UiEventListener eventSender;
    public TvConsentDialogFragment parentDialog;
    public OTPublishersHeadlessSDK sdk;
    public JSONObject vendorUtils;
    public boolean showAll;
    public HashMap filterMap;
    public String consentType;
    public OTConfiguration otConfig;
    public final ViewModel viewModel = new ViewModel();
    private LinearLayout list;

    /**
     * Never returns null, and it reads the singleton on each call, so the latest stored list is
     * used.
     */
    private JSONObject vendors() {
        JSONObject stored = app.consent.sdk.internal.ui.banner.model.ConsentDataStore.getInstance().vendors;
        return stored != null ? stored : new JSONObject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        getLifecycle().addObserver(new BannerResumeObserver(this));
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    /** Actions of the vendor screens: 23 goes back, any other is handed to the dialog. */
    public void handleChildAction(int action) {
        // Both 23 and 24 close the dialog (24 is the value of BannerViewUtils.ACTION_LEFT); every
        // other code, 33 included, goes to handleButtonAction.
        if (action == 23 || action == 24) {
            parentDialog.handleClose();
        } else {
            parentDialog.handleButtonAction(action);
        }
    }
}
