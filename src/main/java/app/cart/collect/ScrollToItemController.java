/*
 * Scrolls a row of tabs so the chosen tab sits centered, with the offset clamped to the scroll
 * range. A scroll coroutine is launched only when the index changes and the target offset differs
 * from the current one.
 */
package app.cart.collect;

import animation.FiniteContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.ScrollState;
import java.util.ArrayList;
import mathutil.MathUtils;
import androidx.compose.ui.unit.Density;

public final class ScrollToItemController {

    /**
     * Index from the previous call, null before the first call.
     */
    public Integer lastIndex;
    public final ScrollState scrollState;
    public final CoroutineScope scope;
    public final FiniteContext context;

    public ScrollToItemController(ScrollState scrollState, CoroutineScope coroutineScope, FiniteContext finiteContext) {
        this.scrollState = scrollState;
        this.scope = coroutineScope;
        this.context = finiteContext;
    }

    public final void scrollToItem(Density offsetScope, int edgeOffset, ArrayList list, int index) {
        Integer previous = this.lastIndex;
        // Repeated calls with the same index do nothing, and lastIndex is updated even when the
        // index is out of range and nothing scrolls.
        if (previous == null || previous.intValue() != index) {
            this.lastIndex = index;
            TabPosition target = (TabPosition) CollectionsKt.getOrNull(list, index);
            if (target != null) {
                TabPosition lastTab = (TabPosition) CollectionsKt.last(list);
                // A non-null target means the list has at least one element for last(). The total
                // width is the right edge of the last tab in pixels plus edgeOffset.
                int totalWidth = offsetScope.roundToPx(lastTab.left + lastTab.width) + edgeOffset;
                ScrollState scrollState = this.scrollState;
                int visibleWidth = totalWidth - scrollState.maxValueState.getIntValue();
                // offset that centers the target item in the visible area
                int centeredOffset = offsetScope.roundToPx(target.left) - (visibleWidth / 2 - offsetScope.roundToPx(target.width) / 2);
                // Example at density 1: a last tab at 300 with width 100 gives a total of 400, and
                // a max scroll of 150 leaves a visible width of 250. A tab at 200 with width 100
                // then centers at 200 − (125 − 50) = 125, which lies inside [0, 150]. Integer
                // halving rounds down.
                int maxOffset = totalWidth - visibleWidth;
                int targetOffset = MathUtils.clampInt(centeredOffset, 0, maxOffset < 0 ? 0 : maxOffset);
                if (scrollState.valueState.getIntValue() != targetOffset) {
                    ScrollToTabLambda scrollTask = new ScrollToTabLambda(targetOffset, 0, this, null);
                    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollTask);
                }
            }
        }
    }
}
