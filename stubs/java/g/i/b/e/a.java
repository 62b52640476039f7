// Plain stand-in for the YouTube player API (not served): its argument checks.
package g.i.b.e;

public class a {
    /** checkNotEmpty: the text, or IllegalArgumentException with the message when it is null or empty. */
    public static String b(String text, Object message) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }
}
