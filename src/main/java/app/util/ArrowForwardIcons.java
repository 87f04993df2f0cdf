package app.util;

import a4.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import a4.PathBuilder;
import a4.VectorBuilder;
import foundation.PathHelpers;
import u3.ColorFilter2;
import graphics.ColorValue;

public abstract class ArrowForwardIcons {

    /**
     * Lazily filled cache; unsynchronized, so concurrent first calls may each build an icon, and
     * the last write wins.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getArrowForwardIcon() {
        ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // 24 by 24 viewport on a 24 by 24 size, so path coordinates map one to one.
        VectorBuilder builder = new VectorBuilder("Rounded.ArrowForwardIos", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
        ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
        // Outline of a rounded forward chevron: the tip sits at 14.62, 12.0, the vertical middle
        // of the viewport.
        PathBuilder path = PathHelpers.newPath(7.38F, 21.01F);
        path.curveToRelative(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
        path.lineToRelative(8.31F, -8.31F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(9.15F, 2.98F);
        path.curveToRelative(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F);
        path.reflectiveCurveToRelative(-0.49F, 1.28F, 0.0F, 1.77F);
        path.lineTo(14.62F, 12.0F);
        path.lineToRelative(-7.25F, 7.25F);
        path.curveToRelative(-0.48F, 0.48F, -0.48F, 1.28F, 0.01F, 1.76F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, fill);
        return cachedIcon = builder.build();
    }
}
