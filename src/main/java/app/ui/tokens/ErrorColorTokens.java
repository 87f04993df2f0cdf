/*
 * Defines color-key and opacity tokens for disabled and normal states, taking every color from the
 * Material 3 ColorSchemeKeyTokens enum and assigning each field once in a static initializer.
 * Disabled container, text and icon colors share the OnSurface key at 0.38 opacity, while the icon
 * and trailing icon use OnSurfaceVariant.
 */
package app.ui.tokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ErrorColorTokens {
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens disabledTextColor;
    public static final float disabledTextOpacity;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledTrailingIconColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens trailingIconColor;

    static {
        ColorSchemeKeyTokens errorColor = ColorSchemeKeyTokens.Error;
        float containerElevation = ElevationLevels.level0;
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLarge;
        disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
        disabledContainerOpacity = 0.38F;
        // Chained assignments make disabled text, icon and trailing icon colors all follow
        // disabledContainerColor, so changing that one key moves all four together.
        disabledTextColor = disabledContainerColor;
        disabledTextOpacity = 0.38F;
        disabledIconColor = disabledTextColor;
        disabledIconOpacity = 0.38F;
        ColorSchemeKeyTokens variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        disabledTrailingIconColor = disabledIconColor;
        TypographyKeyTokens textStyle = TypographyKeyTokens.BodyLarge;
        // Icon and trailing icon both resolve to OnSurfaceVariant through the local variantColor.
        iconColor = variantColor;
        trailingIconColor = iconColor;
    }
}
