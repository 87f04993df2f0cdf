package app.runtime.flags;

import java.util.List;

import app.lists.BaseItemList;

/**
 * Passes its three arguments straight to BaseItemList and adds no behaviour of its own.
 */
public final class ItemListHolder extends BaseItemList {
    public ItemListHolder(List list, int index, List otherList) {
        super(list, index, otherList);
    }
}
