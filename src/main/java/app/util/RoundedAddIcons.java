/*
 * Lazily builds a 24-by-24 filled "Rounded.Add" ImageVector and caches it in the public static
 * _add. The first call traces one outline with Headers, adds its nodes to a VectorBuilder with a
 * black ColorFilter2, builds the vector and stores it; later calls return that same object. The
 * outline is a cross spanning 5 to 19 on both axes, with bars 2 units wide (11 to 13) and ends
 * rounded with radius 1, starting at (18, 13).
 */
package app.util;

import app.graphics.ColorFilter2;
import graphics.ColorValue;
import vector.Headers;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorBuilder;

public abstract class RoundedAddIcons {

    // 1. 싱글톤으로 관리하기 위한 변수
    public static ImageVector _add;

    // 2. 외부(화면)에서 아이콘을 꺼내 쓸 때 사용하는 메서드
    public static final ImageVector getAddIcon() {
        // A non-null _add skips the build, whether it came from an earlier call or was assigned
        // directly, since the field is public.
        if (_add != null) {
            return _add;
        }

        // 3. 캔버스 뼈대 생성
        VectorBuilder builder = new VectorBuilder(
                "Rounded.Add",
                24f,
                24f,
                24f,
                24f,
                0L,
                0,
                false,
                96
        );

        // 4. 펜 준비
        int iconColor = VectorKt.getDefaultFillType();
        // This black ColorFilter2 is the fill argument addPath receives below.
        ColorFilter2 filterToStickers = new ColorFilter2(ColorValue.BLACK);

        // 5. SVG 좌표로 경로 그리기
        Headers path = new Headers(0);

        // M18 13 (시작점)
        path.moveTo(18f, 13f);

        // h-5
        path.horizontalLineToRelative(-5f);

        // v5
        path.verticalLineToRelative(5f);

        // c0 0.55 -0.45 1 -1 1
        path.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f);

        // s-1 -0.45 -1 -1
        path.reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f);

        // v-5
        path.verticalLineToRelative(-5f);

        // H6
        path.horizontalLineTo(6f);

        // c-0.55 0 -1 -0.45 -1 -1
        path.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f);

        // s0.45 -1 1 -1
        path.reflectiveCurveToRelative(0.45f, -1f, 1f, -1f);

        // h5
        path.horizontalLineToRelative(5f);

        // V6
        path.verticalLineTo(6f);

        // c0 -0.55 0.45 -1 1 -1
        path.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f);

        // s1 0.45 1 1
        path.reflectiveCurveToRelative(1f, 0.45f, 1f, 1f);

        // v5
        path.verticalLineToRelative(5f);

        // h5
        path.horizontalLineToRelative(5f);

        // c0.55 0 1 0.45 1 1
        path.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f);

        // s-0.45 1 -1 1
        path.reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f);

        // z
        path.close();

        // 6. 빌더에 추가
        VectorBuilder.addPath(builder, path.nodes, filterToStickers);

        // 7. 완성된 벡터 반환
        _add = builder.build();
        return _add;
    }
}
