/*
 * Chooses one LocaleProvider when the class loads: a LocaleListProvider on SDK 24 or later,
 * otherwise a PlatformBridge built with 23, cast to LocaleProvider.
 */
package locale.list;

import android.os.Build;

import app.ui.compat.PlatformBridge;

public abstract class LocaleCompat {
    public static final LocaleProvider resolver;

    static {
        int objectFactory = Build.VERSION.SDK_INT;
        Object obj = objectFactory >= 24 ? new LocaleListProvider() : new PlatformBridge(23);
        resolver = (LocaleProvider) obj;
    }
}
