/*
 * Static helpers that build button and text styles from the consent data's default-look JSON.
 * Colours are chosen light or dark by style type, and the work is shared with
 * ConfigReader.parseText and JsonThemeReader.parseFont.
 */
package app.filter.props;

import com.google.firebase.ConsentThemeColours;

import org.json.JSONObject;

/**
 * Reads texts and buttons of the consent screens' default look; style type 11 picks dark colours.
 */
public final class JsonPropertyParser {
    public static BannerItemConfig parseButton(int styleType, JSONObject json) {
        BannerItemConfig button = new BannerItemConfig();
        button.text = json.optString("text");
        button.textColor = ConsentThemeColours.forStyle(styleType, json.optString("textColor"), json.optString("textColorDark"));
        // The background comes from "color" and "colorDark", not from "backgroundColor".
        button.backgroundColor = ConsentThemeColours.forStyle(styleType, json.optString("color"), json.optString("colorDark"));
        button.borderColor = ConsentThemeColours.forStyle(styleType, json.optString("borderColor"), json.optString("borderColorDark"));
        button.borderWidth = json.optString("borderWidth");
        button.borderRadius = json.optString("borderRadius");
        // fontProperty is replaced by a parsed one, while textProperty keeps its empty default.
        button.fontProperty = JsonThemeReader.parseFont(json);
        return button;
    }

    /** The text style under key of config, or an empty style when config has none. */
    public static TextProperty parseText(int styleType, String key, JSONObject config) {
        // A missing key or a value that is not an object gives null here, and so an empty style.
        JSONObject json = config.optJSONObject(key);
        if (json == null) {
            return new TextProperty();
        }
        return ConfigReader.parseText(json, styleType, "textColor", "textColorDark", "fontSize");
    }

    /** Takes the words under key of data into text, when data has them. */
    public static void applyText(JSONObject data, TextProperty text, String key) {
        if (data != null && data.has(key)) {
            // optString after has turns a non-string value into text. Without the key, or with
            // null data, the existing text stays.
            text.text = data.optString(key);
        }
    }
}
