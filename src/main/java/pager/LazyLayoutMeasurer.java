/*
 * Lays out a fixed list of Placeables end to end along a main axis chosen by the Orientation given
 * to the constructor, and records each item's x and y. The constructor finds the largest
 * cross-axis size and allocates the position table; placeItems fills it from a start offset,
 * aligning each item across the axis, and shiftPositions later moves every item along the main
 * axis without redoing alignment.
 */
package pager;

import java.util.List;

import kotlin.KotlinNothingValueException;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyLayoutMeasurer {
    public final int count;
    public final long spacing;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.ui.unit.LayoutDirection layoutDirection;
    /**
     * Two ints per item, x at the even slot and y at the odd one, so item k uses slots 2k and
     * 2k+1.
     */
    public final int[] positions;
    public final boolean vertical;
    public final int maxCrossAxis;
    public final Object key;
    /**
     * Main-axis start given to the last placeItems call, plus every later shiftPositions delta.
     */
    public int index;
    /**
     * Integer.MIN_VALUE until placeItems first runs, then i3 for a vertical layout and i2 for a
     * horizontal one.
     */
    public int lastOffset;
    public final List items;

    public LazyLayoutMeasurer(int i, int i2, List list, long j, Object obj, Orientation renderScope, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        this.count = i;
        this.items = list;
        this.spacing = j;
        this.key = obj;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        boolean z = renderScope == Orientation.Vertical;
        this.vertical = z;
        int size = list.size();
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            Placeable hVar = (Placeable) list.get(i4);
            // Cross-axis size is the width for a vertical list and the height for a horizontal
            // one; an empty list leaves 0.
            i3 = Math.max(i3, !z ? hVar.getHeight() : hVar.getWidth());
        }
        this.maxCrossAxis = i3;
        this.positions = new int[this.items.size() * 2];
        this.lastOffset = Integer.MIN_VALUE;
    }

    /**
     * Moves only main-axis slots (odd when vertical, even when horizontal) by i, e.g. a vertical y
     * of 15 with i = -5 becomes 10; cross-axis slots and lastOffset keep their values.
     */
    public final void shiftPositions(int i) {
        this.index += i;
        int[] iArr = this.positions;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            if (this.vertical) {
                if (i2 % 2 == 1) {
                    iArr[i2] = iArr[i2] + i;
                }
            } else {
                if (i2 % 2 == 0) {
                    iArr[i2] = iArr[i2] + i;
                }
            }
        }
    }

    /**
     * i is the main-axis start, i2 the cross-axis space for a vertical list and i3 for a
     * horizontal one. Items follow each other with no gap: vertical heights 10 and 20 from i = 5
     * give y = 5 and 15, while index keeps 5.
     */
    public final void placeItems(int i, int i2, int i3) {
        this.index = i;
        this.lastOffset = this.vertical ? i3 : i2;
        List list = this.items;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            Placeable hVar = (Placeable) list.get(i4);
            int[] iArr = this.positions;
            int i5 = i4 * 2;
            int i6 = 0;
            if (this.vertical) {
                androidx.compose.ui.Alignment.Horizontal horizontal = this.horizontalAlignment;
                // A vertical layout requires horizontalAlignment; when it is null the helper
                // throws IllegalArgumentException before this item's slots are written.
                if (horizontal == null) {
                    androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck("null horizontalAlignment");
                    throw new KotlinNothingValueException();
                }
                // Alignment.CenterHorizontally, for example, puts a 40 px wide item in 100 px of
                // space at x = 30.
                iArr[i5] = horizontal.align(hVar.getWidth(), i2, this.layoutDirection);
                iArr[i5 + 1] = i;
                i6 = hVar.getHeight();
            } else {
                iArr[i5] = i;
                androidx.compose.ui.Alignment.Vertical verticalAlignment = this.verticalAlignment;
                // A horizontal layout likewise requires verticalAlignment.
                if (verticalAlignment == null) {
                    androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck("null verticalAlignment");
                    throw new KotlinNothingValueException();
                }
                iArr[i5 + 1] = verticalAlignment.align(hVar.getHeight(), i3);
                i6 = hVar.getWidth();
            }
            i += i6;
        }
    }
}
