/*
 * Placement block: when run with a PlacementScope it places two measured children, source and then
 * target, both at z-index 0.
 */
package app.theme6;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class CopyAction implements Function1 {
    public final Placeable source;
    public final int sourceOffset;
    public final Placeable target;
    public final int targetOffset;
    public final int length;

    public CopyAction(Placeable source, int sourceOffset, Placeable target, int targetOffset, int length) {
        super();
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.target = target;
        this.targetOffset = targetOffset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object square) {
        PlacementScope squareItem = (PlacementScope) square;
        // source goes at x 0 with sourceOffset as its y; target goes at x targetOffset with length
        // used as its y coordinate.
        squareItem.place(source, 0, sourceOffset, 0f);
        squareItem.place(target, targetOffset, length, 0f);
        return Unit.INSTANCE;
    }
}
