/*
 * Describes the order filter entry as a single shared instance. It reports id "order", the orders
 * text as its name, priority 4 in OrderGroup, and the default display mode and sort order, and it
 * is always enabled.
 */
package orderfilter;

import filter.DisplayMode;
import filter.DisplayModes;
import filter.FilterGroup;
import filter.FilterItem;
import filter.SortOrder;
import group.OrderGroup;
import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.orders.texts.OrderTexts;

public final class OrderFilterItem implements FilterItem {
    public static final OrderFilterItem INSTANCE = new OrderFilterItem();
    public static final AllOptionsLabel nameRes = OrderTexts.orders;
    /**
     * priority and group are assigned in the static block after INSTANCE already exists; the
     * constructor reads neither, so every getter sees the final values.
     */
    public static final int priority;
    public static final OrderGroup group;

    static {
        priority = 4;
        group = OrderGroup.INSTANCE;
    }

    @Override // filter.FilterItem
    public final FilterGroup getGroup() {
        return group;
    }

    @Override // filter.FilterItem
    public final String getId() {
        return "order";
    }

    @Override // filter.FilterItem
    public final LocalizedText getName() {
        return nameRes;
    }

    @Override // filter.FilterItem
    public final int getPriority() {
        return priority;
    }

    @Override // filter.FilterItem
    public final DisplayMode getDisplayMode() {
        return DisplayModes.DEFAULT;
    }

    @Override // filter.FilterItem
    public final boolean isEnabled() {
        return true;
    }

    @Override // filter.FilterItem
    public final SortOrder getSortOrder() {
        return SortOrder.DEFAULT;
    }
}
