/*
 * An immutable value that describes an image by resource id, an optional tint and a width and
 * height. Its equality, hash and text form are all defined over those four fields.
 */
package app.ui.compose2;

import java.util.Objects;

public final class ResIdImageSpec
        implements ImageSource {
    public final int resId;
    public final androidx.compose.ui.graphics.Color tint;
    public final float width;
    public final float height;

    public ResIdImageSpec(int resId, androidx.compose.ui.graphics.Color tint, float width, float height) {
        this.resId = resId;
        this.tint = tint;
        this.width = width;
        this.height = height;
    }

    /**
     * True when obj is this same instance. Also true when obj is another ResIdImageSpec with the
     * same resId, a tint equal by Objects.equals (so two null tints match), and width and height
     * equal under DpValues.equalsImpl0. Any other object, including null, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            check:
            {
                if (obj instanceof ResIdImageSpec) {
                    ResIdImageSpec other = (ResIdImageSpec) obj;
                    if (resId == other.resId && Objects.equals(tint, other.tint) && app.alza.button.DpValues.equalsImpl0(width, other.width) && app.alza.button.DpValues.equalsImpl0(height, other.height)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * Combines the fields as ((resId*31 + tintHash)*31 + widthHash)*31 + heightBits, with a null
     * tint counting as 0. Example: resId 2 with a null tint and width and height of 0f gives
     * (62*31 + 0)*31 + 0 = 59582.
     */
    @Override
    public final int hashCode() {
        int hash = resId * 31;

        int tintHash = 0;
        if (tint != null) {
            tintHash = Long.hashCode(app.cart.collect.ValueCalls.colorValue(tint));
        }

        hash = (hash + tintHash) * 31;
        int withWidth = (hash + Float.hashCode(this.width)) * 31;

        return Float.floatToIntBits(this.height) + withWidth;
    }

    /**
     * Width and height are formatted through DpValues.toStringImpl rather than as raw floats. A
     * null tint is appended as null.
     */
    @Override
    public final String toString() {
        String widthText = app.alza.button.DpValues.toStringImpl(this.width);
        String heightText = app.alza.button.DpValues.toStringImpl(this.height);

        return new StringBuilder("ResIdImage(resId=").append(resId).append(", tint=").append(tint).append(", width=")
                .append(widthText).append(", height=").append(heightText).append(")").toString();
    }
}
