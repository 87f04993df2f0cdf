/*
 * Holds a Rect whose four edges are all NaN, exposed as Unspecified.
 */
package focus;

import androidx.compose.ui.geometry.Rect;

public final class FocusConstants {

    public static final Rect Unspecified = new Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
