/*
 * Answers one of three scroll questions about a LazyListState; kind, set at construction, selects
 * the question. Each invoke reads the current state afresh, so the same instance can be polled
 * again and again.
 */
package app.catalog.ui;

import kotlin.jvm.functions.Function0;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class ConditionCheck implements Function0 {
    public final int kind;
    public final LazyListState source;

    public ConditionCheck(LazyListState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // Kind 0 is true once the first visible index is above 3: index 4 gives true and
                // index 3 gives false.
                return source.getFirstVisibleItemIndex() > 3;
            }
            case 1 -> {
                // True when scrolled past index 1 and no visible item carries the filter toolbar key.
                int firstIndex = source.getFirstVisibleItemIndex();
                if (firstIndex <= 1) {
                    return false;
                }
                Iterable visibleItems = (Iterable) source.getLayoutInfo().getVisibleItemsInfo();
                boolean toolbarHidden = true;
                // If the visible list is empty, the loop is skipped and the result stays true.
                if (!(visibleItems instanceof Collection) || !((Collection) visibleItems).isEmpty()) {
                    Iterator iterator = visibleItems.iterator();
                    while (iterator.hasNext()) {
                        if (((LazyListItemInfo) iterator.next()).getKey().equals("filterToolbar")) {
                            toolbarHidden = false;
                            break;
                        }
                    }
                }
                return toolbarHidden;
            }
            // Any other kind returns the total item count as an Integer, with a floor of 1: 0
            // items give 1 and 7 items give 7. Callers therefore get a Boolean for kinds 0 and 1
            // and an Integer for every other kind.
            default -> {
                int itemCount = source.getLayoutInfo().getTotalItemsCount();
                return itemCount < 1 ? 1 : itemCount;
            }
        }
    }
}
