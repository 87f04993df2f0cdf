/*
 * Holds an image URL together with fixed width and height values, and defines value equality,
 * hashing and a text form over those three fields.
 */
package app.ui.components;

/**
 * An image loaded from a URL, 24 wide and 24 high.
 */
public final class UrlImageSpec implements ImageSpec {
    public final String url;
    public final float width;
    public final float height;

    public UrlImageSpec(String url) {
        this.url = url;
        // Every instance gets width and height of 24. Only url varies between instances.
        float dimension = 24;
        this.width = dimension;
        this.height = dimension;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Any non-UrlImageSpec object, including null,
        // returns false.
        if (this != obj) {
            if (obj instanceof UrlImageSpec) {
                UrlImageSpec spec = (UrlImageSpec) obj;
                // Dimensions are compared through DpValues.equalsImpl0 rather than ==, so equality follows
                // that helper's rules.
                if (url.equals(spec.url) && app.alza.button.DpValues.equalsImpl0(width, spec.width) && app.alza.button.DpValues.equalsImpl0(height, spec.height)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = url.hashCode();
        // Computes (url hash times 31 plus the width hash) times 31, plus the height bits.
        // Float.hashCode gives the same value as floatToIntBits, so width and height are hashed
        // alike. A null url throws NullPointerException here.
        return Float.floatToIntBits(height) + (iHashCode * 31 + Float.hashCode(width)) * 31;
    }

    @Override
    public String toString() {
        String strC = app.alza.button.DpValues.toStringImpl(width);
        String strC2 = app.alza.button.DpValues.toStringImpl(height);
        // The text starts with "UrlImage(" rather than the class name, and the dimensions are
        // formatted through DpValues.toStringImpl.
        StringBuilder builder = new StringBuilder("UrlImage(url=").append(url).append(", width=").append(strC).append(", height=");
        return builder.append(strC2).append(")").toString();
    }
}
