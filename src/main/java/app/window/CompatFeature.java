/*
 * Supplies a scale factor for a given context wrapper.
 */
package app.window;

import android.content.ContextWrapper;

public interface CompatFeature {
    public float getScale(ContextWrapper context);
}
