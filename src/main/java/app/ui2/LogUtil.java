/*
 * Static helpers for Android logging and navigation: a debug-level check on a tag, and a mapping
 * from a runtime value to its NavType.
 */
package app.ui2;

import android.os.Build;
import android.util.Log;
import androidx.navigation.NavType;

public abstract class LogUtil {
    /**
     * Shared, mutable threshold; at 3 or below, every tag counts as loggable.
     */
    public static int logLevel = 3;

    public static boolean isLoggable(String str) {
        String truncateTag = truncateTag(str);
        // Above 3, Android's own per-tag setting at level 3 (DEBUG) decides, after the tag is
        // shortened. For example, logLevel 4 defers to Log.isLoggable.
        if (logLevel <= 3 || Log.isLoggable(truncateTag, 3)) {
            return true;
        }
        return false;
    }

    public static final NavType typeOf(Object obj) {
        if (obj instanceof Integer) {
            return NavType.IntType;
        }
        if (obj instanceof int[]) {
            return NavType.IntArrayType;
        }
        if (obj instanceof Long) {
            return NavType.LongType;
        }
        if (obj instanceof long[]) {
            return NavType.LongArrayType;
        }
        if (obj instanceof Float) {
            return NavType.FloatType;
        }
        if (obj instanceof float[]) {
            return NavType.FloatArrayType;
        }
        if (obj instanceof Boolean) {
            return NavType.BoolType;
        }
        if (obj instanceof boolean[]) {
            return NavType.BoolArrayType;
        }
        // A null value maps to StringType, and any unlisted type gives null.
        if ((obj instanceof String) || obj == null) {
            return NavType.StringType;
        }
        return null;
    }

    // Up to API 25 log tags may not exceed 23 characters.
    public static String truncateTag(String str) {
        // Example: a 30-character tag on API 25 becomes its first 23 characters, while on API 26
        // it is returned whole.
        if (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) {
            return str;
        }
        return str.substring(0, 23);
    }
}
