package app.ui.tokens;

public abstract class ErrorColorTokens {
    public static final ColorRole disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorRole disabledTextColor;
    public static final float disabledTextOpacity;
    public static final ColorRole disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorRole disabledTrailingIconColor;
    public static final ColorRole iconColor;
    public static final ColorRole trailingIconColor;

    static {
        ColorRole errorColor = ColorRole.Error;
        float containerElevation = ElevationLevels.level0;
        ShapeKey containerShape = ShapeKey.CornerExtraLarge;
        // Every disabled color chains back to OnSurface, and every disabled opacity is 0.38, the
        // container's included.
        disabledContainerColor = ColorRole.OnSurface;
        disabledContainerOpacity = 0.38F;
        disabledTextColor = disabledContainerColor;
        disabledTextOpacity = 0.38F;
        disabledIconColor = disabledTextColor;
        disabledIconOpacity = 0.38F;
        ColorRole variantColor = ColorRole.OnSurfaceVariant;
        disabledTrailingIconColor = disabledIconColor;
        TypographyKey textStyle = TypographyKey.BodyLarge;
        // iconColor and trailingIconColor both resolve to OnSurfaceVariant, so leading and
        // trailing icons share one color.
        iconColor = variantColor;
        trailingIconColor = iconColor;
    }
}
