/*
 * Packs two floats' raw bits into one long: f1 in the high 32 bits, f2 in the low 32 bits, masked
 * against sign extension.
 */
package app.util;

public abstract class FloatPairPacker {

    public static final long packFloatPair(float f1, float f2) {
        int i1 = Float.floatToRawIntBits(f1);
        int i2 = Float.floatToRawIntBits(f2);
        long l1 = (long) i1 << 32;
        long l2 = i2 & 0xFFFF_FFFFL;
        return l1 | l2;
    }
}
