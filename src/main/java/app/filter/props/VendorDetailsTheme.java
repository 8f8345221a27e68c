/*
 * Mutable holder of a vendor's details look; its texts and privacy link start as fresh objects,
 * and the back, background and toggle colours start null.
 */
package app.filter.props;

/**
 * Look of a vendor's details.
 */
public final class VendorDetailsTheme {
    public String backButtonColor;
    public String backgroundColor;
    public TextProperty consentTitleText = new TextProperty();
    public TextProperty legitInterestTitleText = new TextProperty();
    public LinkProperty privacyNoticeLink = new LinkProperty();
    public TextProperty summaryDescriptionText = new TextProperty();
    public TextProperty summaryTitleText = new TextProperty();
    public TextProperty titleText = new TextProperty();
    public String toggleThumbColorOff;
    public String toggleThumbColorOn;
    public String toggleTrackColor;
}
