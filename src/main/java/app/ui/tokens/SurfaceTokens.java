/*
 * Names the elevation, color key and corner shape for a surface container, taking elevation from
 * ElevationLevels.level2 and both keys from Material 3 token enums.
 */
package app.ui.tokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SurfaceTokens {

    public static final float containerElevation = ElevationLevels.level2;

    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainer;

    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraSmall;
}
