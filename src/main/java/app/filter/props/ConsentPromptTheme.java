/*
 * Plain holder filled field by field; the text and button fields start as fresh objects, so they
 * are never null until replaced.
 */
package app.filter.props;

/**
 * Look of the consent prompt.
 */
public final class ConsentPromptTheme {
    public String backgroundColor;
    public TextProperty description = new TextProperty();
    public String logoUrl;
    public BannerItemConfig primaryButton = new BannerItemConfig();
    public BannerItemConfig secondaryButton = new BannerItemConfig();
    public String show;
    public boolean showLogo;
    public TextProperty title = new TextProperty();
}
