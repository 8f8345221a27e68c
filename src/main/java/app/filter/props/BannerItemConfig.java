/*
 * A mutable holder that the JSON readers fill for one button, with colours and sizes kept as the
 * strings they read.
 */
package app.filter.props;

import android.view.View;

import com.google.android.gms.cloudmessaging.FontProperty;

/**
 * Style of a consent-screen button: colours, border, text, font and visibility.
 */
public final class BannerItemConfig {
    public String text;
    public String textColor;
    public String backgroundColor;
    public String borderColor;
    public String borderWidth;
    public String borderRadius;
    public String show;
    public String link;
    public String normalColor;
    public String focusedColor;
    public String focusedIconColor;
    /**
     * It starts non-null, so font fields can be read even when no reader replaced it.
     */
    public FontProperty fontProperty = new FontProperty();
    public TextProperty textProperty = new TextProperty();
    /**
     * It defaults to visible, and none of the shown readers change it.
     */
    public int visibility = View.VISIBLE;

    public int getVisibility() {
        return visibility;
    }
}
