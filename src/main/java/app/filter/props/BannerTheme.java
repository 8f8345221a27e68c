package app.filter.props;

/**
 * Texts of the consent banner: title, description, footer, policy link and summary.
 */
public final class BannerTheme {
    /**
     * Texts and the link start non-null; summary stays null until set.
     */
    public TextProperty title = new TextProperty();
    public TextProperty description = new TextProperty();
    public TextProperty footer = new TextProperty();
    public LinkProperty link = new LinkProperty();
    public String summary;
}
