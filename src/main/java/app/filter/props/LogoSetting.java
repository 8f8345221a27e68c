package app.filter.props;

import java.util.Map;

/**
 * Whether and where a consent screen shows the logo; also joins the fields of an encoded string.
 */
public final class LogoSetting {
    public String showLogo;
    public String alignment;

    /** The values of fields, in that order, one after another; a missing field adds nothing. */
    public static String joinFields(Map<String, String> values, String[] fields) {
        // For example, values {a=1, c=3} with fields [a, b, c] gives "13". An empty fields array
        // gives "". A field listed twice is added twice, and no separator is put between values.
        StringBuilder joined = new StringBuilder();
        for (String field : fields) {
            String value = values.get(field);
            if (value != null) {
                joined.append(value);
            }
        }
        return joined.toString();
    }
}
