/*
 * A value type implementing ImageSize, with a single dp size fixed at 220. Equality compares sizes
 * through DpValues.equalsImpl0, and the hash is the float's bit pattern.
 */
package app.ui.compose2;

/** Image by URL with a fixed size. */
public final class UrlImage2 implements ImageSize {
    public final float size;   // icon size
    public UrlImage2() {
        this.size = 220;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UrlImage2)) return false;
        UrlImage2 that = (UrlImage2) o;
        return app.alza.button.DpValues.equalsImpl0(size, that.size);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(size);
    }

    @Override
    public final String toString() {
        // The url part prints empty because the class holds only a size.
        return "UrlImage(url=, size=" + app.alza.button.DpValues.toStringImpl(size) + ")";
    }
}
