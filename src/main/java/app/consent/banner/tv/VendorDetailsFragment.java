/*
 * Shows one vendor's details on TV: its name, its privacy notice text and a consent checkbox.
 * These are filled from consentJson through VendorDataProvider and colored from ConsentViewModel
 * settings. The consent card and privacy notice take key and focus events. Gaining focus swaps in
 * the focused-item colors and losing it restores the normal ones. Left D-pad actions toggle
 * consent or open the privacy notice, while back and action 24 go to navigationListener. So
 * consentJson and navigationListener must be set before the view is created and keys arrive.
 */
package app.consent.banner.tv;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;

import com.norsazo.pro.nl.sikkens.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

import app.consent.sdk.internal.common.StringUtils;
import app.events.UiEventListener;
import app.consent.sdk.internal.ui.helper.BannerViewUtils;
import app.consent.sdk.internal.ui.banner.model.ConsentViewModel;
import app.consent.sdk.internal.ui.banner.model.VendorDataProvider;

public class VendorDetailsFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {

    public UiEventListener eventSender;

    public VendorDataProvider vendorInfo;

    public TextView vendorNameView;
    public TextView privacyNoticeView;

    public CheckBox consentCheckBox;
    public TextView consentLabelView;


    public ConsentViewModel consentManager;
    public VendorListFragment navigationListener;

    /**
     * Starts true, is cleared once the fields are populated in onCreateView, and is set again by
     * onKey just before it toggles the checkbox.
     */
    public boolean ignoreFocusChange = true;
    public ScrollView scrollView;
    public CardView consentCard;
    /**
     * Must be set by the caller before onCreateView, which reads its consent value from it.
     */
    public JSONObject consentJson;
    /**
     * The adjusted view-model background, used for the consent row and the unfocused privacy
     * notice, while the outer layout keeps the unadjusted color.
     */
    public String backgroundColor;
    public Context context;

    public RelativeLayout detailsLayout;

    public LinearLayout consentLayout;

    public LinearLayout liLayout;
    public OTPublishersHeadlessSDK sdk;

    /**
     * Both tint entries use the primary color. The checked state comes first because the empty
     * state set matches any state and would otherwise take precedence. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public final void applyColors(String primaryColor, String backgroundColor) {
        CompoundButtonCompat.setButtonTintList(this.consentCheckBox, new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{Color.parseColor(primaryColor), Color.parseColor(primaryColor)}));
        consentLabelView.setTextColor(Color.parseColor(primaryColor));
        consentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater tmplayoutInflater = inflater;
        // context is cached in onCreate, which runs before this, so it is available for choosing
        // the TV theme.
        if (StringUtils.isTvDevice(context)) {
            tmplayoutInflater = inflater.cloneInContext(new ContextThemeWrapper(context, com.adyen.threeds2.R.style.Theme_AppCompat_Light_NoActionBar));
        }

        final LayoutInflater layoutInflater = tmplayoutInflater;

        View fragmentRootView = layoutInflater
                .inflate(R.layout.ot_vendor_details_tv_fragment, container, false);


        this.vendorInfo = VendorDataProvider.getInstance();
        this.vendorNameView = fragmentRootView.findViewById(R.id.vendor_name_tv);
        this.privacyNoticeView = fragmentRootView.findViewById(R.id.vendors_privacy_notice_tv);
        detailsLayout = fragmentRootView.findViewById(R.id.vd_linearLyt_tv);
        consentCard = fragmentRootView.findViewById(R.id.tv_vd_card_consent);
        consentLayout = fragmentRootView.findViewById(R.id.vd_consent_lyt);

        liLayout = fragmentRootView.findViewById(R.id.vd_li_lyt);
        consentLabelView = fragmentRootView.findViewById(R.id.vd_consent_label_tv);
        consentCheckBox = fragmentRootView.findViewById(R.id.tv_vd_consent_cb);
        scrollView = fragmentRootView.findViewById(R.id.bg_main);

        // The listener is attached before setChecked below, so the initial value from consentJson
        // also reaches it.
        consentCheckBox.setOnCheckedChangeListener(new VendorSwitchListener(this));

        consentCard.setOnKeyListener(this);
        consentCard.setOnFocusChangeListener(this);

        privacyNoticeView.setOnKeyListener(this);
        privacyNoticeView.setOnFocusChangeListener(this);

        // The vd_li_lyt row is always hidden on this screen.
        liLayout.setVisibility(View.GONE);

        ///populate fields
        vendorInfo.loadVendor("google", consentJson);
        consentManager = ConsentViewModel.getInstance();
        scrollView.setSmoothScrollingEnabled(true);

        this.vendorNameView.setText(vendorInfo.vendorName);
        this.privacyNoticeView.setText(vendorInfo.privacyNoticeText);
        this.consentLabelView.setText(consentManager.getConsentLabel(false));
        this.consentCard.setVisibility(View.VISIBLE);

        // Cleared before setChecked, so the initial check state is applied while the flag is
        // false.
        ignoreFocusChange = false;
        int consent = consentJson.optInt("consent");
        // Only a consent value of exactly 1 checks the box; 0, a missing key or any other number
        // leaves it unchecked.
        consentCheckBox.setChecked(consent == 1);
        backgroundColor = BannerViewUtils.adjustColor(consentManager.getBackgroundColor());
        String primaryColor = consentManager.getTextColor();

        vendorNameView.setTextColor(Color.parseColor(primaryColor));
        privacyNoticeView.setTextColor(Color.parseColor(primaryColor));

        detailsLayout.setBackgroundColor(Color.parseColor(consentManager.getBackgroundColor()));

        consentCard.setCardElevation(1.0f);

        applyColors(primaryColor, backgroundColor);


        return fragmentRootView;
    }

    /**
     * Only the consent card and the privacy notice register this listener. Each swaps between the
     * focused-item style and the normal colors, and the card's elevation rises from 1 to 6 while
     * focused.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {


        if (v.getId() == R.id.tv_vd_card_consent) {
            if (hasFocus) {
                // apply onFocus color scheme now
                applyColors(consentManager.settings.focusedItemStyle.textColor, consentManager.settings.focusedItemStyle.backgroundColor);
                consentCard.setCardElevation(6.0f);
            } else {
                // apply the normal color scheme now
                applyColors(consentManager.getTextColor(), backgroundColor);
                consentCard.setCardElevation(1.0f);
            }

        }

        if (v.getId() == R.id.vendors_privacy_notice_tv) {

            if (hasFocus) {

                privacyNoticeView.setBackgroundColor(Color.parseColor(consentManager.settings.focusedItemStyle.backgroundColor));
                privacyNoticeView.setTextColor(Color.parseColor(consentManager.settings.focusedItemStyle.textColor));

            } else {

                privacyNoticeView.setBackgroundColor(Color.parseColor(backgroundColor));
                privacyNoticeView.setTextColor(Color.parseColor(consentManager.getTextColor()));
            }

        }

    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // getKeyAction turns the key code and event into an action compared with
        // KEYCODE_DPAD_LEFT. On the consent card this flips the checkbox, with ignoreFocusChange
        // set first so it is already true when the change listener fires.
        if ((v.getId() == R.id.tv_vd_card_consent)
                && (BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT)) {

            ignoreFocusChange = true;
            consentCheckBox.setChecked(!consentCheckBox.isChecked());
        }

        if ((v.getId() == R.id.vendors_privacy_notice_tv)
                && (BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT)) {

            BannerViewUtils.showPrivacyNotice(getActivity(), vendorInfo.privacyNoticeUrl, vendorInfo.privacyNoticeText, consentManager.settings.focusedItemStyle);
        }

        // Back is forwarded only on ACTION_UP, so a press and release sends action 23 once. The
        // method still returns false for it, leaving the event to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {

                navigationListener.handleChildAction(23);
            }
        }

        // Action 24 is the only case consumed by returning true; every other key ends with false.
        if (BannerViewUtils.getKeyAction(keyCode, event) == 24) {

            navigationListener.handleChildAction(24);
            return true;
        }

        return false;
    }

    /**
     * Prefers the privacy notice when it shows non-empty text, otherwise the consent card; if both
     * views are null, nothing gets focus.
     */
    public final void requestInitialFocus() {

        if (privacyNoticeView != null && !StringUtils.isNullOrEmpty(privacyNoticeView.getText().toString())) {
            privacyNoticeView.requestFocus();
        } else if (consentCard != null) {
            consentCard.requestFocus();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached so onCreateView can choose the TV theme from it.
        context = getContext();

    }


}
