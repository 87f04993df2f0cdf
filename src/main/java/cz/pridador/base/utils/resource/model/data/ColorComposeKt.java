package cz.pridador.base.utils.resource.model.data;

import graphics.ColorValue;

public final class ColorComposeKt {
    // Moves the lower 32 bits of the value into the upper half.
    public static final long Color(long value) {
        // Read only for its side effect of touching ColorValue; the value is unused.
        int stability = ColorValue.stable;
        return (value & 4294967295L) << 32;
    }

    /**
     * Argument order is swapped when passed on: alpha first, then the color.
     */
    public static final long alpha_DxMtmZc(long color, float alpha) {
        return ColorValue.copyWithAlpha(alpha, color);
    }
}
