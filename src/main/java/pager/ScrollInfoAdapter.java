/*
 * Answers LazyLayoutBeyondBoundsState queries from a PagerState's layout info, widening the
 * visible page range by buffer pages on each side and clamping the result to valid indices.
 */
package pager;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.pager.PagerLayoutInfoKt;
import androidx.compose.foundation.pager.PagerState;

public final class ScrollInfoAdapter implements LazyLayoutBeyondBoundsState {
    public final PagerState state;
    public final int buffer;

    public ScrollInfoAdapter(PagerState state, int i) {
        this.state = state;
        this.buffer = i;
    }

    @Override
    public final int getItemCount() {
        return this.state.getPageCount();
    }

    @Override
    public final int getLastPlacedIndex() {
        // Needs at least one visible page, because last() throws NoSuchElementException on an
        // empty list.
        PagerState state = this.state;
        // Capped at getPageCount() - 1 so adding buffer never reaches past the final index.
        return Math.min(state.getPageCount() - 1, kotlin.collections.CollectionsKt.last(state.getLayoutInfo().getVisiblePagesInfo()).getIndex() + this.buffer);
    }

    @Override
    public final int itemsPerViewport() {
        PagerState state = this.state;
        if (state.getLayoutInfo().getVisiblePagesInfo().size() == 0) {
            return 0;
        }
        // A 1000 px viewport with 300 px pages and 20 px spacing gives 1000 / 320 = 3. A zero
        // stride returns 1 before any division, and a quotient under 1 is raised to 1.
        int visible = PagerLayoutInfoKt.getMainAxisViewportSize(state.getLayoutInfo());
        int pageSize = state.getLayoutInfo().getPageSize() + state.getLayoutInfo().getPageSpacing();
        if (pageSize == 0) {
            return 1;
        }
        int a = visible / pageSize;
        if (a < 1) {
            return 1;
        }
        return a;
    }

    @Override
    public final boolean getHasVisibleItems() {
        return !this.state.getLayoutInfo().getVisiblePagesInfo().isEmpty();
    }

    @Override
    public final int getFirstPlacedIndex() {
        PagerState state = this.state;
        // With first visible page 1 and buffer 3, 1 - 3 = -2 is raised to 0.
        return Math.max(0, state.getFirstVisiblePage$foundation() - this.buffer);
    }
}
