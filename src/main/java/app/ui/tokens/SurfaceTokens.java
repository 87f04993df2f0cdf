package app.ui.tokens;

public abstract class SurfaceTokens {

    /**
     * Raised to level2, against level0 for the flat search bar.
     */
    public static final float containerElevation = ElevationLevels.level2;

    public static final ColorRole containerColor = ColorRole.SurfaceContainer;

    public static final ShapeKey cornerShape = ShapeKey.CornerExtraSmall;
}
