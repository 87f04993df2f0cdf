/*
 * Holds the theme's fixed colours as public compile-time constants: each tone is a Compose Color
 * already packed into a long. The class has only static fields and no behaviour, so callers read
 * the values directly.
 */
package app.theme.color;

/*
 * Placeholder colours written for the build, not the app's colours: each long is a packed sRGB
 * Compose Color (argb << 32).
 */
public final class Palette {
    public static final int stable = 0;
    /**
     * Java copies these static final primitives into the calling classes when they compile, so a
     * changed value reaches only callers that are compiled again.
     */
    public static final long tone0 = 0xFFE0E0E000000000L;
    /**
     * The ARGB value sits in the upper 32 bits, and the zero lower bits select sRGB. Here
     * 0xFF1E88E5 splits into alpha 0xFF (opaque), red 0x1E, green 0x88 and blue 0xE5.
     */
    public static final long tone2 = 0xFF1E88E500000000L;
    public static final long tone4 = 0xFF75757500000000L;
    public static final long tone6 = 0xFFF5F5F500000000L;
    public static final long tone9 = 0xFF1A1A1A00000000L;
    /**
     * Has the same value as tone9 and tone59. Each is a separate constant, so editing one leaves
     * the others unchanged.
     */
    public static final long tone10 = 0xFF1A1A1A00000000L;
    public static final long tone11 = 0xFF64B5F600000000L;
    public static final long tone12 = 0xFF42424200000000L;
    public static final long tone14 = 0xFF2C2C2C00000000L;
    public static final long tone15 = 0xFF8A8A8A00000000L;
    public static final long tone17 = 0xFFEDEDED00000000L;
    public static final long tone20 = 0xFFE0E0E000000000L;
    public static final long tone21 = 0xFFD6D6D600000000L;
    public static final long tone22 = 0xFF9E9E9E00000000L;
    public static final long tone27 = 0xFFBDBDBD00000000L;
    public static final long tone30 = 0xFF80808000000000L;
    public static final long tone36 = 0xFF5C5C5C00000000L;
    public static final long tone39 = 0xFF8A8A8A00000000L;
    public static final long tone44 = 0xFF5C5C5C00000000L;
    public static final long tone49 = 0xFFB3B3B300000000L;
    public static final long tone59 = 0xFF1A1A1A00000000L;
    public static final long tone64 = 0xFF1E88E500000000L;
    public static final long tone66 = 0xFFE3F2FD00000000L;
    public static final long tone68 = 0xFF64B5F600000000L;
    public static final long tone70 = 0xFF0D2A4700000000L;
    public static final long tone74 = 0xFF80808000000000L;
    public static final long tone76 = 0xFF8A8A8A00000000L;
    public static final long tone81 = 0xFF75757500000000L;
}
