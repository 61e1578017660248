package build;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.app";
    public static final int MER_ID = 0;
    public static final boolean FITS_SYSTEM_WINDOWS = true;
    public static final boolean IS_NATIVE_CORE = true;
    public static final boolean FIX_H5_URL_PATH = true;
}
