/*
 * Click callback with no arguments that reports an item's position, boxed as an Integer, together
 * with that item's action to the two-argument onSelect callback.
 */
package io;

import cz.pridador.base.lib.catalog.model.data.CategoryGuideItem;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CategoryGuideClickAction implements Function0 {
    public final CategoryGuideItem item;
    public final Function2 onSelect;
    public final int position;

    public CategoryGuideClickAction(Function2 function2, int i, CategoryGuideItem categoryGuideItem) {
        onSelect = function2;
        position = i;
        item = categoryGuideItem;
    }

    @Override
    public final Object invoke() {
        Integer index = Integer.valueOf(this.position);
        // The action is read when the click fires, not at construction, so a null item throws
        // here.
        AppAction action = this.item.getAction();
        this.onSelect.invoke(index, action);
        return Unit.INSTANCE;
    }
}
