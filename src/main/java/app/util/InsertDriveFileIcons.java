/*
 * Builds a black-filled vector icon from two closed subpaths on the first call and returns the
 * cached instance on later calls.
 */
package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import ui.indication.ErrorFactory;
import vector.Headers;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;

public abstract class InsertDriveFileIcons {
    /**
     * Null until the first build; once set, the getter returns it without rebuilding.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getAutoMirroredInsertDriveFile() {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The boolean here is true, while KeyboardArrowDownIcons and LocationOnIcons pass false;
        // the name and the other arguments are what differ.
        VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = VectorKt.getDefaultFillType();
        ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
        // The path starts at (6, 2) and comes back there with lineTo(6, 2) before close, so the
        // first subpath ends where it began.
        Headers pathBuilder = ErrorFactory.createPath(6.0f, 2.0f);
        pathBuilder.curveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(4.0f, 20.0f);
        pathBuilder.curveTo(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        pathBuilder.lineTo(18.0f, 22.0f);
        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 8.83f);
        pathBuilder.curveTo(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
        pathBuilder.relativeLineTo(-4.83f, -4.83f);
        pathBuilder.curveTo(-0.37f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f);
        pathBuilder.lineTo(6.0f, 2.0f);
        pathBuilder.close();
        // moveTo starts a second subpath without a connecting line; both subpaths go to addPath in
        // one node list and share the black fill.
        pathBuilder.moveTo(13.0f, 8.0f);
        pathBuilder.lineTo(13.0f, 3.5f);
        pathBuilder.lineTo(18.5f, 9.0f);
        pathBuilder.lineTo(14.0f, 9.0f);
        pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.close();
        VectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        ImageVector built = builder.build();
        // Stored before returning so the next call takes the early return.
        cachedIcon = built;
        return built;
    }
}
