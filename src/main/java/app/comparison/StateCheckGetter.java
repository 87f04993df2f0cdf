package app.comparison;

import app.ui2.ComplaintCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Index chooses which value is derived from the state; every read happens when invoke is called,
 * not at construction.
 */
public final class StateCheckGetter implements kotlin.jvm.functions.Function0 {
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
                float totalWidth = 1.0f - ((androidx.compose.runtime.MutableIntState) content.e.c).h() - ((androidx.compose.runtime.MutableIntState) content.e.b).h();
                // Spacing is 0 when both offsets are zero, for example 0 and 0, and 4 otherwise.
                float spacingHeight = (totalWidth == 1.0f) ? 0 : 4;
                return new l5.f_2(spacingHeight);
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                // The c offset is scaled by 600 before adding the b offset. For example c 300 and
                // b 0 give 1 minus 0.5, which is 0.5. The result is capped at 1 above and clamped
                // at 0 below.
                float progress = Math.min(1.0f, 1.0f - (((androidx.compose.runtime.MutableIntState) content.e.c).h() / 600.0f + ((androidx.compose.runtime.MutableIntState) content.e.b).h()));
                return progress < 0.0f ? 0.0f : progress;
            }
            case 2: {
                Iterable visibleLines = (Iterable) state.h().k;
                Iterator iterator = visibleLines.iterator();
                // Ends with line null when no entry has the key, so the result is true only if the
                // gallery key is present.
                while (true) {
                    t1.p_2 line = null;
                    if (iterator.hasNext()) {
                        line = (t1.p_2) iterator.next();
                        if (!line.l.equals("productDetailGallery")) continue;
                    }
                    result = line;
                    break;
                }
                return result != null;
            }
            case 3: {
                Iterable visibleLines = (Iterable) state.h().k;
                Iterator iterator = visibleLines.iterator();
                t1.p_2 firstLine = null;
                while (true) {
                    if (!iterator.hasNext()) break;
                    t1.p_2 line = (t1.p_2) iterator.next();
                    if (line.l.equals("sectionsKey")) {
                        firstLine = line;
                        break;
                    }
                }
                // False when the sections key is absent; otherwise true only when that entry's p
                // equals 0.
                return firstLine != null && firstLine.p == 0;
            }
            case 4: {
                return ((androidx.compose.runtime.MutableIntState) state.e.b).h();
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                boolean isEnd = ((androidx.compose.runtime.MutableIntState) content.e.c).h() > 0;
                // True if either offset is positive; both zero or negative gives false.
                return isEnd || ((androidx.compose.runtime.MutableIntState) content.e.b).h() > 0;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                return content.i.b();
            }
            case 7: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                return content.h().n;
            }
            case 8: {
                return ((androidx.compose.runtime.MutableIntState) state.e.b).h();
            }
            case 9: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                Collection displayLines = (Collection) content.h().k;
                // An empty line list short-circuits to the shared empty list without calling
                // collect.
                if (!displayLines.isEmpty()) {
                    Iterable<t1.p_2> layoutLines = (Iterable<t1.p_2>) ComplaintCollector.collect(content);
                    // The capacity comes from the iterable's size, with 10 as the fallback count.
                    ArrayList<Integer> currentKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(layoutLines, 10));
                    for (t1.p_2 line : layoutLines) {
                        currentKeys.add(line.a);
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
                Iterable iterable$iv = (Iterable) content.h().g();
                ArrayList<t1.p_2> destination$iv = new ArrayList<>();
                for (Object element$iv : iterable$iv) {
                    t1.p_2 line = (t1.p_2) element$iv;
                    if (line.p >= 0) {
                        destination$iv.add((t1.p_2) element$iv);
                    }
                }
                // Keys come from the first and last entries whose p is at least 0, in iteration
                // order; both are null when none qualify.
                t1.p_2 firstLine = (t1.p_2) kotlin.collections.CollectionsKt.firstOrNull(destination$iv);
                Integer firstKey = (firstLine != null) ? Integer.valueOf(firstLine.a) : null;
                t1.p_2 lastLine = (t1.p_2) kotlin.collections.CollectionsKt.lastOrNull(destination$iv);
                Integer lastKey = (lastLine != null) ? Integer.valueOf(lastLine.a) : null;
                return new kotlin.Pair(firstKey, lastKey);
            }
            default: {
                androidx.compose.foundation.lazy.LazyListState content = state;
                List columnItems = (List) content.h().k;
                t1.p_2 lastColumn = (t1.p_2) kotlin.collections.CollectionsKt.lastOrNull(columnItems);
                // True when the list is empty or when the last entry ends at or before m, measured
                // as q plus p.
                return lastColumn == null || (lastColumn.q + lastColumn.p <= content.h().m);
            }
        }
    }
}
