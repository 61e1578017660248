package android.support.v4.media;

/**
 * String joining shared by the dialog removers' log lines.
 */
public final class g_2 {

    private g_2() {
    }

    // Joins the four parts in order; a null part reads "null", as string concatenation does.
    public static String f(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
