package app.util;

public abstract class FloatFlagsPacker {

    /** Pack a float plus two boolean flags into a long */
    public static final long packFloatFlags(
            float value,
            boolean flag1,
            boolean flag2
    ) {
        int bits = Float.floatToRawIntBits(value);
        // Raw float bits fill the high 32 bits, so NaN payloads and -0f are kept bit for bit.
        long floatLong = ((long) bits) << 32;

        long flag1Long = flag1 ? 1L : 0L;
        long flag2Long = flag2 ? 2L : 0L;
        // flag1 is bit 0 and flag2 is bit 1; e.g. (1f, true, true) gives 0x3F800000_00000003.
        long flagsLong = (flag1Long | flag2Long) & 0xFFFF_FFFFL;

        return floatLong | flagsLong;
    }

    /** Overload: only one boolean */
    public static long packFloatFlag(float value, boolean flag1) {
        return packFloatFlags(value, flag1, false);
    }

    /** Same as packFloatFlags */
    public static final long packFloatFlagsChecked(
            float value,
            boolean flag1,
            boolean flag2
    ) {
        return packFloatFlags(value, flag1, flag2);
    }
}
