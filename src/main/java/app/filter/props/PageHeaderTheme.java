package app.filter.props;

/**
 * The page header of a consent list screen.
 */
public final class PageHeaderTheme {
    /**
     * Fixed at construction; the title style can be changed afterwards.
     */
    public final int kind;
    public TextProperty title = new TextProperty();

    public PageHeaderTheme(int kind) {
        this.kind = kind;
    }
}
