/*
 * Derives one value from a LazyListState, chosen by an index fixed at construction. The options
 * include a spacing, a clamped progress, checks on keyed visible items, raw counters, lists of
 * indices and an end-of-list check. Each invoke reads the state again, so results follow the list
 * as it scrolls. The return type changes with the index and may be a Boolean, an Integer, a Float,
 * a Pair, a List or an l5.f_2 instance, among others.
 */
package app.comparison;

import app.ui2.ComplaintCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StateCheckGetter implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 10 have their own case, and every other value runs the default end-of-list
     * check.
     */
    public final int index;
    public final androidx.compose.foundation.lazy.LazyListState state;

    public StateCheckGetter(androidx.compose.foundation.lazy.LazyListState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (index) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                // The same arithmetic as mode 0 of ActionInvoker. The result is 1.0f only when
                // both MutableIntState values are zero; for example, 0 and 5 give -4.0f.
                float totalWidth = 1.0f - ((androidx.compose.runtime.MutableIntState) content.e.c).getIntValue() - ((androidx.compose.runtime.MutableIntState) content.e.b).getIntValue();
                // Picks 0 when both values are zero and 4 otherwise; the number is handed to the
                // l5.f_2 constructor.
                float spacingHeight = (totalWidth == 1.0f) ? 0 : 4;
                return new l5.f_2(spacingHeight);
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                // Only the value from c is divided by 600; the value from b is added whole. With c
                // at 300 and b at 0 this gives 1 - 0.5 = 0.5, with both at 0 it gives 1.0, and any
                // b of 1 or more pushes it to 0 or below.
                float progress = Math.min(1.0f, 1.0f - (((androidx.compose.runtime.MutableIntState) content.e.c).getIntValue() / 600.0f + ((androidx.compose.runtime.MutableIntState) content.e.b).getIntValue()));
                // Negatives are clamped to 0.0f, so the returned Float lies between 0 and 1.
                return progress < 0.0f ? 0.0f : progress;
            }
            case 2: {
                Iterable visibleLines = (Iterable) state.getLayoutInfo().getVisibleItemsInfo();
                Iterator iterator = visibleLines.iterator();
                while (true) {
                    // line is reset to null on each pass, so when the iterator runs out result is
                    // null and the check returns false.
                    androidx.compose.foundation.lazy.LazyListItemInfo line = null;
                    if (iterator.hasNext()) {
                        line = (androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next();
                        // Keys are compared with equals, so the item must be keyed with exactly
                        // the string productDetailGallery; any other key moves on to the next
                        // item.
                        if (!line.getKey().equals("productDetailGallery")) continue;
                    }
                    result = line;
                    break;
                }
                return result != null;
            }
            case 3: {
                Iterable visibleLines = (Iterable) state.getLayoutInfo().getVisibleItemsInfo();
                Iterator iterator = visibleLines.iterator();
                androidx.compose.foundation.lazy.LazyListItemInfo firstLine = null;
                while (true) {
                    if (!iterator.hasNext()) break;
                    androidx.compose.foundation.lazy.LazyListItemInfo line = (androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next();
                    if (line.getKey().equals("sectionsKey")) {
                        firstLine = line;
                        break;
                    }
                }
                // True only when the sectionsKey item is visible and its offset is exactly 0. A
                // shifted item or an absent one gives false.
                return firstLine != null && firstLine.getOffset() == 0;
            }
            case 4: {
                // The same read as index 8: the raw int from e.b, boxed as an Integer.
                return ((androidx.compose.runtime.MutableIntState) state.e.b).getIntValue();
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                boolean isEnd = ((androidx.compose.runtime.MutableIntState) content.e.c).getIntValue() > 0;
                // True as soon as either MutableIntState value is positive; false only when both
                // are zero or below.
                return isEnd || ((androidx.compose.runtime.MutableIntState) content.e.b).getIntValue() > 0;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                return content.i.b();
            }
            case 7: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                // Counts every item in the list, not just the visible ones.
                return content.getLayoutInfo().getTotalItemsCount();
            }
            case 8: {
                return ((androidx.compose.runtime.MutableIntState) state.e.b).getIntValue();
            }
            case 9: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                Collection displayLines = (Collection) content.getLayoutInfo().getVisibleItemsInfo();
                // With nothing visible, the result is the shared empty list and ComplaintCollector
                // is not called.
                if (!displayLines.isEmpty()) {
                    Iterable<androidx.compose.foundation.lazy.LazyListItemInfo> layoutLines = (Iterable<androidx.compose.foundation.lazy.LazyListItemInfo>) ComplaintCollector.collect(content);
                    ArrayList<Integer> currentKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(layoutLines, 10));
                    for (androidx.compose.foundation.lazy.LazyListItemInfo line : layoutLines) {
                        // Only each item's index is kept, in the order that
                        // ComplaintCollector.collect returns the items.
                        currentKeys.add(line.getIndex());
                    }
                    result = currentKeys;
                } else {
                    result = kotlin.collections.EmptyList.INSTANCE;
                }
                return result;
            }
            case 10: {
                // indices of the first and last items with a non-negative offset
                androidx.compose.foundation.lazy.LazyListState content = state;
                Iterable iterable$iv = (Iterable) content.getLayoutInfo().getVisibleItemsInfo();
                ArrayList<androidx.compose.foundation.lazy.LazyListItemInfo> destination$iv = new ArrayList<>();
                for (Object element$iv : iterable$iv) {
                    androidx.compose.foundation.lazy.LazyListItemInfo line = (androidx.compose.foundation.lazy.LazyListItemInfo) element$iv;
                    // Items with negative offsets are dropped. For example, offsets -20, 0 and 150
                    // for indices 4, 5 and 6 give Pair(5, 6).
                    if (line.getOffset() >= 0) {
                        destination$iv.add((androidx.compose.foundation.lazy.LazyListItemInfo) element$iv);
                    }
                }
                androidx.compose.foundation.lazy.LazyListItemInfo firstLine = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.firstOrNull(destination$iv);
                Integer firstKey = (firstLine != null) ? Integer.valueOf(firstLine.getIndex()) : null;
                androidx.compose.foundation.lazy.LazyListItemInfo lastLine = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(destination$iv);
                Integer lastKey = (lastLine != null) ? Integer.valueOf(lastLine.getIndex()) : null;
                // Both elements are null when no visible item has a non-negative offset, and both
                // hold the same index when exactly one does.
                return new kotlin.Pair(firstKey, lastKey);
            }
            default: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                List columnItems = (List) content.getLayoutInfo().getVisibleItemsInfo();
                androidx.compose.foundation.lazy.LazyListItemInfo lastColumn = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(columnItems);
                // True when nothing is visible, or when the last visible item's end fits within
                // the viewport. Offset 900 plus size 100 against an end offset of 1000 gives true,
                // while a size of 120 gives false.
                return lastColumn == null || (lastColumn.getSize() + lastColumn.getOffset() <= content.getLayoutInfo().getViewportEndOffset());
            }
        }
    }
}
