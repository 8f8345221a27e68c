/*
 * Reads the theme the app stored as a JSON string in the SDK's app-configuration preferences and
 * converts its parts into the same style holders as the default-look readers. Here colours are
 * taken as written, with no light/dark choice. readThemeJson parses the stored string again on
 * every call, and readConsentInfo builds on it. The static parse methods share parseFont, so
 * buttons, texts, links and search bars all get the same font handling.
 */
package app.filter.props;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.gms.cloudmessaging.FontProperty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the consent screens' theme the app set (its UX parameters) and the parts of that JSON.
 */
public final class JsonThemeReader {
    /**
     * It is used only to reach shared preferences.
     */
    public final Context context;

    public JsonThemeReader(Context context) {
        this.context = context;
    }

    /** The "UIConfig" object of the stored UX parameters, or null when none are set. */
    public JSONObject readThemeJson() throws JSONException {
        // An absent setting reads as the empty string, which the next check treats as no theme.
        String uxParams = context.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                .getString("OTT_UX_PARAMS_JSON", "");
        if (uxParams.isEmpty()) {
            return null;
        }
        // Malformed JSON throws JSONException to the caller. Valid JSON without an object under
        // "UIConfig" gives null.
        return new JSONObject(uxParams).optJSONObject("UIConfig");
    }

    /** The theme's global link colour ("general"/"linkColor"), or null without a theme. */
    public ConsentInfo readConsentInfo() throws JSONException {
        JSONObject theme = readThemeJson();
        if (theme == null || !theme.has("general")) {
            return null;
        }
        ConsentInfo consentInfo = new ConsentInfo();
        // Only the link colour is copied, and it is empty when "linkColor" is absent.
        consentInfo.linkColor = theme.getJSONObject("general").optString("linkColor");
        return consentInfo;
    }

    /**
     * show and visibility are left at their defaults; text, colour, alignment and font come from
     * the same object.
     */
    public static TextProperty parseText(JSONObject json) {
        TextProperty text = new TextProperty();
        text.text = json.optString("text");
        text.textColor = json.optString("textColor");
        text.textAlignment = json.optString("textAlignment");
        text.fontProperty = parseFont(json);
        return text;
    }

    public static BannerItemConfig parseButton(JSONObject json) {
        BannerItemConfig button = new BannerItemConfig();
        button.text = json.optString("text");
        button.textColor = json.optString("textColor");
        button.backgroundColor = json.optString("backgroundColor");
        button.borderColor = json.optString("borderColor");
        button.borderWidth = json.optString("borderWidth");
        button.borderRadius = json.optString("borderRadius");
        button.fontProperty = parseFont(json);
        // The button's text style is parsed from the same object, so the text, colour and font
        // appear both on the button and on its text style.
        button.textProperty = parseText(json);
        return button;
    }

    public static LinkProperty parseLink(JSONObject json) {
        LinkProperty link = new LinkProperty();
        // The link's text and its text style's text both come from "text".
        link.textProperty = parseText(json);
        link.text = json.optString("text");
        link.url = json.optString("url");
        return link;
    }

    /** Reads fontFamily, fontStyle (normal, bold, italic, bolditalic) and fontSize. */
    public static FontProperty parseFont(JSONObject json) {
        FontProperty font = new FontProperty();
        String family = json.optString("fontFamily");
        // The same family string fills both the name and the family fields.
        font.fontName = family;
        font.fontFamily = family;
        font.fontSize = json.optString("fontSize");
        // Lower-casing lets "Bold" or "BOLDITALIC" match. Any other value, including "bold italic"
        // or an empty string, leaves fontStyle at its default of -1.
        String style = json.optString("fontStyle").toLowerCase();
        if (style.equals("bold")) {
            font.fontStyle = Typeface.BOLD;
        } else if (style.equals("italic")) {
            font.fontStyle = Typeface.ITALIC;
        } else if (style.equals("bolditalic")) {
            font.fontStyle = Typeface.BOLD_ITALIC;
        } else if (style.equals("normal")) {
            font.fontStyle = Typeface.NORMAL;
        }
        return font;
    }

    public static BaseInfo parseSearchBar(JSONObject json) {
        BaseInfo searchBar = new BaseInfo();
        searchBar.text = json.optString("placeholderText");
        searchBar.textColor = json.optString("textColor");
        searchBar.backgroundColor = json.optString("backgroundColor");
        searchBar.borderColor = json.optString("borderColor");
        searchBar.borderWidth = json.optString("borderWidth");
        // Unlike ConfigReader.parseSearchBar, this reader sets the font.
        searchBar.font = parseFont(json);
        return searchBar;
    }
}
