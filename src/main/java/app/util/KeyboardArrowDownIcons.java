/*
 * Builds a black-filled vector icon from one closed path of PathNode objects on first use, then
 * caches it.
 */
package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.VectorBuilder;

import java.util.ArrayList;

public abstract class KeyboardArrowDownIcons {
    public static ImageVector cachedIcon;

    public static final ImageVector getKeyboardArrowDown() {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.getDefaultFillType();
        ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
        // Traced: (7.41,8.59) to (12,13.17), then +(4.59,-4.58) to (16.59,8.59), on to (18,10),
        // then (-6,+6) to (12,16), (-6,-6) to (6,10), and (+1.41,-1.41) back to the start. This
        // gives a band that bends down to a point at x 12.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(7.41f, 8.59f));
        nodes.add(new PathNode.LineTo(12.0f, 13.17f));
        nodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
        nodes.add(new PathNode.LineTo(18.0f, 10.0f));
        nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
        nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
        nodes.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(builder, nodes, fill);
        ImageVector built = builder.build();
        // Stored so that later calls return this same instance.
        cachedIcon = built;
        return built;
    }
}
