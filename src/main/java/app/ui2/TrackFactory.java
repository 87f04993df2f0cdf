/*
 * Builds a LazyLayoutMeasurer for one lazy-layout item, measuring the item's elements at most once
 * per index through a cache, and offers a null-safe equality helper.
 */
package app.ui2;

import androidx.compose.ui.Alignment;
import animation.SourceList;
import androidx.compose.foundation.gestures.Orientation;
import cache.Cache;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import layout.Element;
import pager.ItemSource;
import pager.LazyLayoutMeasurer;

public abstract class TrackFactory {
    public static final LazyLayoutMeasurer createSegment(SourceList sourceList, int index, long constraints, ItemSource itemSource, long offset, Orientation renderScope, Alignment.Horizontal cursor2, Alignment.Vertical alignmentKey, LayoutDirection observer, int count, Cache cache) {
        Object key = itemSource.keyAt(index);
        // A cached list for this index is reused whatever constraints are passed; on a miss, each
        // element is measured with constraints in source order and the resulting list is cached
        // under the index.
        List list = (List) cache.get(index);
        if (list == null) {
            List items = sourceList.get(index);
            ArrayList arrayList = new ArrayList(items.size());
            int size = items.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(((Element) items.get(i)).measure(constraints));
            }
            cache.put(index, arrayList);
            list = arrayList;
        }
        return new LazyLayoutMeasurer(index, count, list, offset, key, renderScope, cursor2, alignmentKey, observer);
    }

    /**
     * Returns true when both arguments are the same reference, including both null. A null first
     * argument with a non-null second gives false; otherwise first.equals(second) decides.
     */
    public static boolean equal(Object first, Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
