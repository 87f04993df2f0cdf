/*
 * A value holder for a drawable resource id. Equality and hash depend only on that id, and the
 * string form always reports tint as null.
 */
package app.productdetail.ui;

import strings.HashCombiner;

public final class ResIdImage {
    public final int resId;

    public ResIdImage(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ResIdImage) && this.resId == ((ResIdImage) other).resId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 hashes to 62; equal ids always give equal hashes.
        return this.resId * 31;
    }

    @Override
    public final String toString() {
        return HashCombiner.joinInt(this.resId, "ResIdImage(resId=", ", tint=null)");
    }
}
