/*
 * Supplies a rounded edit icon as an ImageVector. It is built on first request from two filled
 * subpaths and cached in a static field, so later calls reuse the same object.
 */
package app.icon;

import graphics.ColorValue;
import app.graphics.ColorFilter2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorBuilder;

public abstract class RoundedIcons {

    public static ImageVector roundedEdit;

    public static final ImageVector getRoundedEdit() {
        // A non-null cache skips construction, and assigning null to roundedEdit forces a rebuild
        // on the next call.
        ImageVector imageVector = roundedEdit;
        if (imageVector != null) {
            return imageVector;
        }
        VectorBuilder vectorBuilder = new VectorBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.getDefaultFillType();
        ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
        PathBuilder pathBuilder = new PathBuilder();
        // The first subpath traces a slanted bar with curved corners from (3, 17.46). Its upper
        // edge runs from (17.81, 9.94) back by -3.75, -3.75 to (14.06, 6.19) before closing.
        pathBuilder.moveTo(3.0f, 17.46f);
        pathBuilder.verticalLineToRelative(3.04f);
        pathBuilder.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
        pathBuilder.horizontalLineToRelative(3.04f);
        pathBuilder.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
        pathBuilder.lineTo(17.81f, 9.94f);
        pathBuilder.lineToRelative(-3.75f, -3.75f);
        pathBuilder.lineTo(3.15f, 17.1f);
        pathBuilder.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
        pathBuilder.close();
        // The second subpath closes a loop. Its relative steps from (20.71, 7.04) reach (20.71,
        // 5.63), (18.37, 3.29), (16.96, 3.29), (15.13, 5.12) and (18.88, 8.87), then return to
        // (20.71, 7.04).
        pathBuilder.moveTo(20.71f, 7.04f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineToRelative(-2.34f, -2.34f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineToRelative(-1.83f, 1.83f);
        pathBuilder.lineToRelative(3.75f, 3.75f);
        pathBuilder.lineToRelative(1.83f, -1.83f);
        pathBuilder.close();
        VectorBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), fill);
        ImageVector vectorB = vectorBuilder.build();
        roundedEdit = vectorB;
        return vectorB;
    }
}
