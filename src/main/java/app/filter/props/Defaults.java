package app.filter.props;

/**
 * Banner texts that fill the theme's empty ones.
 */
public final class Defaults {
    /**
     * All fields are null until set. A null entry leaves the theme's own text as it is.
     */
    public Object titleText;
    public Object descriptionText;
    public Object footerText;
    public Object linkUrl;
    public Object summaryText;
}
