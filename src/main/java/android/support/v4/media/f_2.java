package android.support.v4.media;

public final class f_2 {
    public static String r(String prefix, Object value) {
        return prefix + value;
    }
}
