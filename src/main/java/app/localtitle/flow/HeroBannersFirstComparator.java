/*
 * Comparator that puts HeroBanners items ahead of all other LocalTitleDataItems and treats items
 * within the same group as equal.
 */
package app.localtitle.flow;

import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Orders hero banner items before all other items.
 */
public final class HeroBannersFirstComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // A banner compared with any other item gives compare(0, 1) = -1, so the banner sorts
        // first.
        return Intrinsics.compare(!(((LocalTitleDataItems) o1) instanceof LocalTitleDataItems.HeroBanners) ? 1 : 0, !(((LocalTitleDataItems) o2) instanceof LocalTitleDataItems.HeroBanners) ? 1 : 0);
    }

}
