/*
 * Builds the TV preference centre view in code from the SDK's preference-centre JSON: an optional
 * title, one check box per consent group, then three buttons, all inside a scroll view. Check box
 * changes go straight to sdk.updatePurposeConsent, while the buttons hand fixed action codes to
 * parentDialog.handleButtonAction. The sdk and parentDialog fields must be set before the view is
 * created, because onCreateView and the listeners read them.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.events.UiEventListener;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The TV preference centre: one check box per consent group and the confirm, allow-all and
 * reject-all buttons, which the dialog saves.
 */
public class PreferenceCenterFragment extends Fragment {
    public UiEventListener eventSender;
    public TvConsentDialogFragment parentDialog;
    public OTPublishersHeadlessSDK sdk;
    public OTConfiguration otConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        JSONObject data = sdk.getPreferenceCenterData();
        // With no data, groups stays null, so the loop adds no boxes and every button gets empty
        // text.
        JSONArray groups = data != null ? data.optJSONArray("Groups") : null;
        if (data != null) {
            TextView title = new TextView(requireContext());
            title.setText(data.optString("MainText"));
            list.addView(title);
        }
        for (int i = 0; groups != null && i < groups.length(); i++) {
            final String groupId = groups.optJSONObject(i).optString("CustomGroupId");
            CheckBox box = new CheckBox(requireContext());
            box.setText(groups.optJSONObject(i).optString("GroupName"));
            // Checked only when the local purpose consent is exactly 1; any other value leaves the
            // box unchecked.
            box.setChecked(sdk.getPurposeConsentLocal(groupId) == 1);
            // A group whose Status contains the substring "always" is shown but cannot be toggled;
            // the match is case-sensitive.
            box.setEnabled(!groups.optJSONObject(i).optString("Status").contains("always"));
            // Each toggle updates the purpose consent at once; groupId is final, so each lambda
            // keeps its own group's id.
            box.setOnCheckedChangeListener((button, checked) -> sdk.updatePurposeConsent(groupId, checked));
            list.addView(box);
        }
        // Labels fall back to empty text when there is no data; the codes 14, 21 and 22 go to the
        // dialog unchanged.
        list.addView(button(data != null ? data.optString("PreferenceCenterConfirmText") : "", 14));
        list.addView(button(data != null ? data.optString("ConfirmText") : "", 21));
        list.addView(button(data != null ? data.optString("PCenterRejectAllButtonText") : "", 22));
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    /**
     * parentDialog is read when the button is clicked, not when it is built.
     */
    private Button button(String text, final int action) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> parentDialog.handleButtonAction(action));
        return button;
    }
}
