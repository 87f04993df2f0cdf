/*
 * Lazily builds a 24-by-24 "Rounded.ArrowBack" ImageVector and caches it in the public static
 * _arrowBack. Like the add icon, it traces one Headers path, adds it with a black ColorFilter2,
 * builds the vector once and returns it on every later call.
 */
package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import vector.Headers;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;

public abstract class RoundedArrowBackIcons {

    // 1. 한 번 만든 아이콘을 저장하는 변수
    public static ImageVector _arrowBack;

    // 2. 외부에서 이 아이콘을 꺼내 쓸 때 호출하는 메서드
    public static final ImageVector getArrowBackIcon() {
        if (_arrowBack != null) {
            return _arrowBack;
        }

        // 3. 캔버스 그리기 시작
        VectorBuilder builder = new VectorBuilder(
                "Rounded.ArrowBack",
                24f,
                24f,
                24f,
                24f,
                0L,
                0,
                false,
                96
        );

        // 4. 붓 준비 (Solid Color)
        int iconColor = VectorKt.getDefaultFillType();
        ColorFilter2 filterToStickers = new ColorFilter2(ColorValue.BLACK);

        // 5. SVG Path 그리기 시작
        Headers path = new Headers(0);
        // The shaft runs from x 7.83 to 19 between y 11 and 13, and drawing starts at its
        // top-right corner.
        path.moveTo(19f, 11f);
        path.horizontalLineTo(7.83f);
        // Upper arrowhead edge to (12.71, 6.12), then a rounded cap back to about (11.30, 4.70).
        path.lineToRelative(4.88f, -4.88f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0f, -1.42f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
        // Down to the point near (4.71, 11.29); the next curve rounds the tip to about (4.71,
        // 12.70).
        path.lineToRelative(-6.59f, 6.59f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f);
        path.lineToRelative(6.59f, 6.59f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
        path.lineTo(7.83f, 13f);
        path.horizontalLineTo(19f);
        path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        path.reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f);
        path.close();

        VectorBuilder.addPath(builder, path.nodes, filterToStickers);

        // 6. 완성된 아이콘을 저장하고 사용할 수 있도록 반환
        _arrowBack = builder.build();
        return _arrowBack;
    }
}
