package app.filter.props;

/**
 * A consent-screen link: its text style, address and, on the TV banner, an optional QR code.
 */
public final class LinkProperty {
    public TextProperty textProperty = new TextProperty();
    public String text;
    public String url;
    /**
     * The QR fields stay null unless set; qrText starts non-null.
     */
    public String qrEnabled;
    public String qrUrl;
    public TextProperty qrText = new TextProperty();

    /**
     * Returns url as stored, which may be null or "".
     */
    public String currentUrl() {
        return url;
    }
}
