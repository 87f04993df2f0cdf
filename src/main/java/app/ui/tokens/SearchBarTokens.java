/*
 * Sets height, elevation, color, opacity and label typography tokens for a selectable element with
 * selected, unselected, disabled, hovered, pressed and dragged states, all inside one static
 * initializer. Many fields copy an earlier field, so the order of assignments matters: each alias
 * must come after the field it reads, or Java's definite-assignment check rejects the read of a
 * blank final.
 */
package app.ui.tokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class SearchBarTokens {

    public static final float containerHeight;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final float draggedElevation;
    public static final float flatElevation;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens selectedContainerColor;
    public static final float selectedElevation;
    public static final float hoverElevation;
    public static final float pressedElevation;
    public static final TypographyKeyTokens labelTextStyle;
    public static final ColorSchemeKeyTokens selectedLabelColor;
    public static final ColorSchemeKeyTokens unselectedLabelColor;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens selectedIconColor;
    public static final ColorSchemeKeyTokens accentIconColor;
    public static final ColorSchemeKeyTokens disabledTrailingIconColor;
    public static final float disabledTrailingIconOpacity;
    public static final ColorSchemeKeyTokens selectedTrailingIconColor;
    public static final ColorSchemeKeyTokens unselectedTrailingIconColor;

    static {
        // The height is a bare float of 32.0, with no unit attached in this class.
        containerHeight = (float) 32.0;
        ShapeKeyTokens shape = ShapeKeyTokens.CornerSmall;
        disabledLabelColor = ColorSchemeKeyTokens.OnSurface;
        disabledLabelOpacity = 0.38F;
        draggedElevation = ElevationLevels.level4;
        float level1 = ElevationLevels.level1;
        float level0 = ElevationLevels.level0;
        ColorSchemeKeyTokens selectedColor = ColorSchemeKeyTokens.SecondaryContainer;
        // flatElevation, selectedElevation and pressedElevation all chain back to level0, while
        // hoverElevation uses level1 and draggedElevation uses level4.
        flatElevation = level0;
        // Disabled container, icon and trailing icon colors all chain back to the OnSurface key
        // held in disabledLabelColor; only the opacity differs, 0.12 for the container against
        // 0.38 for the label and icons.
        disabledContainerColor = disabledLabelColor;
        disabledContainerOpacity = 0.12F;
        selectedContainerColor = selectedColor;
        selectedElevation = flatElevation;
        hoverElevation = level1;
        pressedElevation = selectedElevation;
        ColorSchemeKeyTokens variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.OutlineVariant;
        labelTextStyle = TypographyKeyTokens.LabelLarge;
        selectedLabelColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        unselectedLabelColor = variantColor;
        disabledIconColor = disabledContainerColor;
        disabledIconOpacity = 0.38F;
        // Selected icon and selected trailing icon follow OnSecondaryContainer, the unselected
        // trailing icon follows OnSurfaceVariant, and accentIconColor alone uses Primary.
        selectedIconColor = selectedLabelColor;
        accentIconColor = ColorSchemeKeyTokens.Primary;
        disabledTrailingIconColor = disabledIconColor;
        disabledTrailingIconOpacity = 0.38F;
        selectedTrailingIconColor = selectedIconColor;
        unselectedTrailingIconColor = unselectedLabelColor;
    }
}
