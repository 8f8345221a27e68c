package app.ui.helpers;

import android.view.View;

import app.filter.props.BannerItemConfig;

/**
 * The TV banner's close controls: the close icon and the close text.
 */
public final class BannerSettings {
    /**
     * Both close controls start hidden.
     */
    public int closeVisibility = View.GONE;
    public int closeTextVisibility = View.GONE;
    public BannerItemConfig closeTextStyle = new BannerItemConfig();

    public String getCloseText() {
        return closeTextStyle.text;
    }

    /**
     * Both getters read closeTextStyle, so the close colour is the close text's colour.
     */
    public String getCloseColor() {
        return closeTextStyle.textColor;
    }
}
