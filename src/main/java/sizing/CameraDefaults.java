/*
 * Mutable holder of an optional Size and a count; DEFAULTS is one shared instance created with
 * size null and count 0.
 */
package sizing;

import android.util.Size;

public final class CameraDefaults {
    public static final CameraDefaults DEFAULTS;
    public Size size;
    public int count;

    static {
        CameraDefaults defaults = new CameraDefaults();
        defaults.size = null;
        defaults.count = 0;
        DEFAULTS = defaults;
    }
}
