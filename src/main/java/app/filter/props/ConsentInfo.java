package app.filter.props;

/**
 * The consent screens' global look: link colour and the search field's style and labels.
 */
public final class ConsentInfo {
    /**
     * All fields other than info stay null until set. info starts as an empty BaseInfo.
     */
    public String linkColor;
    public Object info = new BaseInfo();
    public Object color;
    public Object label;
    public Object hint;
    public Object value;
    public Object extra;
}
