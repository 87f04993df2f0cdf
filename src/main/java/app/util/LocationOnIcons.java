/*
 * Builds a black-filled vector icon once, from two closed subpaths made of arcs, curves and
 * quadratic segments, and caches it.
 */
package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import ui.indication.ErrorFactory;
import vector.Headers;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;

public abstract class LocationOnIcons {
    /**
     * Stays null until the first call; after that the getter returns it without rebuilding.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getLocationOn() {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.getDefaultFillType();
        ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
        // The first subpath starts at (12, 2) and the second at (12, 11.5) through moveTo. Each
        // ends with its own close, and both go to addPath in one node list.
        Headers pathBuilder = ErrorFactory.createPath(12.0f, 2.0f);
        pathBuilder.arcTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
        pathBuilder.curveTo(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
        pathBuilder.relativeQuadTo(7.0f, -7.75f, 7.0f, -13.0f);
        pathBuilder.curveTo(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 11.5f);
        pathBuilder.curveTo(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
        pathBuilder.relativeQuadTo(1.12f, -2.5f, 2.5f, -2.5f);
        pathBuilder.relativeQuadTo(2.5f, 1.12f, 2.5f, 2.5f);
        pathBuilder.relativeQuadTo(-1.12f, 2.5f, -2.5f, 2.5f);
        pathBuilder.close();
        VectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        ImageVector built = builder.build();
        // Cached here so that later calls skip the whole path build.
        cachedIcon = built;
        return built;
    }
}
