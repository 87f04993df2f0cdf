package app.ui.tokens;

/**
 * Material 3 elevation levels in dp, as plain floats for the token classes of this package:
 * the values of androidx.compose.material3.tokens.ElevationTokens (whose Dp getters Java cannot call).
 */
public final class ElevationLevels {
    public static final float level0 = 0.0F;
    public static final float level1 = 1.0F;
    public static final float level2 = 3.0F;
    public static final float level4 = 8.0F;

    private ElevationLevels() {
    }
}
