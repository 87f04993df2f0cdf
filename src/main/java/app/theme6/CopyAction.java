package app.theme6;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.layout.DrawScope;
import ui.layout.PainterSource;

/**
 * Placement step that places source and then target into the given DrawScope.
 */
public final class CopyAction implements Function1 {
    public final PainterSource source;
    public final int sourceOffset;
    public final PainterSource target;
    public final int targetOffset;
    public final int length;

    public CopyAction(PainterSource source, int sourceOffset, PainterSource target, int targetOffset, int length) {
        super();
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.target = target;
        this.targetOffset = targetOffset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object square) {
        DrawScope squareItem = (DrawScope) square;
        // Source always takes 0 in the first position. The offsets and length reach place
        // unchanged.
        DrawScope.place(squareItem, source, 0, sourceOffset);
        DrawScope.place(squareItem, target, targetOffset, length);
        return Unit.INSTANCE;
    }
}
