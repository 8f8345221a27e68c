/*
 * A mutable text-style holder that the theme readers fill, with strings kept as read.
 */
package app.filter.props;

import android.view.View;

import com.google.android.gms.cloudmessaging.FontProperty;

/**
 * Style of a consent-screen text: its words, colour, alignment, font and visibility.
 */
public final class TextProperty {
    public String text;
    public String textColor;
    public String textAlignment;
    public String show;
    public FontProperty fontProperty = new FontProperty();
    /**
     * isVisible compares only this field; the show string is kept separately and is not consulted.
     */
    public int visibility = View.VISIBLE;

    public boolean isVisible() {
        return visibility == View.VISIBLE;
    }
}
