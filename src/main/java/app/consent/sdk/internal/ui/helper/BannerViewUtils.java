package app.consent.sdk.internal.ui.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.consent.sdk.internal.common.StringUtils;
import app.filter.props.BannerItemConfig;

/**
 * D-pad keys, colours and button styles of the TV consent screens.
 */
public final class BannerViewUtils {
    /** A confirming key (centre, enter) released. */
    public static final int ACTION_SELECT = KeyEvent.KEYCODE_DPAD_LEFT;
    /** The left key pressed: back to the list. */
    public static final int ACTION_LEFT = 24;

    /** ACTION_SELECT, ACTION_LEFT, or 0 for any other key. */
    public static int getKeyAction(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            return ACTION_SELECT;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return ACTION_LEFT;
        }
        return 0;
    }

    /** The colour moved a tenth towards white, or towards black for a light colour (#RRGGBB). */
    public static String adjustColor(String color) {
        // Color.parseColor throws IllegalArgumentException on an unknown colour string. For
        // #AARRGGBB input the alpha is dropped from the result.
        int value = Color.parseColor(color);
        int target = isLight(value) ? 0 : 255;
        // Moving a tenth of the way to 0 or 255 keeps each channel within 0..255. Integer division
        // truncates, e.g. #000000 gives 0 + 255 / 10 = 25 per channel, so #191919, and #FFFFFF
        // gives 255 - 25 = 230, so #E6E6E6.
        int red = Color.red(value) + (target - Color.red(value)) / 10;
        int green = Color.green(value) + (target - Color.green(value)) / 10;
        int blue = Color.blue(value) + (target - Color.blue(value)) / 10;
        return String.format("#%02X%02X%02X", red, green, blue);
    }

    private static boolean isLight(int color) {
        // The weights add up to 1000, so this is a weighted average from 0 to 255. Mid grey
        // #808080 scores exactly 128 and counts as light.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 >= 128;
    }

    /** Opens the privacy notice in the browser. */
    public static void showPrivacyNotice(Context context, String url, String text, BannerItemConfig style) {
        StringUtils.openLink(context, url);
    }

    /** Text, visibility and colours of a button from its configuration. */
    public static void applyButtonConfig(BannerItemConfig config, Button button) {
        // An empty text keeps the button's current words instead of blanking them.
        if (!StringUtils.isNullOrEmpty(config.text)) {
            button.setText(config.text);
        }
        button.setVisibility(config.getVisibility());
        // Applies the unfocused colours first, so a button is styled before it ever gains focus.
        applyFocusStyle(false, config, button);
    }

    /** The focused colour while the button has focus, its background colour otherwise. */
    public static void applyFocusStyle(boolean focused, BannerItemConfig config, Button button) {
        String background = focused ? config.focusedColor : config.backgroundColor;
        // An empty colour leaves the current tint alone, but a non-empty colour that cannot be
        // parsed throws.
        if (!StringUtils.isNullOrEmpty(background)) {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(background)));
        }
        String textColor = focused ? config.focusedIconColor : config.textColor;
        if (!StringUtils.isNullOrEmpty(textColor)) {
            button.setTextColor(Color.parseColor(textColor));
        }
    }

    /**
     * A rounded background: the focused or the normal colour (else the fill colour), with a border
     * in the border colour.
     */
    public static GradientDrawable buildBackground(boolean focused, String normalColor, String focusedColor,
                                                   String fillColor, String borderColor, View view) {
        GradientDrawable drawable = new GradientDrawable();
        String color = focused ? focusedColor : normalColor;
        // If both the chosen colour and fillColor are empty, parseColor throws.
        drawable.setColor(Color.parseColor(StringUtils.isNullOrEmpty(color) ? fillColor : color));
        if (!StringUtils.isNullOrEmpty(borderColor)) {
            // The stroke width is 2 pixels and does not scale with screen density.
            drawable.setStroke(2, Color.parseColor(borderColor));
        }
        // A 4dp radius in pixels, e.g. 8px at density 2.0.
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 4);
        return drawable;
    }
}
