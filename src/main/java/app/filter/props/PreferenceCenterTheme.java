/*
 * Mutable holder of the preference centre's look, set field by field with no checks or logic of
 * its own. Each text, button, link and logo field starts as its own fresh object, so callers can
 * set inner values without a null check. The plain colour strings and the close button start null.
 */
package app.filter.props;

/**
 * Look of the consent preference centre.
 */
public final class PreferenceCenterTheme {
    public String accentColor;
    public BannerItemConfig acceptAllButton = new BannerItemConfig();
    public TextProperty alwaysActiveText = new TextProperty();
    public String backButtonColor;
    public String backgroundColor;
    /**
     * Unlike the other composite fields, this one has no initializer, so it stays null until it is
     * assigned.
     */
    public ThemeRepository closeButton;
    public BannerItemConfig confirmChoiceButton = new BannerItemConfig();
    public TextProperty descriptionText = new TextProperty();
    public LinkProperty extraLink = new LinkProperty();
    public TextProperty footerStyle = new TextProperty();
    public TextProperty headerStyle = new TextProperty();
    public TextProperty headerTitleText = new TextProperty();
    public String lineBreakColor;
    public TextProperty listTitleText = new TextProperty();
    public TextProperty pageTitleText = new TextProperty();
    public LinkProperty policyLink = new LinkProperty();
    public String primaryColor;
    public TextProperty purposesHeaderText = new TextProperty();
    public TextProperty purposesTitleText = new TextProperty();
    public BannerItemConfig rejectAllButton = new BannerItemConfig();
    public String rightChevronColor;
    public String secondaryColor;
    public TextProperty sectionDescriptionText = new TextProperty();
    public TextProperty sectionTitleText = new TextProperty();
    /**
     * Despite its name, this holds a LogoSetting, whose show flag and alignment are strings, not a
     * boolean.
     */
    public LogoSetting showLogo = new LogoSetting();
    public TextProperty summaryDescriptionText = new TextProperty();
    public TextProperty summaryTitleText = new TextProperty();
    public String textColor;
    public TextProperty titleText = new TextProperty();
    public String toggleThumbColorOff;
    public String toggleThumbColorOn;
    public String toggleTrackColor;
    public LinkProperty vendorListLink = new LinkProperty();
}
