/*
 * Value pair of a bitmap drawable and a cached flag, with equality and hashing over both.
 */
package app.render;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean isCached;

    public DrawableEntry(BitmapDrawable drawable, boolean isCached) {
        this.drawable = drawable;
        this.isCached = isCached;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableEntry) {
                DrawableEntry that = (DrawableEntry) other;
                // drawable must be non-null, or equals and hashCode throw NullPointerException.
                if (this.drawable.equals(that.drawable) && this.isCached == that.isCached) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses; a drawable hash of 10 gives 1541
        // when cached and 1547 when not.
        return (this.drawable.hashCode() * 31) + (this.isCached ? 1231 : 1237);
    }
}
