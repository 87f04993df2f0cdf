/*
 * Shape whose outline is built from offset 0 and the given size and wrapped in
 * CancelReasonsContinuation. Layout direction and density play no part, and toString reports
 * RectangleShape.
 */
package app.graphics;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import app.common.util.ErrorHandler;

public final class ColorSpec implements OrderTextState {
    @Override
    public final Outline2 createOutline_Pq9zytI(long size, LayoutDirection observer, Density offsetScope) {
        return new CancelReasonsContinuation(ErrorHandler.rectFromOffsetAndSize(0L, size));
    }

    @Override
    public final String toString() {
        return "RectangleShape";
    }
}
