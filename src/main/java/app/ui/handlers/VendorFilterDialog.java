/*
 * Shows a bottom sheet that lists consent groups as filter choices and passes the chosen filters
 * to a FilterListener. The code reads the public fields sdk, otConfig, listType, selectedFilters,
 * originalFilters and filterListener but never assigns them itself, except selectedFilters on
 * cancel. onCreate picks the sheet style from a stored theme preference. onCreateView merges a
 * vendor-list theme with preference center values for colours and fonts, then fills a RecyclerView
 * through FilterAdapter, taking the groups from stored culture domain data when listType is
 * "general" and from the preference center data otherwise. Apply passes the adapter's selection to
 * the listener and dismisses; cancel restores originalFilters and dismisses.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.sdk.internal.common.JsonUtils;
import app.consent.sdk.internal.common.StringUtils;
import app.consent.sdk.internal.common.prefs.ProfilePreferences;
import app.consent.BooleanParser;
import app.consent.sdk.internal.common.util.ConsentLog;
import app.consent.ErrorLogger;
import app.consent.PreferenceReader;
import app.consent.StringBuilderFactory;
import app.consent.sdk.internal.ui.FilterCallback;
import app.consent.sdk.internal.ui.helper.AnalyticsTracker;
import app.consent.sdk.internal.ui.listeners.FilterAdapter;
import app.filter.props.BannerItemConfig;
import app.filter.props.TextProperty;
import app.filter.props.ThemeRepository;
import app.filter.props.VendorListTheme;
import app.consent.sdk.internal.ui.utils.FeatureFlagUtils;

@SuppressWarnings("unchecked")
public class VendorFilterDialog extends BottomSheetDialogFragment implements FilterAdapter.Listener, View.OnClickListener, FilterCallback {
    public Context context;
    public RecyclerView filterList;

    public FilterAdapter filterAdapter;
    public TextView cancelButton;
    public Button applyButton;
    public RelativeLayout footerLayout;
    public RelativeLayout filterLayout;
    /**
     * Initial selection handed to FilterAdapter when the view is built; cancel overwrites it with
     * originalFilters.
     */
    public Map<String, String> selectedFilters;
    /**
     * Snapshot of the filters in effect before editing, copied back into selectedFilters when the
     * user cancels.
     */
    public Map<String, String> originalFilters;

    /**
     * Compared case-insensitively with "general" in onCreateView to choose which group list feeds
     * the adapter.
     */
    public String listType;
    public View cancelDivider;
    public FeatureFlagUtils helper;
    public com.google.android.material.bottomsheet.h_2 bottomSheet;
    public OTConfiguration otConfig;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Action code 0 for onFilterAction, which acts only on 1, so this value leaves the sheet open
     * and calls no listener.
     */
    public static final int NO_FILTER = 0;
    /**
     * Theme resolved in onCreateView; it stays null if loading fails, and then all colour and font
     * styling is skipped.
     */
    public VendorListTheme uiData;
    public FilterListener filterListener;

    @Override
    public final void onFilterAction(int i) {
        // Only action code 1 applies; any other value is ignored and the sheet stays open.
        if (i == 1) {
            filterListener.applyFilters((HashMap<String, String>) filterAdapter.getSelectedFilters());
            this.dismiss();
        }
    }

    @Override
    public final void onClick(View view) {
        // Both footer buttons share this handler, registered in onCreateView, and are told apart
        // by view id; clicks on other views do nothing.
        int i = view.getId();

        if (i == R.id.btn_apply_filter) {
            filterListener.applyFilters((HashMap<String, String>) filterAdapter.getSelectedFilters());
            this.dismiss();
        } else if (i == R.id.ot_cancel_filter) {
            // Cancel does not call filterListener, so the caller keeps its previous filters and
            // selectedFilters reverts to the pre-edit snapshot.
            selectedFilters = originalFilters;
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The show listener is built from this fragment and the value 1 and runs each time the
        // dialog is shown.
        dialog.setOnShowListener(new SdpMapFiller(this, 1));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes preserves the externally set fields
        // such as sdk, listType and the filter maps.
        setRetainInstance(true);

        // dismiss does not stop this method, so the theme logic below still runs; onCreateView
        // then returns null for the same missing sdk.
        if (sdk == null) {
            dismiss();
        }

        Context context = getActivity();
        // With the feature flag off, the method returns before any setStyle call and the sheet
        // keeps the default style.
        if (!FeatureFlagUtils.isEnabled(context, "OT_VENDOR_FILTER")) {
            return;
        }

        String storedTheme = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
        // A blank stored value is treated like a missing one, so the comparisons below never see
        // an empty string.
        if(StringUtils.isBlank(storedTheme)) storedTheme = "NO_SDK_THEME_OVERRIDE";

        String currentTheme = "OT_SDK_UI_THEME";
        // The SDK theme is applied when the stored value is "OT_SDK_UI_THEME" or the landscape
        // full-screen name; any other value, including the override default, returns without
        // changing the style.
        if(!storedTheme.equals(currentTheme)) {
            // Reads the same key again, so storedTheme here equals the value already checked
            // above.
            storedTheme = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                    Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");

            if(StringUtils.isBlank(storedTheme)) storedTheme = "NO_SDK_THEME_OVERRIDE";

            String oldTheme = "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN";

            if(!storedTheme.equals(oldTheme)) {
                return;
            }
        }
        OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
        int OT_SDK_THEME = R.style.OTSDKTheme;
        // Style 0 is the normal dialog style; only the theme resource changes.
        setStyle(0, OT_SDK_THEME);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        helper = new FeatureFlagUtils();
        // A sheet dismissed in onCreate for a missing SDK still gets here; it builds no view.
        if (sdk == null) return null;
        JSONObject preferenceCenterData = null;
        // On tablets the layout is inflated through an AppCompat light no-action-bar theme wrapper
        // so its widgets resolve those attributes.
        boolean isTablet = StringUtils.isTablet(context);
        LayoutInflater layoutInflater = inflater;

        if (isTablet) {
            layoutInflater = inflater.cloneInContext(new ContextThemeWrapper(context,
                    com.adyen.threeds2.R.style.Theme_AppCompat_Light_NoActionBar));
        }

        View inflate = layoutInflater.inflate(R.layout.fragment_ot_purpose_list, container, false);


        // themeId picks the fixed colour defaults below; a value of 11 selects one set and every
        // other value the other.
        int themeId = AnalyticsTracker.resolveThemeId(context, otConfig);
        // stays null when the preference center data or the theme cannot be loaded
        uiData = null;
        // Only JSONException is caught, so other exceptions from loading the theme or reading its
        // fields propagate out of onCreateView.
        try {
            preferenceCenterData = sdk.getPreferenceCenterData();
            uiData = new ThemeRepository(context).getVendorListTheme(themeId);

            String uiData_backgroundColor = uiData.backgroundColor;
            String preferenceCenterData_PcBackgroundColor = preferenceCenterData.optString("PcBackgroundColor");
            // Each colour falls back from the theme value to the preference center value, then to
            // a fixed default. Example: blank theme colour and blank PcBackgroundColor with
            // themeId 11 give "#2F2F2F", with any other id "#FFFFFF".
            if (StringUtils.isBlank(uiData_backgroundColor)) {
                if(!StringUtils.isBlank(preferenceCenterData_PcBackgroundColor)) {
                    uiData_backgroundColor = preferenceCenterData_PcBackgroundColor;
                } else {
                    uiData_backgroundColor = themeId == 11 ? "#2F2F2F" : "#FFFFFF";
                }
            }
            uiData.backgroundColor = uiData_backgroundColor;


            String uiData_buttonColor = uiData.buttonColor;
            String preferenceCenterData_PcButtonColor = preferenceCenterData.optString("PcButtonColor");
            // Example: blank theme button colour and PcButtonColor "#112233" give "#112233"; with
            // both blank and themeId 11 the result is "#80BE5A".
            if (StringUtils.isBlank(uiData_buttonColor)) {
                if(!StringUtils.isBlank(preferenceCenterData_PcButtonColor)) {
                    uiData_buttonColor = preferenceCenterData_PcButtonColor;
                } else {
                    uiData_buttonColor = themeId == 11 ? "#80BE5A" : "#6CC04A";
                }
            }
            uiData.buttonColor = uiData_buttonColor;


            String uiData_headerText_color = uiData.headerText.color;
            String preferenceCenterData_PcTextColor = preferenceCenterData.optString("PcTextColor");
            if (!StringUtils.isBlank(uiData_headerText_color)) {
                //do nothing
            } else if (!StringUtils.isBlank(preferenceCenterData_PcTextColor)) {
                uiData_headerText_color = preferenceCenterData_PcTextColor;
            } else {
                uiData_headerText_color = themeId == 11 ? "#FFFFFF" : "#696969";
            }
            uiData.headerText.color = uiData_headerText_color;

            BannerItemConfig applyConfig = uiData.applyConfig;
            // The apply button text always comes from PCenterApplyFiltersText. A blank text
            // colour is filled from PcButtonTextColor and a blank button colour from PcButtonColor.
            applyConfig.buttonText = preferenceCenterData.optString("PCenterApplyFiltersText");
            if(StringUtils.isBlank(applyConfig.getTextColor())) applyConfig.textColor = preferenceCenterData.optString("PcButtonTextColor");
            if(StringUtils.isBlank(applyConfig.buttonColor)) applyConfig.buttonColor = preferenceCenterData.optString("PcButtonColor");

            TextProperty cancelText = uiData.cancelText;
            // The theme's cancel label wins; only a blank one is filled from
            // PCenterCancelFiltersText.
            if(StringUtils.isBlank(cancelText.text)) cancelText.text = preferenceCenterData.optString("PCenterCancelFiltersText");
            // When the cancel colour is blank, it is filled from the PcTextColor value.
            if(StringUtils.isBlank(cancelText.color)) cancelText.color = preferenceCenterData.optString("PcTextColor");

            TextProperty headerText = uiData.headerText;
            if(StringUtils.isBlank(headerText.color)) headerText.text = preferenceCenterData.optString("PcTextColor");

        } catch (JSONException e) {
            ConsentLog.logError("failed to initialize SDK list filter data, e: ", e, 6, "VendorListFilter");
        }

        // The group list is built even when uiData stayed null, since the adapter accepts the
        // local uiData as it is.
        filterList = inflate.findViewById(R.id.filter_list);

        // use a linear layout manager
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));

        cancelButton = inflate.findViewById(R.id.ot_cancel_filter);
        footerLayout = inflate.findViewById(R.id.footer_layout);
        applyButton = inflate.findViewById(R.id.btn_apply_filter);
        footerLayout = inflate.findViewById(R.id.footer_layout);
        filterLayout = inflate.findViewById(R.id.filter_layout);
        cancelDivider = inflate.findViewById(R.id.cancel_divider);

        // Both buttons use this fragment as their click listener, so onClick handles apply and
        // cancel.
        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Local copy of the theme passed to the adapter and used in the styling block; the
        // background and divider colours are still read through the field, which holds the same
        // object.
        VendorListTheme uiData = this.uiData;

        JSONArray jsonArray;

        if("general".equalsIgnoreCase(listType)) {
            // Culture domain groups are used for the "general" list, and the resulting array is
            // logged.
            jsonArray = getLinkedGroupsList(context);
            String groupList = "General Vendor Linked Groups on Filter: " + jsonArray;
            OTLogger.a(4, "GeneralVendors", groupList);
        } else{
            // For every other list type, including a null listType, group ids are parsed from the
            // preference center data loaded above.
            jsonArray = AnalyticsTracker.buildGroupList(BooleanParser.parseGroupIds(preferenceCenterData));
        }


        // The adapter gets the current selection, the theme and this fragment, whose listener and
        // FilterCallback methods are implemented above.
        filterAdapter = new FilterAdapter(jsonArray, selectedFilters, uiData, otConfig, this);
        filterList.setAdapter(filterAdapter);


        // The footer and cancel and apply controls are styled only when the theme loaded;
        // otherwise they keep their layout defaults.
        if (uiData != null) {

            filterLayout.setBackgroundColor(Color.parseColor(uiData.backgroundColor));
            footerLayout.setBackgroundColor(Color.parseColor(this.uiData.backgroundColor));

            TextProperty cancelText = uiData.cancelText;
            com.google.android.gms.cloudmessaging.FontProperty fontConfig = cancelText.fontConfig;

            TextView cancelButtonCopied = cancelButton;
            cancelButtonCopied.setText(cancelText.text);

            OTConfiguration otConfig = this.otConfig;
            String fontFamily = (String) fontConfig.fontName;

            Typeface typeFace = null;

            // The typeface is looked up first in the OTConfiguration map by font name, and only
            // when that yields nothing is one built from the font family and style.
            if(!StringUtils.isBlank(fontFamily) && otConfig != null) {
                Typeface otTypeFaceMap = otConfig.getOtTypeFaceMap(fontFamily);
                if(otTypeFaceMap != null) typeFace = otTypeFaceMap;
            }


            if(typeFace == null) {
                int textStyle = fontConfig.fontStyle;

                // A style of -1 keeps the button's current style. Example: a button already
                // showing a bold typeface gets Typeface.BOLD (1) back, so the new typeface stays
                // bold.
                if(textStyle == -1) {
                    Typeface cancelButtonCopiedTypeface = cancelButtonCopied.getTypeface();
                    if(cancelButtonCopiedTypeface != null) {
                        textStyle = cancelButtonCopiedTypeface.getStyle();
                    }
                }

                // A blank family derives the typeface from the button's current one; otherwise the
                // family name is passed to Typeface.create.
                typeFace = StringUtils.isBlank((String) fontConfig.fontFamily) ? Typeface.create(cancelButtonCopied.getTypeface(), textStyle) :
                        Typeface.create((String) fontConfig.fontFamily, textStyle);

            }

            cancelButtonCopied.setTypeface(typeFace);

            // The size string is parsed as a float and applied in scaled pixels, the unit of
            // setTextSize(float).
            if(!StringUtils.isBlank((String) fontConfig.fontSize))
                cancelButtonCopied.setTextSize(Float.parseFloat((String) fontConfig.fontSize));


            if(!StringUtils.isBlank(cancelText.color)) cancelButtonCopied.setTextColor(Color.parseColor(cancelText.color));
            // The weight string is parsed as an int before being passed on for the cancel button.
            if(!StringUtils.isBlank(cancelText.weight)) AnalyticsTracker.setTextWeight(cancelButtonCopied, Integer.parseInt(cancelText.weight));

            BannerItemConfig applyConfig = uiData.applyConfig;

            boolean dividerColor = !StringUtils.isBlank(uiData.dividerColor);
            View cancelDividerCopied = cancelDivider;
            // The divider keeps its layout colour unless the theme gives a non-blank divider
            // colour.
            if(dividerColor) cancelDividerCopied.setBackgroundColor(Color.parseColor(this.uiData.dividerColor));

            Button applyButtonCopied = applyButton;
            applyButtonCopied.setText(applyConfig.getButtonText());

            fontConfig = applyConfig.fontConfig;
            otConfig = this.otConfig;
            fontFamily = (String) fontConfig.fontName;

            typeFace = null;

            // Same font resolution as for the cancel button, now using the apply button's font
            // settings.
            if(!StringUtils.isBlank(fontFamily) && otConfig != null) {
                Typeface otTypeFaceMap = otConfig.getOtTypeFaceMap(fontFamily);
                if(otTypeFaceMap != null) typeFace = otTypeFaceMap;
            }


            if(typeFace == null) {
                int textStyle = fontConfig.fontStyle;

                if(textStyle == -1) {
                    Typeface applyButtonCopiedTypeface = applyButtonCopied.getTypeface();
                    if(applyButtonCopiedTypeface != null) {
                        textStyle = applyButtonCopiedTypeface.getStyle();
                    }
                }

                typeFace = StringUtils.isBlank((String) fontConfig.fontFamily) ? Typeface.create(applyButtonCopied.getTypeface(), textStyle) :
                        Typeface.create((String) fontConfig.fontFamily, textStyle);

            }

            applyButtonCopied.setTypeface(typeFace);

            if(!StringUtils.isBlank((String) fontConfig.fontSize))
                applyButtonCopied.setTextSize(Float.parseFloat((String) fontConfig.fontSize));

            if(!StringUtils.isBlank(applyConfig.getTextColor())) applyButtonCopied.setTextColor(Color.parseColor(applyConfig.getTextColor()));
            // Button colour and corner radius from the apply config are passed on together for the
            // button's styling.
            AnalyticsTracker.applyButtonStyle(context, applyButtonCopied, applyConfig, applyConfig.buttonColor, applyConfig.cornerRadius);

        }

        return inflate;
    }

    // Groups of the stored culture domain data that have linked general vendors
    private static JSONArray getLinkedGroupsList(Context context) {
        // Returns an empty array when no culture data is stored, when it cannot be parsed or when
        // it has no "Groups" key.
        JSONArray linkedGroups = new JSONArray();
        SharedPreferences defaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
        SharedPreferences preferences = defaultPreferences;
        // With multi-profile off (false by default), data comes from the default user preferences;
        // with it on, it is read through ProfilePreferences for the active profile id, which
        // defaults to "".
        if (PreferenceReader.getBoolean(Boolean.FALSE, context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
            String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            preferences = new ProfilePreferences(context, defaultPreferences, profileId);
        }

        String cultureDomainData = preferences.getString("OTT_CULTURE_DOMAIN_DATA", "");
        JSONObject cultureDomain = null;
        if (!StringUtils.isBlank(cultureDomainData)) {
            try {
                cultureDomain = new JSONObject(cultureDomainData);
            } catch (JSONException e) {
                ErrorLogger.log(e, StringBuilderFactory.create("error while returning culture domain data, err: "), 6,
                        "OneTrust");
            }
        }
        // An unparsable or blank string leaves cultureDomain null; the empty object makes the
        // check below skip filtering.
        if (cultureDomain == null) {
            cultureDomain = new JSONObject();
        }

        if (!JsonUtils.isEmptyObject(cultureDomain) && cultureDomain.has("Groups")) {
            try {
                JSONArray groups = cultureDomain.getJSONArray("Groups");
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.getJSONObject(i);
                    // Keeps only groups with at least one general vendor id. Example: groups A
                    // with ["v1"] and B with [] give [A]. A group without GeneralVendorsIds
                    // throws, ending the loop and keeping groups added before it.
                    if (!JsonUtils.isEmptyArray(group.getJSONArray("GeneralVendorsIds"))) {
                        linkedGroups.put(group);
                    }
                }
            } catch (JSONException e) {
                ConsentLog.logError("error while filtering groups: ", e, 6, "GeneralVendors");
            }
        }
        return linkedGroups;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        helper.getClass();
        // Re-applies the bottom sheet settings to bottomSheet with the context stored in
        // onCreateView after each configuration change.
        FeatureFlagUtils.applyBottomSheetConfig(context, bottomSheet);
    }
}
