/*
 * Computes snapping distances for a lazy list from its latest measured snapshot. consumeDelta
 * shrinks a drag delta by the average item size while keeping its sign. nearestSnap measures how
 * far each non-excluded item sits from its aligned position, keeps the closest distance on each
 * side of zero, and picks one of them by fling direction. Both methods read the state's snapshot
 * afresh on each call and keep no state of their own.
 */
package widget.layout;

import androidx.compose.foundation.lazy.LazyListState;
import app.ui4.MeasureSnapshot;
import app.ui4.TextLine;

import animation.AnonymUpdateContinuation;

import app.util.LayoutMetrics;

import java.util.Iterator;
import java.util.List;

public final class SnapOffsetCalculator implements OffsetCalculator {
	public final LazyListState measureState;
	public final Alignment alignment;

	public SnapOffsetCalculator(LazyListState measureState, Alignment alignment) {
		this.measureState = measureState;
		this.alignment = alignment;
	}

	@Override
	public final float consumeDelta(float offset, float delta) {
		int sum;
		float abs = Math.abs(delta);
		{
			MeasureSnapshot md = this.measureState.getSnapshot();
			if (!((List)md.items).isEmpty()) {
				List list = (List)md.items;
				int size = list.size();
				Iterator it = list.iterator();
				int sum2 = 0;
				while (it.hasNext()) {
					sum2 += ((TextLine)it.next()).size;
				}
				// Integer division: sizes 30, 40 and 50 average to 40, while 30 and 31 average to
				// 30.
				sum = sum2 / size;
			} else {
				sum = 0;
			}
		}
		int average = sum;

		// A delta smaller than the average is consumed entirely: with an average of 40, a delta of
		// -25 gives 0, and a delta of -60 gives -20 once signum restores the sign.
		float remaining = abs - ((float)average);
		if (remaining < 0.0f) {
			remaining = 0.0f;
		}
		return Math.signum(delta) * remaining;
	}

	@Override
	public final float nearestSnap(float velocity) {
		LazyListState state = this.measureState;
		List items = (List) state.getSnapshot().items;
		int size = items.size();
		float lower = Float.NEGATIVE_INFINITY;
		float upper = Float.POSITIVE_INFINITY;
		for (int i = 0; i < size; i++) {
			int align;
			int visualIndex;
			TextLine item = (TextLine)items.get(i);
			AnonymUpdateContinuation continuation = item instanceof AnonymUpdateContinuation ? (AnonymUpdateContinuation)item : null;
			if (continuation != null && continuation.isExcluded()) {
			    continue;
            }
			
			{
				int containerSize = LayoutMetrics.mainAxisSize(state.getSnapshot());
				int offset = -1 * state.getSnapshot().offset;
				int startPadding = state.getSnapshot().startPadding;
				int itemSize = item.size;
				visualIndex = item.offset;
				int endPadding = state.getSnapshot().endPadding;
				int childIndex = item.index;

				// Position by position, the arguments are container size, item size, negated
				// scroll offset, start padding, item index and end padding.
				align = this.alignment.align(containerSize, itemSize, offset, startPadding, childIndex, endPadding);
			}
			
			{
				// Example: an item offset of 120 with an alignment of 40 gives 80, a candidate for
				// upper. A distance of exactly zero qualifies for both sides.
				float rem = visualIndex - ((float)align);
				if (rem <= 0.0f && rem > lower) {
					lower = rem;
				}
				if (rem >= 0.0f && rem < upper) {
					upper = rem;
				}
			}
		}
		{
			MeasureSnapshot snapshot = (MeasureSnapshot) state.snapshotState.getValue();
			// The minimum fling velocity is converted to pixels with the snapshot's density before
			// being compared.
			float threshold = snapshot.density.toPixels(SnapThresholds.minVelocity);
			boolean belowThreshold = Math.abs(velocity) < threshold;
			
			// velocity now holds the direction: 0 = nearest, 1 = forward, 2 = backward
			if (belowThreshold) {
				velocity = 0.0f;
			} else if (velocity > 0.0f) {
				velocity = 1.0f;
			} else {
				velocity = 2.0f;
			}
		}
		float result;
		if (velocity == 0.0f) {
			// When both sides are equally far, upper wins.
			if (Math.abs(upper) <= Math.abs(lower)) {
				result = upper;
			} else {
				result = lower;
			}
		} else if (velocity == 1.0f) {
			result = upper;
		} else if (velocity == 2.0f) {
			result = lower;
		} else {
			result = 0.0f;
		}
		// If no item lies on the chosen side, for example when the list is empty or every item is
		// excluded, that bound stays infinite and 0 is returned.
		if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
			return 0.0f;
		}
		return result;
	}
}
