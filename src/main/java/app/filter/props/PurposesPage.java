/*
 * Mutable holder of the purposes page; the purposes list starts empty rather than null, so it can
 * be added to at once.
 */
package app.filter.props;

import app.sdk.lib.core.filter.model.PurposeItem;

import java.util.ArrayList;

/**
 * The purposes page: its texts, save button and purposes.
 */
public final class PurposesPage {
    public TextProperty description = new TextProperty();
    public String optionsTitle;
    public String pageHeader;
    public ArrayList<PurposeItem> purposes = new ArrayList<>();
    public BannerItemConfig saveChoiceButton = new BannerItemConfig();
    public String show;
    /**
     * This is a boolean, while show above is a string.
     */
    public boolean showLogo;
    public TextProperty title = new TextProperty();
}
