/*
 * A holder the search-bar readers fill, where text is the placeholder and colours stay as strings.
 */
package app.filter.props;

import com.google.android.gms.cloudmessaging.FontProperty;

/**
 * Style of a consent-screen field such as the search bar.
 */
public final class BaseInfo {
    public String text;
    public String textColor;
    public String backgroundColor;
    public String borderColor;
    public String borderWidth;
    /**
     * The style-typed reader in ConfigReader never sets font, so this default keeps it non-null.
     */
    public FontProperty font = new FontProperty();

    public String currentText() {
        return text;
    }

    public String currentBorderColor() {
        return borderColor;
    }
}
