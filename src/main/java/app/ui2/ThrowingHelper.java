/*
 * Holds a public static ImageVector that any caller can read or replace, plus a notNull helper.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ThrowingHelper {
    public static ImageVector imageVector;

    // Always fails with a NullPointerException
    public static int notNull(ThrowingHelper helper) {
        throw null;
    }
}
