/*
 * Mutable holder of the SDK list's look; texts, the filter button and the search bar start as
 * fresh objects, and colours start null.
 */
package app.filter.props;

/**
 * Look of the SDK list.
 */
public final class SdkListTheme {
    public TextProperty allowAllToggleText = new TextProperty();
    public BannerItemConfig applyFilterButton = new BannerItemConfig();
    public String backButtonColor;
    public String backgroundColor;
    public TextProperty descriptionText = new TextProperty();
    /**
     * These are the filter's off and on colours; selectionColor below is held apart from them.
     */
    public String filterOffColor;
    public String filterOnColor;
    public String lineBreakColor;
    public TextProperty navItemText = new TextProperty();
    public TextProperty sdkItemText = new TextProperty();
    public BaseInfo searchBar = new BaseInfo();
    public String selectionColor;
    public TextProperty titleText = new TextProperty();
}
