/*
 * Holds two static helpers: one emits the platform set-progress accessibility action for a
 * semantics node that passes the visibility check and carries a setProgress entry, and the other
 * builds the rounded remove icon once and then serves it from cachedRemoveIcon.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;

import accessibility.SemanticsActionData;
import accessibility.SemanticsActionSink;
import graphics.ColorValue;
import graphics.SolidColorBrush;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsEntry;
import semantics.SemanticsKey;
import vector.ClosePath;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.PathCurveTo;
import vector.PathHorizontalTo;
import vector.PathMoveTo;
import vector.PathReflectiveCurveTo;
import vector.PathVerticalTo;
import vector.VectorBuilder;

public abstract class RemoveIconFactory {
    public static ImageVector cachedRemoveIcon;

    public static final void addSetProgressAction(SemanticsNode node, SemanticsActionSink consumer) {
        if (SemanticsUtils.isNotHidden(node)) {
            SemanticsConfig config = node.d;
            SemanticsKey key = SemanticsActions.setProgress;
            Object value = config.entries.get(key);
            SemanticsEntry entry = (SemanticsEntry) value;
            // A node without a setProgress entry emits nothing; otherwise the action carries the
            // entry's value under the platform accessibilityActionSetProgress id.
            if (entry != null) {
                consumer.emit(new SemanticsActionData(android.R.id.accessibilityActionSetProgress, entry.value));
            }
        }
    }

    public static final ImageVector getRemove() {
        ImageVector cached = RemoveIconFactory.cachedRemoveIcon;
        // After the first build, each call returns the same ImageVector without rebuilding the
        // path.
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Rounded.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultTint = VectorKt.getDefaultFillType();
        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
        ArrayList list = new ArrayList<>(32);
        // On the 24 by 24 viewport the path starts at (18, 13), runs left to x = 6, curves round
        // that end, runs back to x = 18 and curves round the other end before closing. The result
        // is a horizontal bar with rounded ends.
        list.add(new PathMoveTo(18.0F, 13.0F));
        list.add(new PathHorizontalTo(6.0F));
        list.add(new PathCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
        list.add(new PathReflectiveCurveTo(0.45F, -1.0F, 1.0F, -1.0F));
        list.add(new PathHorizontalTo(18.0F));
        list.add(new PathCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
        list.add(new PathReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F));
        list.add(ClosePath.INSTANCE);
        VectorBuilder.addPath(builder, list, fill);
        return RemoveIconFactory.cachedRemoveIcon = builder.build();
    }
}
