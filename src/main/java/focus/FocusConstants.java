package focus;

import geometry.RectValues;

public final class FocusConstants {

    /**
     * All four fields are NaN, and NaN never equals itself, so compare this by reference.
     */
    public static final RectValues Unspecified = new RectValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
