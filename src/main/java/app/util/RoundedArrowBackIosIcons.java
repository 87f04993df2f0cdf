package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import ui.indication.ErrorFactory;
import vector.Headers;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;

/**
 * Builds a rounded left chevron. Two strokes meet near x 6.5 at y 12, and the arms reach y 2.99
 * and y 21.02.
 */
public abstract class RoundedArrowBackIosIcons {

    // 1. 한 번 만든 아이콘을 저장하는 변수
    public static ImageVector _arrowBackIos;

    // 2. 외부에서 이 아이콘을 꺼내 쓰는 메서드
    public static final ImageVector getArrowBackIosIcon() {
        // The icon is built once and then reused; setting the field to null forces a rebuild.
        if (_arrowBackIos != null) {
            return _arrowBackIos;
        }

        // 3. 캔버스 그리기 시작
        VectorBuilder builder = new VectorBuilder(
                "Rounded.ArrowBackIos",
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

        // 5. SVG Path 그리기 시작 (M16.62 2.99)
        Headers path = new Headers(0).moveTo(16.62f, 2.99f);

        // c-0.49 -0.49 -1.28 -0.49 -1.77 0
        path.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
        // L6.54 11.3
        path.lineTo(6.54f, 11.3f);
        // c-0.39 0.39 -0.39 1.02 0 1.41
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        // l8.31 8.31
        path.lineToRelative(8.31f, 8.31f);
        // c0.49 0.49 1.28 0.49 1.77 0
        path.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
        // s0.49 -1.28 0 -1.77
        path.reflectiveCurveToRelative(0.49f, -1.28f, 0.0f, -1.77f);
        // L9.38 12
        path.lineTo(9.38f, 12.0f);
        // l7.25 -7.25
        path.lineToRelative(7.25f, -7.25f);
        // c0.48 -0.48 0.48 -1.28 -0.01 -1.76
        path.curveToRelative(0.48f, -0.48f, 0.48f, -1.28f, -0.01f, -1.76f);
        // z
        path.close();

        // The last curve ends at (16.62, 2.99), the start coordinates, so the outline closes on
        // itself.
        VectorBuilder.addPath(builder, path.nodes, filterToStickers);

        // 6. 완성된 아이콘을 저장하고 사용할 수 있도록 반환
        _arrowBackIos = builder.build();
        // Every later call returns this same instance.
        return _arrowBackIos;
    }
}
