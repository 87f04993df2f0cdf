package app.tasks;

/**
 * Small callback holder merged from several compiled classes; kind tells which one an instance
 * is. Callers read only these fields: as the swipe-to-dismiss callback of
 * ui.swipe.SwipeDismissTouchListener, value is the tooltip container (di.TooltipContainer) whose click listener
 * runs when the view is swiped away (ui.swipe.RestoreLayoutListener); ValueHolder reads value as a
 * StoredValue; the barcode case of CaseDispatchLambda maps detected bounds through matrix
 * (an android.graphics.Matrix).
 */
public final class SwipeCallback {
    public final int kind;
    public Object value;
    public Object matrix;

    public SwipeCallback(int kind) {
        this.kind = kind;
    }
}
