/*
 * Keeps a scroll anchor along one orientation so that a given rectangle stays inside a window the
 * size of the viewport, clamped to the scrollable range. The orientation given to the constructor
 * is held in layoutState; each update records the viewport size in lineIndex and the range in
 * scrollOffset.
 */
package app.ui.content;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.foundation.gestures.Orientation;
import app.messaging.internal.CoroutineHelpers;
import androidx.compose.runtime.saveable.Saver;
import app.serialization.factory.LongValue;
import androidx.compose.ui.geometry.Rect;
import saveable.SaverFactory;

public final class ScrollOffsetState {
    public static final Saver saver = SaverFactory.create(new StateSaveFunction(0), new StateRestoreFunction(9));
    public final Dp anchorOffset;
    public final MutableIntState lineIndex;
    public long lastPosition = LongValue.Unspecified;
    public Rect lastBounds = Rect.Companion.getZero();
    public final MutableState layoutState;
    public final Dp scrollOffset = new Dp(0.0f);

    public ScrollOffsetState(Orientation renderScope, float f) {
        this.anchorOffset = new Dp(f);
        this.lineIndex = new MutableIntState(0);
        this.layoutState = new SnapshotMutableStateImpl(renderScope, EmptyComposerSlot.Empty);
    }

    public final void updateScrollOffset(Orientation renderScope, Rect layoutState, int i, int i2) {
        // start and end are the top and bottom edges for Vertical, and the left and right edges
        // for any other orientation.
        float start = (renderScope == Orientation.Vertical ? 1 : 0) != 0 ? layoutState.getTop() : layoutState.getLeft();
        float end = (renderScope == Orientation.Vertical ? 1 : 0) != 0 ? layoutState.getBottom() : layoutState.getRight();
        // i2 - i is the largest allowed anchor; the anchor is clamped into 0 to this value at the
        // end.
        float f = i2 - i;
        this.scrollOffset.setValue(f);
        // The anchor is adjusted only when the rectangle's left or top edge moves; a change in
        // size alone does not trigger it.
        if (layoutState.getLeft() != this.lastBounds.getLeft() || layoutState.getTop() != this.lastBounds.getTop()) {
            float value = this.anchorOffset.getValue();
            float f2 = 0.0f;
            // Example with Vertical, anchor 0 and i = 100: a rectangle from 150 to 180 ends past
            // 100, so the anchor shifts by 80. A later rectangle from 50 to 70 with anchor 80
            // starts before it and fits, so the shift is -30 and the anchor becomes 50.
            if (end > value + i || (start < value && end - start > i)) {
                f2 = end - (value + i);
            } else if (start < value && end - start <= i) {
                f2 = start - value;
            }
            this.anchorOffset.setValue(this.anchorOffset.getValue() + f2);
            this.lastBounds = layoutState;
        }
        Dp dp = this.anchorOffset;
        // With i2 = 300 and i = 100, the anchor stays within 0 to 200.
        dp.setValue(CoroutineHelpers.coerceInFloat(dp.getValue(), 0.0f, f));
        this.lineIndex.setValue(i);
    }
}
