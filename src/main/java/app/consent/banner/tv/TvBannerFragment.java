/*
 * Builds and drives the TV consent banner from the shared BannerViewModel singleton, whose theme
 * and settings must be filled before the view is created. onCreateView inflates the layout and
 * caches views in fields. It registers this fragment as key and focus listener, moves the buttons
 * to a bottom row for bottom position, and applies texts, colors, logo, close controls and QR code
 * before requesting initial focus. Later, onFocusChange restyles whichever control gained or lost
 * focus, and onKey turns a key on a control into a call on actionListener, which must be set
 * before the first key event.
 */
package app.consent.banner.tv;

import app.consent.BooleanParser;
import app.consent.PreferenceReader;
import app.filter.props.BannerItemConfig;
import app.filter.props.LinkProperty;
import app.filter.props.TextProperty;

import app.consent.sdk.internal.common.StringUtils;
import app.events.UiEvent;
import app.storage.prefs.ProfilePreferences;
import app.ui.helpers.BannerSettings;
import app.consent.sdk.internal.ui.helper.AnalyticsTracker;
import app.consent.sdk.internal.ui.helper.BannerViewUtils;
import app.ui.helpers.ViewHelper;
import app.consent.sdk.internal.ui.banner.model.BannerViewModel;
import app.consent.sdk.internal.ui.banner.model.BannerViewModelProvider;
import app.consent.sdk.internal.ui.prefs.FeatureFlagUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.pro.nl.sikkens.R;
import com.bumptech.glide.Glide;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import kotlinx.coroutines.ConnectionCheck;

/**
 * TV variant of the consent banner UI.
 *
 * <p>Targets focusable TV layouts ({@code ot_banner_tvfragment}) and D-pad key handling
 * instead of touch interaction. Button actions are delegated to the
 * {@link TvConsentDialogFragment} held in {@link #actionListener}.
 *
 * @see TvConsentDialogFragment
 */
public class TvBannerFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {

    public TextView bannerTitle;
    public TextView bannerDesc;
    /**
     * Accept, reject, more-options and vendor-list-link buttons; in bottom position onCreateView
     * moves all four into bottomButtonLayout.
     */
    public Button acceptButton, rejectButton, moreOptionsButton, vlLinkButton;
    public Button closeTextButton;
    public ImageView closeImage;
    public TextView iabTitle;
    public TextView iabDesc;
    public TextView adAfterTitle;
    public TextView adAfterDesc;
    public TextView adAfterDpd;

    public FragmentActivity activity;

    public OTConfiguration otConfiguration;

    /**
     * bottomButtonLayout holds the buttons only in bottom position; otherwise it is hidden and
     * buttonLayout with the divider is used.
     */
    public LinearLayout bannerLayout, bottomButtonLayout, buttonLayout, tvQrCodeLayout;
    public ImageView logoImage;
    public ImageView qrCodeImage;
    public TextView tvQrCodeText;
    public View buttonDivider;

    /**
     * Set from BannerViewModel.getInstance() in onCreateView; onFocusChange and the style helpers
     * read it, so they must not run before it is set.
     */
    public BannerViewModel viewModel;
    /**
     * Receives the button actions from onKey; it is not null-checked there, so it has to be set
     * before keys reach the banner.
     */
    public TvConsentDialogFragment actionListener;
    /**
     * Chooses which control gets focus on creation: 0 picks the first visible of accept, reject,
     * more options, close image and close text; 1 the more-options button; 2 the vendor-list link;
     * any other value requests no focus.
     */
    public int focusedButtonIndex = 0;

    /**
     * Applies the style's own visibility, its parsed text color and its text; Color.parseColor
     * throws if textColor is not a valid color string.
     */
    public final void bindTextStyle(TextProperty style, TextView textView) {
        textView.setVisibility(style.visibility);
        textView.setTextColor(Color.parseColor(style.textColor));
        ViewHelper.setStyledText(activity, textView, style.text);
    }

    /**
     * Unlike bindTextStyle, forces the view visible whatever the style says, and leaves the
     * current text in place when the style's text is null.
     */
    public final void showTextWithStyle(TextView textView, TextProperty style) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor(style.textColor));
        String text = style.text;
        if(text != null) {
            ViewHelper.setStyledText(activity, textView, text);
        }
    }

    /**
     * Updates the close image with gradient background.
     *
     * @param focused     whether the button is in a focused state
     * @param closeConfig the button configuration supplying the colors
     */
    public final void updateCloseImage(boolean focused, BannerItemConfig closeConfig) {

        // The close image takes its colors from the config passed in; both callers in this class
        // pass the accept button's config.
        String bgColor = closeConfig.normalColor;
        String borderColor = closeConfig.focusedColor;
        // A missing theme background falls back to white; the same fallback is repeated wherever
        // the background color is used in this class.
        String radiusColor = viewModel.theme.backgroundColor == null ? "#FFFFFF" : viewModel.theme.backgroundColor;
        // The drawable is built up front but installed only at the end, when the config has a
        // non-empty border color.
        GradientDrawable gradientDrawable = BannerViewUtils.buildBackground(focused, bgColor, borderColor, radiusColor, viewModel.theme.descStyle.textColor, closeImage);
        if (focused) {
            // Focused tints are applied only when both the focused color and the focused icon
            // color are set; otherwise the current tints stay as they were.
            if (!StringUtils.isNullOrEmpty(closeConfig.focusedColor) && !StringUtils.isNullOrEmpty(closeConfig.focusedIconColor)) {
                closeImage.getBackground().setTint(Color.parseColor(closeConfig.focusedColor));
                closeImage.getDrawable().setTint(Color.parseColor(closeConfig.focusedIconColor));
            }
        } else {
            // Unfocused colors are inverted from the banner: the background takes the description
            // text color and the icon takes the banner background color.
            closeImage.getBackground().setTint(Color.parseColor(viewModel.theme.descStyle.textColor));
            closeImage.getDrawable().setTint(Color.parseColor(viewModel.theme.backgroundColor == null ? "#FFFFFF" : viewModel.theme.backgroundColor));
        }
        // When installed, the built gradient replaces the background drawable, so the background
        // tint set above no longer shows; the icon tint is kept.
        if (!StringUtils.isNullOrEmpty(closeConfig.borderColor)) {
                closeImage.setBackground(gradientDrawable);
        }
    }

    /**
     * Styles a button as an underlined link on the banner background, without elevation.
     *
     * @param button    the button to style
     * @param textColor hex color string used for the text
     */
    public final void styleLinkButton(Button button, String textColor) {
        // A null or empty color keeps the button's current text color.
        if (!StringUtils.isNullOrEmpty(textColor)) {
            button.setTextColor(Color.parseColor(textColor));
        }
        // OR-ing keeps any paint flags already set while adding the underline.
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Tinting the background to the banner color and dropping elevation makes the button read
        // as plain link text on the banner.
        button.getBackground().setTint(Color.parseColor(viewModel.theme.backgroundColor == null ? "#FFFFFF" : viewModel.theme.backgroundColor));
        button.setElevation(0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view;
        // On TV devices the inflater is cloned with an AppCompat light, no-action-bar theme
        // wrapped around the activity; elsewhere the given inflater is used as is. Both inflate
        // the same layout.
        if (StringUtils.isTvDevice(activity)) {
            LayoutInflater contextThemeWrapper =
                    inflater.cloneInContext(new ContextThemeWrapper(activity, com.adyen.threeds2.R.style.Theme_AppCompat_Light_NoActionBar));
            view = contextThemeWrapper.inflate(R.layout.ot_banner_tvfragment, container, false);
        } else {
            view = inflater.inflate(R.layout.ot_banner_tvfragment, container, false);
        }

        acceptButton = view.findViewById(R.id.btn_accept_TV);
        rejectButton = view.findViewById(R.id.btn_reject_TV);
        moreOptionsButton = view.findViewById(R.id.btn_mp_TV);
        bannerTitle = view.findViewById(R.id.banner_title_tv);
        bannerDesc = view.findViewById(R.id.banner_desc_tv);
        bannerLayout = view.findViewById(R.id.banner_tv_layout);
        iabTitle = view.findViewById(R.id.banner_iab_title_tv);
        iabDesc = view.findViewById(R.id.banner_iab_desc_tv);
        buttonDivider = view.findViewById(R.id.ot_tv_button_divider);
        closeImage = view.findViewById(R.id.tv_close_banner);
        logoImage = view.findViewById(R.id.ot_tv_banner_logo);
        adAfterDesc = view.findViewById(R.id.banner_ad_after_desc_tv);
        adAfterTitle = view.findViewById(R.id.banner_ad_after_title_tv);
        adAfterDpd = view.findViewById(R.id.banner_ad_after_dpd_tv);
        vlLinkButton = view.findViewById(R.id.btn_VL_link_TV);
        closeTextButton = view.findViewById(R.id.tv_close_banner_text);
        bottomButtonLayout = view.findViewById(R.id.button_layout_bottom);
        buttonLayout = view.findViewById(R.id.button_layout);
        tvQrCodeLayout = view.findViewById(R.id.tv_qr_code_banner);
        qrCodeImage = view.findViewById(R.id.qrcode_img_tv_banner);
        tvQrCodeText = view.findViewById(R.id.tv_qr_code_text_banner);

        // Eight views get key handling, including the QR image and text, which onKey has no branch
        // for, so their keys pass through unhandled.
        acceptButton.setOnKeyListener(this);
        rejectButton.setOnKeyListener(this);
        moreOptionsButton.setOnKeyListener(this);
        closeImage.setOnKeyListener(this);
        vlLinkButton.setOnKeyListener(this);
        closeTextButton.setOnKeyListener(this);
        qrCodeImage.setOnKeyListener(this);
        tvQrCodeText.setOnKeyListener(this);

        // Only six views get focus styling; the QR views are left out.
        acceptButton.setOnFocusChangeListener(this);
        rejectButton.setOnFocusChangeListener(this);
        moreOptionsButton.setOnFocusChangeListener(this);
        vlLinkButton.setOnFocusChangeListener(this);
        closeTextButton.setOnFocusChangeListener(this);
        closeImage.setOnFocusChangeListener(this);

        // Without arguments or without this key, the index keeps its default 0.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("OT_TV_FOCUSED_BTN")) {
                focusedButtonIndex = this.getArguments().getInt("OT_TV_FOCUSED_BTN");
            }
        }

        // Every theme read below dereferences this instance, so it must be populated before the
        // fragment creates its view.
        viewModel = BannerViewModel.getInstance();

        // Bottom position: the four buttons share one horizontal row, each with weight 1, a 20 px
        // left and 10 px right margin and vertical centering, and the divider is hidden.
        if (BannerViewModelProvider.getInstance().bannerPosition.equalsIgnoreCase("bottom")) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            buttonDivider.setVisibility(View.GONE);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonLayoutParams.weight = 1;
            buttonLayoutParams.setMargins(20, 0, 10, 0);
            buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL;

            // The buttons must leave buttonLayout first, since addView throws when a child already
            // has a parent.
            buttonLayout.removeAllViewsInLayout();
            bottomButtonLayout.addView(acceptButton, buttonLayoutParams);
            bottomButtonLayout.addView(rejectButton, buttonLayoutParams);
            bottomButtonLayout.addView(moreOptionsButton, buttonLayoutParams);
            bottomButtonLayout.addView(vlLinkButton, buttonLayoutParams);
        } else {
            // Any other position keeps the buttons where the layout puts them and shows the
            // divider.
            bottomButtonLayout.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }

        bindTextStyle(viewModel.theme.titleStyle, bannerTitle);

        bindTextStyle(viewModel.theme.descStyle, bannerDesc);

        bindTextStyle(viewModel.theme.iabTitleStyle, iabTitle);

        bindTextStyle(viewModel.theme.iabDescStyle,iabDesc);

        String adText = viewModel.theme.adAfterStyle.text;
        TextProperty  adAfterStyle = viewModel.theme.adAfterStyle;
        String adPosition = viewModel.adPosition;
        // The ad text is shown only if it is non-empty and its style is visible; otherwise all
        // three ad views keep their layout state.
        if (!StringUtils.isNullOrEmpty(adText) && adAfterStyle.isVisible()) {

            //default is AfterDescription
            TextView adAfterView = adAfterDesc;

            // Only the exact strings AfterTitle and AfterDPD move the text; for example AfterDPD
            // sends it to adAfterDpd, and any other value keeps it under the description.
            switch (adPosition) {
                case "AfterTitle":
                    adAfterView = adAfterTitle;
                    break;
                case "AfterDPD":
                    adAfterView = adAfterDpd;
                    break;
            }
            showTextWithStyle(adAfterView, adAfterStyle);
        }

        // Logo source: with offline data loaded, or with offline data set while the device is
        // offline, the configuration's drawable is used; otherwise the logo URL is loaded with
        // Glide.
        if (viewModel.theme.logo.isEnabled()) {

            Context context = activity;
            // Both handles point at the same preferences file; the second only supplies the
            // multi-profile flag.
            SharedPreferences ottDefaultUserSP = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            SharedPreferences multiProfileSP = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            // With multi-profile enabled, reads go through ProfilePreferences for the active
            // profile id, which defaults to an empty string when unset.
            if (PreferenceReader.readBooleanPreference(Boolean.FALSE, multiProfileSP, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = ottDefaultUserSP.getString("OT_ACTIVE_PROFILE_ID", "");
                ottDefaultUserSP = new ProfilePreferences(context, ottDefaultUserSP, activeProfileId);
            }

            boolean initOT = ottDefaultUserSP.getBoolean("OTT_LOAD_OFFLINE_DATA", false);

            // If the configuration or its logo is null, the logo view keeps whatever the layout
            // gave it.
            if (initOT) {
                if (otConfiguration != null && otConfiguration.getPcLogo() != null)
                    logoImage.setImageDrawable(otConfiguration.getPcLogo());
            } else {
                // The same preferences are read again with the same multi-profile wrapping, this
                // time to check the offline-data-set flag.
                Context defaultUserContext = activity;
                SharedPreferences defaultUserSP = defaultUserContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

                if (PreferenceReader.readBooleanPreference(Boolean.FALSE,
                        defaultUserContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE),
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = defaultUserSP.getString("OT_ACTIVE_PROFILE_ID", "");
                    defaultUserSP = new ProfilePreferences(defaultUserContext, defaultUserSP, activeProfileId);
                }

                if (defaultUserSP.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false) && !ConnectionCheck.isOnline(activity)) {
                    if (otConfiguration != null && otConfiguration.getPcLogo() != null)
                        logoImage.setImageDrawable(otConfiguration.getPcLogo());
                } else {
                    // Shows the ic_ot placeholder until the URL loads, scaled with fitCenter and
                    // with no animation.
                    Glide.with(this)
                            .load(viewModel.theme.logo.getUrl()).fitCenter().dontAnimate().placeholder(R.drawable.ic_ot)
                            .into(logoImage);
                }
            }
        }

        // The divider uses the description text color so it matches the banner text.
        buttonDivider.setBackgroundColor(Color.parseColor(viewModel.theme.descStyle.textColor));
        String viewBgColor = viewModel.theme.backgroundColor == null ? "#FFFFFF" : viewModel.theme.backgroundColor;
        bannerLayout.setBackgroundColor(Color.parseColor(viewBgColor));
        bottomButtonLayout.setBackgroundColor(Color.parseColor(viewBgColor));

        // Each button takes its own config from the theme, except the vendor-list link, whose
        // config sits on the view model itself.
        BannerViewUtils.applyButtonConfig(viewModel.theme.acceptConfig, acceptButton);
        BannerViewUtils.applyButtonConfig(viewModel.theme.rejectConfig, rejectButton);
        BannerViewUtils.applyButtonConfig(viewModel.theme.moreConfig, moreOptionsButton);
        BannerViewUtils.applyButtonConfig(viewModel.vlConfig, vlLinkButton);

        BannerSettings bannerSettings = viewModel.settings;
        // Starts the close image in its unfocused look; like onFocusChange, it uses the accept
        // button config.
        updateCloseImage(false, viewModel.theme.acceptConfig);
        closeImage.setVisibility(bannerSettings.closeVisibility);

        // Close text is set only when non-empty; a valid link flag styles it as a full button,
        // otherwise it is drawn as an underlined link in the close color. Its visibility is
        // applied either way.
        if(!StringUtils.isNullOrEmpty(bannerSettings.getCloseText())) {
            closeTextButton.setText(bannerSettings.getCloseText());
            if(BooleanParser.isValid(bannerSettings.closeTextStyle.link)) {
                BannerViewUtils.applyButtonConfig(bannerSettings.closeTextStyle, closeTextButton);
            } else {
                String closeColor = bannerSettings.getCloseColor();
                styleLinkButton(closeTextButton, closeColor);
            }
        }
        closeTextButton.setVisibility(bannerSettings.closeTextVisibility);

        // QR code is shown only when enabled, a URL is set and the feature flag is on.
        LinkProperty qrCodeLink = viewModel.theme.qrCodeLink;
        String qrUrl = qrCodeLink.qrUrl;
        // Any exception during QR setup is logged and swallowed so the banner view is still
        // returned; if it is thrown after the layout was made visible, the layout stays visible.
        try {
            if (BooleanParser.isValid(qrCodeLink.qrEnabled) && !StringUtils.isNullOrEmpty(qrUrl) && FeatureFlagUtils.isEnabled(getActivity(), "OT_BANNER")) {
                tvQrCodeLayout.setVisibility(View.VISIBLE);
                String qrBgColor = viewModel.theme.backgroundColor == null ? "#FFFFFF" : viewModel.theme.backgroundColor;
                BooleanParser.generateQrCode(qrUrl, getActivity(), qrBgColor,
                        viewModel.theme.descStyle.textColor, qrCodeImage, false);
                String qrText = qrCodeLink.qrText.text;
                // An empty QR text leaves the layout's own text in place.
                if (!StringUtils.isNullOrEmpty(qrText)) {
                    tvQrCodeText.setText(qrText);
                }
                // The QR caption uses the description text color only when one is set.
                if (!StringUtils.isNullOrEmpty(viewModel.theme.descStyle.textColor)) {
                    tvQrCodeText.setTextColor(Color.parseColor(viewModel.theme.descStyle.textColor));
                }
            } else {
                tvQrCodeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            OTLogger.a(Log.ERROR, "TV_BANNER", "setQRCodeIfConfigured() : " + e);
        }

        // Index 0 walks the controls in order and focuses the first visible one; for example, with
        // accept hidden and reject visible, reject gets focus. If none is visible, no focus is
        // requested.
        if (focusedButtonIndex == 0) {
            if(viewModel.theme.acceptConfig.getVisibility() == View.VISIBLE) {
                acceptButton.requestFocus();
            } else if(viewModel.theme.rejectConfig.getVisibility() == View.VISIBLE) {
                rejectButton.requestFocus();
            } else if(viewModel.theme.moreConfig.getVisibility() == View.VISIBLE) {
                moreOptionsButton.requestFocus();
            } else if(bannerSettings.closeVisibility == View.VISIBLE) {
                closeImage.requestFocus();
            } else if(bannerSettings.closeTextVisibility == View.VISIBLE) {
                closeTextButton.requestFocus();
            }
        } else if (focusedButtonIndex == 1) {
            moreOptionsButton.requestFocus();
        } else if (focusedButtonIndex == 2) {
            vlLinkButton.requestFocus();
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as focusedButtonIndex and otConfiguration when
        // the activity is recreated; onCreateView then runs again on the same object.
        setRetainInstance(true);
        activity = getActivity();
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Each control is tested separately; when BannerViewUtils.getKeyAction returns
        // KEYCODE_DPAD_LEFT for the key, that control's fixed code is passed to
        // actionListener.handleButtonAction, here 11 for accept.
        if (v.getId() == R.id.btn_accept_TV && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            actionListener.handleButtonAction(11);
        }
        if (v.getId() == R.id.btn_reject_TV && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            actionListener.handleButtonAction(12);
        }
        // More options does not go through handleButtonAction: it dispatches UiEvent type 5 with
        // display reason 210 through the listener's eventSender, stores focus index 1, which
        // onCreateView maps to this button, and opens the preference center.
        if (v.getId() == R.id.btn_mp_TV && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            TvConsentDialogFragment listener = actionListener;
            OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
            UiEvent uiEvent = new UiEvent(5);
            uiEvent.displayReason = reason;
            AnalyticsTracker.dispatch(uiEvent, listener.eventSender);
            listener.setFocusedButton(1);
            listener.showPreferenceCenter();
        }
        // Close image and close text pass separate codes, 13 and 16, so the listener can tell them
        // apart.
        boolean isCloseBannerAction = v.getId() == R.id.tv_close_banner && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT;
        if(isCloseBannerAction) {
            actionListener.handleButtonAction(13);
        }

        boolean isCloseBannerTextAction = v.getId() == R.id.tv_close_banner_text && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT;
        if(isCloseBannerTextAction) {
            actionListener.handleButtonAction(16);
        }

        if (v.getId() == R.id.btn_VL_link_TV && BannerViewUtils.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT)
            actionListener.handleButtonAction(15);

        // Returning false on every path leaves the key unconsumed, so the view's default key
        // handling still runs.
        return false;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {


        // Standard buttons hand both focus states to applyFocusStyle with their own config.
        if (v.getId() == R.id.btn_accept_TV)
            BannerViewUtils.applyFocusStyle(hasFocus, viewModel.theme.acceptConfig, acceptButton);
        if (v.getId() == R.id.btn_reject_TV)
            BannerViewUtils.applyFocusStyle(hasFocus, viewModel.theme.rejectConfig, rejectButton);
        if (v.getId() == R.id.btn_mp_TV)
            BannerViewUtils.applyFocusStyle(hasFocus, viewModel.theme.moreConfig, moreOptionsButton);
        if (v.getId() == R.id.btn_VL_link_TV)
            BannerViewUtils.applyFocusStyle(hasFocus, viewModel.vlConfig, vlLinkButton);

        // Close text mirrors its setup in onCreateView: with a valid link flag it uses the normal
        // button focus style; otherwise focus shows the button style without underline, and losing
        // focus restores the underlined link look.
        if (v.getId() == R.id.tv_close_banner_text) {
            BannerItemConfig closeTextStyle = viewModel.settings.closeTextStyle;
            if (BooleanParser.isValid(closeTextStyle.link)) {
                BannerViewUtils.applyFocusStyle(hasFocus, closeTextStyle, closeTextButton);
            } else {
                String closeColor = viewModel.settings.getCloseColor();
                if (hasFocus) {
                    BannerViewUtils.applyFocusStyle(true, closeTextStyle, closeTextButton);
                    // AND with the inverted flag clears only the underline bit and keeps the other
                    // paint flags.
                    closeTextButton.setPaintFlags(closeTextButton.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    styleLinkButton(closeTextButton, closeColor);
                }
            }
        }


        // The close image is redrawn through updateCloseImage with the new focus state, so its
        // focused tints apply only while it holds focus.
        if (v.getId() == R.id.tv_close_banner) {
            updateCloseImage(hasFocus, viewModel.theme.acceptConfig);
        }
    }
}
