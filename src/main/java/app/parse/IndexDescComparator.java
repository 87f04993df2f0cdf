/*
 * Orders IndexedTask objects by descending index, so higher indices come first. Other element
 * types fail the cast.
 */
package app.parse;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class IndexDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        return Intrinsics.compare(((IndexedTask) o2).index, ((IndexedTask) o1).index);
    }
}
