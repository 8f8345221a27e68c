/*
 * Mutable holder of the purpose details' look: text and link fields start as fresh objects, colour
 * strings start null, and nothing here checks or derives a value.
 */
package app.filter.props;

/**
 * Look of a consent purpose's details.
 */
public final class PurposeDetailsTheme {
    public TextProperty alwaysActiveText = new TextProperty();
    public String backButtonColor;
    public String backgroundColor;
    public TextProperty consentTitleText = new TextProperty();
    public LinkProperty fullLegalTextLink = new LinkProperty();
    public TextProperty groupDescriptionText = new TextProperty();
    public TextProperty groupSubtitleText = new TextProperty();
    public TextProperty groupTitleText = new TextProperty();
    public TextProperty legitInterestTitleText = new TextProperty();
    public String lineBreakColor;
    public LinkProperty sdkListLink = new LinkProperty();
    /**
     * The off and on thumb colours and the track colour are held apart; setting one leaves the
     * others null.
     */
    public String toggleThumbColorOff;
    public String toggleThumbColorOn;
    public String toggleTrackColor;
    public LinkProperty vendorListLink = new LinkProperty();
}
