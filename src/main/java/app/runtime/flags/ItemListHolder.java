package app.runtime.flags;

import java.util.List;

import model.serial.ItemGroup;

/**
 * Passes its three arguments straight to ItemGroup and adds no behaviour of its own.
 */
public final class ItemListHolder extends ItemGroup {
    public ItemListHolder(List list, int index, List otherList) {
        super(list, index, otherList);
    }
}
