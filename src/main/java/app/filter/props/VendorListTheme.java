/*
 * Mutable holder of the vendor list's look; the texts, buttons, search bar and page header start
 * as fresh objects, and colours start null.
 */
package app.filter.props;

/**
 * Look of the vendor list.
 */
public final class VendorListTheme {
    public TextProperty allowAllToggleText = new TextProperty();
    public BannerItemConfig applyFilterButton = new BannerItemConfig();
    public String backButtonColor;
    public String backgroundColor;
    public BannerItemConfig confirmChoicesButton = new BannerItemConfig();
    public TextProperty filterItemTitleText = new TextProperty();
    public TextProperty filterNavText = new TextProperty();
    public String filterOffColor;
    public String filterOnColor;
    public String filterSelectionColor;
    public String lineBreakColor;
    public String rightChevronColor;
    public BaseInfo searchBar = new BaseInfo();
    public TextProperty titleText = new TextProperty();
    public String toggleThumbColorOff;
    public String toggleThumbColorOn;
    public String toggleTrackColor;
    /**
     * Built with kind 0; the header's kind is final, so another kind needs a new PageHeaderTheme.
     */
    public PageHeaderTheme pageHeader = new PageHeaderTheme(0);
}
