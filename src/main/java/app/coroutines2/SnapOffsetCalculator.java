/*
 * Provides snap offsets in one of two ways, chosen by kind. Kind 0 works on an anchored
 * BackPressedEffect state: it adds no approach offset, and the snap offset is the distance from
 * the current offset to the anchor chosen by CancellationSubmitContinuation.resolveTarget, or to
 * the current target when targetFilter rejects that anchor. Any other kind treats state as a
 * PagerState: the approach target is held to within one page of the current page, and the snap
 * offset is chosen by snapOffset among the nearest page offsets on either side, or zero. Fields
 * are Object and cast on each call, so a kind that does not match its fields throws
 * ClassCastException.
 */
package app.coroutines2;

import app.text.Preconditions;
import app.util.PagerDirection;

import java.util.Collection;
import java.util.List;

public final class SnapOffsetCalculator implements androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider {

    /**
     * A BackPressedEffect for kind 0 and a PagerState for other kinds.
     */
    public final Object state;

    /**
     * A DensityLambda for kind 0 and a w1.t_2 for other kinds.
     */
    public final Object snapLayoutInfo;

    /**
     * A Function1 for kind 0 and a po.p_2 taking (velocity, lower, upper) for other kinds.
     */
    public final kotlin.Function snapOffset;

    public final int kind;

    public SnapOffsetCalculator(int kind, Object state, Object snapLayoutInfo, kotlin.Function snapOffset) {
        this.kind          = kind;
        this.state         = state;
        this.snapLayoutInfo = snapLayoutInfo;
        this.snapOffset    = snapOffset;
    }

    @Override
    public final float calculateApproachOffset(float velocity, float distance) {
        switch (this.kind) {
            case 0:
                // Anchored states add no approach distance before snapping.
                return 0.0F;
            default:
                {
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.state;
                    int spacing = pagerState.n();
                    androidx.compose.runtime.MutableState layoutInfo = pagerState.p;
                    int step = ((w1.r_2) layoutInfo.getValue()).c + spacing;
                    float offset = 0.0F;
                    // When step is 0 the offset stays 0, which also avoids dividing by zero below.
                    if (step != 0) {
                        int current;
                        // A negative velocity counts from the next page; for example, page index 3
                        // with velocity -5 gives current 4.
                        if (velocity < 0.0F) {
                            current = pagerState.e + 1;
                        } else {
                            current = pagerState.e;
                        }
                        // Example: distance 250, step 100 and current 3 give target 5, which is
                        // then clamped to 0..pageCount.
                        int target = (int) (distance / step) + current;
                        int count = pagerState.getPageCount();
                        int snapDistance = 0;
                        int clamped = kotlin.ranges.RangesKt.coerceIn(target, 0, count);
                        w1.t_2 provider = (w1.t_2) this.snapLayoutInfo;
                        pagerState.n();
                        int size = ((w1.r_2) layoutInfo.getValue()).c;
                        long start = current;
                        provider.getClass();
                        long range = 1;
                        long lower = start - range;
                        long upper = start + range;
                        // Allow at most one item away from the current one, then convert to pixels.
                        int raw = Math.abs((kotlin.ranges.RangesKt.coerceIn(kotlin.ranges.RangesKt.coerceIn(clamped, (int) (lower < 0L ? 0L : lower), (int) (upper > 2147483647L ? 2147483647L : upper)), 0, pagerState.getPageCount()) - current) * step) - step;
                        if (raw >= 0) {
                            snapDistance = raw;
                        }
                        // The distance takes the sign of the velocity; for example, 100 with
                        // velocity -2 gives -100.
                        offset = snapDistance == 0 ? snapDistance : Math.signum(velocity) * snapDistance;
                    }
                    return offset;
                }
        }
    }

    @Override
    public final float calculateSnapOffset(float velocity) {
        switch (this.kind) {
            case 0:
                {
                    BackPressedEffect anchoredState = (BackPressedEffect) this.state;
                    float current = anchoredState.offset();
                    Object target = CancellationSubmitContinuation.resolveTarget(anchoredState.positions(), current, velocity,
                            (kotlin.jvm.functions.Function1) this.snapOffset, (DensityLambda) this.snapLayoutInfo);
                    Object accepted = !((Boolean) anchoredState.targetFilter.invoke(target)).booleanValue()
                            ? anchoredState.currentTarget.getValue() : target;
                    // Example: accepted anchor at 300 with the current offset at 120 gives 180.
                    return anchoredState.positions().positionOf(accepted) - current;
                }
            default:
                {
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.state;
                    androidx.compose.foundation.gestures.snapping.SnapPosition snapPosition = pagerState.getLayoutInfo().getSnapPosition();
                    List items = pagerState.getLayoutInfo().getVisiblePagesInfo();
                    int size = ((Collection) items).size();
                    // The infinities mark a side with no candidate yet. A result that is still
                    // infinite at the end becomes fallback.
                    float upper = Float.POSITIVE_INFINITY;
                    float lower = Float.NEGATIVE_INFINITY;
                    float fallback = 0.0F;
                    // Closest item offsets on either side of the snap position.
                    for (int i = 0; i < size; i++) {
                        w1.e_2 item = (w1.e_2) items.get(i);
                        int mainAxisSize = fe.wd_2.a(pagerState.getLayoutInfo());
                        int startOffset = -pagerState.getLayoutInfo().getViewportStartOffset();
                        int endOffset = pagerState.getLayoutInfo().getAfterContentPadding();
                        int pageSize = pagerState.getLayoutInfo().getPageSize();
                        // A delta of 0 or less can become lower, the one nearest 0 from below; a
                        // delta of 0 or more can become upper. For example, deltas -120, -20, 80
                        // and 180 give lower -20 and upper 80.
                        float delta = (float) item.k
                                - snapPosition.position(mainAxisSize, pageSize, startOffset, endOffset, item.a, pagerState.getPageCount());
                        if (delta <= 0.0F && delta > lower) {
                            lower = delta;
                        }
                        if (delta >= 0.0F && delta < upper) {
                            upper = delta;
                        }
                    }
                    // A missing side copies the other side. With no visible pages, both end up
                    // positive infinity, which the last step turns into 0.
                    if (lower == Float.NEGATIVE_INFINITY) {
                        lower = upper;
                    }
                    if (upper == Float.POSITIVE_INFINITY) {
                        upper = lower;
                    }
                    // When pagerState.d() is false, a forward fling as judged by
                    // PagerDirection.movesForward zeroes both bounds, and any other fling zeroes
                    // only upper.
                    if (!pagerState.d()) {
                        if (PagerDirection.movesForward(pagerState, velocity)) {
                            lower = 0.0F;
                            upper = 0.0F;
                        } else {
                            upper = 0.0F;
                        }
                    }
                    // When pagerState.c() is false, lower is zeroed, and upper is zeroed too
                    // unless the fling moves forward.
                    if (!pagerState.c()) {
                        boolean forward = PagerDirection.movesForward(pagerState, velocity);
                        lower = 0.0F;
                        if (!forward) {
                            upper = 0.0F;
                        }
                    }
                    float result = ((Number) ((po.p_2) this.snapOffset).invoke(velocity, lower, upper)).floatValue();
                    // Any value other than lower, upper or 0 is reported through
                    // Preconditions.throwIllegalState with the three allowed values.
                    if (result != lower && result != upper && result != 0.0F) {
                        Preconditions.throwIllegalState(
                                "Final Snapping Offset Should Be one of " + lower + ", " + upper + " or 0.0");
                    }
                    // An infinite choice, which can come from the no-pages case, is replaced by 0.
                    return result != Float.POSITIVE_INFINITY && result != Float.NEGATIVE_INFINITY
                            ? result : fallback;
                }
        }
    }
}
