/*
 * Builds the default preference-centre and vendor-list themes from the "uiConfig" object of the
 * stored consent data. The constructor reads that object once through ProfileStore and falls back
 * to an empty object, so later lookups never start from null. The static helpers turn one JSON
 * object into a TextProperty, LinkProperty or BaseInfo, choosing each colour from a light and a
 * dark key with ConsentThemeColours.forStyle. The two theme getters combine these helpers. Missing
 * keys give empty strings through optString, while getJSONObject is called only after a has check.
 */
package app.filter.props;

import android.content.Context;
import android.view.View;

import app.consent.sdk.internal.core.storage.ProfileStore;

import com.google.firebase.ConsentThemeColours;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent screens' default look, from the "uiConfig" object of the consent data; style type 11
 * picks its dark colours.
 */
public final class ConfigReader {
    public final JSONObject uiConfig;
    /**
     * The theme getters take their own style type argument and do not read this field.
     */
    public final int styleType;

    public ConfigReader(Context context) {
        // Style type 0 is not 11, so this constructor selects the light colours.
        this(context, 0);
    }

    public ConfigReader(Context context, int styleType) {
        // optJSONObject gives null when "uiConfig" is missing or is not an object, which the next
        // line replaces with an empty object.
        JSONObject config = new ProfileStore(context).getConfigJson().optJSONObject("uiConfig");
        this.uiConfig = config != null ? config : new JSONObject();
        this.styleType = styleType;
    }

    public JSONObject getRoot() {
        return uiConfig;
    }

    /**
     * Only colour and font size are set, and text stays null for the caller to fill. With
     * styleType 11, colorKey "textColor" and darkColorKey "textColorDark", the value under
     * "textColorDark" is used.
     */
    public static TextProperty parseText(JSONObject json, int styleType, String colorKey, String darkColorKey,
                                         String fontSizeKey) {
        TextProperty text = new TextProperty();
        text.textColor = ConsentThemeColours.forStyle(styleType, json.optString(colorKey), json.optString(darkColorKey));
        text.fontProperty.fontSize = json.optString(fontSizeKey);
        return text;
    }

    /**
     * show is stored as the string "true" or "false" on the link's text style. Link text and url
     * come from "text" and "url" and are empty when absent.
     */
    public static LinkProperty parseLink(JSONObject json, int styleType, boolean show) {
        LinkProperty link = new LinkProperty();
        link.textProperty = parseText(json, styleType, "textColor", "textColorDark", "fontSize");
        link.textProperty.show = String.valueOf(show);
        link.text = json.optString("text");
        link.url = json.optString("url");
        return link;
    }

    /** The "always active" label of a purpose row. */
    public static TextProperty parseStatusText(int styleType, JSONObject purposeListItem) {
        TextProperty text = parseText(purposeListItem, styleType, "statusTextColor", "statusTextColorDark",
                "statusFontSize");
        text.text = purposeListItem.optString("alwaysActiveText");
        return text;
    }

    /**
     * Uses the purpose row's title colour and size, with "allowAllText" as the words.
     */
    public static TextProperty parseToggleText(int styleType, JSONObject purposeListItem) {
        TextProperty text = parseText(purposeListItem, styleType, "titleTextColor", "titleTextColorDark",
                "titleFontSize");
        text.text = purposeListItem.optString("allowAllText");
        return text;
    }

    /**
     * Colours use the light/dark choice, and the border width is taken as written.
     */
    public static BaseInfo parseSearchBar(int styleType, JSONObject json) {
        BaseInfo searchBar = new BaseInfo();
        searchBar.text = json.optString("placeholderText");
        searchBar.textColor = ConsentThemeColours.forStyle(styleType, json.optString("textColor"), json.optString("textColorDark"));
        searchBar.backgroundColor = ConsentThemeColours.forStyle(styleType, json.optString("backgroundColor"),
                json.optString("backgroundColorDark"));
        searchBar.borderColor = ConsentThemeColours.forStyle(styleType, json.optString("borderColor"), json.optString("borderColorDark"));
        searchBar.borderWidth = json.optString("borderWidth");
        return searchBar;
    }

    /** The default preference centre theme, or null when the consent data has no look for it. */
    public PreferenceCenterTheme getPreferenceCenterTheme(int styleType) throws JSONException {
        // Without "general" there are no background or toggle colours, so no theme is built even
        // if summary or links exist.
        if (!uiConfig.has("general")) {
            return null;
        }
        JSONObject general = uiConfig.getJSONObject("general");
        PreferenceCenterTheme theme = new PreferenceCenterTheme();
        theme.backgroundColor = ConsentThemeColours.forStyle(styleType, general.optString("backgroundColor"),
                general.optString("backgroundColorDark"));
        theme.toggleThumbColorOn = ConsentThemeColours.forStyle(styleType, general.optString("toggleActiveColor"),
                general.optString("toggleActiveColorDark"));
        theme.toggleThumbColorOff = ConsentThemeColours.forStyle(styleType, general.optString("toggleInactiveColor"),
                general.optString("toggleInactiveColorDark"));
        theme.lineBreakColor = ConsentThemeColours.forStyle(styleType, general.optString("lineBreakColor"),
                general.optString("lineBreakColorDark"));
        JSONObject summary = uiConfig.optJSONObject("summary");
        // Each absent section leaves its theme field unset. getJSONObject throws JSONException if
        // the key holds something that is not an object, which is why this method declares it.
        if (summary != null && summary.has("title")) {
            theme.titleText = parseText(summary.getJSONObject("title"), styleType, "textColor", "textColorDark",
                    "fontSize");
        }
        if (summary != null && summary.has("description")) {
            theme.descriptionText = parseText(summary.getJSONObject("description"), styleType, "textColor",
                    "textColorDark", "fontSize");
        }
        JSONObject links = uiConfig.optJSONObject("links");
        if (links != null && links.has("policyLink")) {
            // The policy link is always marked shown here.
            theme.policyLink = parseLink(links.getJSONObject("policyLink"), styleType, true);
        }
        if (uiConfig.has("purposeListItem")) {
            theme.alwaysActiveText = parseStatusText(styleType, uiConfig.getJSONObject("purposeListItem"));
        }
        return theme;
    }

    /** The default vendor list theme, or null when the consent data has no look for it. */
    public VendorListTheme getVendorListTheme(int styleType) throws JSONException {
        if (!uiConfig.has("general")) {
            return null;
        }
        // The check above guarantees "general" exists, but it still throws if that value is not an
        // object.
        JSONObject general = uiConfig.getJSONObject("general");
        VendorListTheme theme = new VendorListTheme();
        theme.backgroundColor = ConsentThemeColours.forStyle(styleType, general.optString("backgroundColor"),
                general.optString("backgroundColorDark"));
        theme.toggleThumbColorOn = ConsentThemeColours.forStyle(styleType, general.optString("toggleActiveColor"),
                general.optString("toggleActiveColorDark"));
        theme.toggleThumbColorOff = ConsentThemeColours.forStyle(styleType, general.optString("toggleInactiveColor"),
                general.optString("toggleInactiveColorDark"));
        if (uiConfig.has("purposeListItem")) {
            JSONObject purposeListItem = uiConfig.getJSONObject("purposeListItem");
            theme.titleText = parseText(purposeListItem, styleType, "titleTextColor", "titleTextColorDark",
                    "titleFontSize");
            // The back button and the filter selection reuse the title colour, so all three match.
            // Without "purposeListItem" all three stay unset.
            theme.backButtonColor = theme.titleText.textColor;
            theme.filterSelectionColor = theme.titleText.textColor;
        }
        return theme;
    }
}
