/*
 * Provides static Android SDK checks: one flag for exactly API 30, computed once, and tests for
 * below API 24 and below API 26, run on each call.
 */
package app.cache;

import android.os.Build;

public abstract class BuildChecks {
    public static final boolean isAndroid11;

    static {
        isAndroid11 = Build.VERSION.SDK_INT == 30;
    }

    public static final boolean isBeforeNougat() {
        return Build.VERSION.SDK_INT < 24;
    }
    public static final boolean isBeforeOreo() {
        return Build.VERSION.SDK_INT < 26;
    }

    public static final boolean notBeforeO() {
        return !isBeforeOreo();
    }
}
