package app.ui.tokens;

/**
 * Tokens copy one another in the static block, so each assignment must stay below the field it
 * reads.
 */
public abstract class SearchBarTokens {

    public static final float containerHeight;
    public static final ColorRole disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final float draggedElevation;
    public static final float flatElevation;
    public static final ColorRole disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorRole selectedContainerColor;
    public static final float selectedElevation;
    public static final float hoverElevation;
    public static final float pressedElevation;
    public static final TypographyKey labelTextStyle;
    public static final ColorRole selectedLabelColor;
    public static final ColorRole unselectedLabelColor;
    public static final ColorRole disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorRole selectedIconColor;
    public static final ColorRole accentIconColor;
    public static final ColorRole disabledTrailingIconColor;
    public static final float disabledTrailingIconOpacity;
    public static final ColorRole selectedTrailingIconColor;
    public static final ColorRole unselectedTrailingIconColor;

    static {
        containerHeight = (float) 32.0;
        ShapeKey shape = ShapeKey.CornerSmall;
        disabledLabelColor = ColorRole.OnSurface;
        disabledLabelOpacity = 0.38F;
        draggedElevation = ElevationLevels.level4;
        float level1 = ElevationLevels.level1;
        float level0 = ElevationLevels.level0;
        ColorRole selectedColor = ColorRole.SecondaryContainer;
        flatElevation = level0;
        // Same OnSurface role as the disabled label, but at 0.12 opacity instead of 0.38.
        disabledContainerColor = disabledLabelColor;
        disabledContainerOpacity = 0.12F;
        selectedContainerColor = selectedColor;
        // Selected and pressed both equal flatElevation, level0; only hover rises, to level1, and
        // drag to level4.
        selectedElevation = flatElevation;
        hoverElevation = level1;
        pressedElevation = selectedElevation;
        ColorRole variantColor = ColorRole.OnSurfaceVariant;
        ColorRole outlineColor = ColorRole.OutlineVariant;
        labelTextStyle = TypographyKey.LabelLarge;
        selectedLabelColor = ColorRole.OnSecondaryContainer;
        unselectedLabelColor = variantColor;
        // Disabled icon and trailing icon resolve to OnSurface at 0.38 opacity, the same as the
        // disabled label.
        disabledIconColor = disabledContainerColor;
        disabledIconOpacity = 0.38F;
        selectedIconColor = selectedLabelColor;
        accentIconColor = ColorRole.Primary;
        disabledTrailingIconColor = disabledIconColor;
        disabledTrailingIconOpacity = 0.38F;
        selectedTrailingIconColor = selectedIconColor;
        // The unselected label and the unselected trailing icon both resolve to OnSurfaceVariant.
        unselectedTrailingIconColor = unselectedLabelColor;
    }
}
