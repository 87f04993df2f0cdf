/*
 * Checkbox callback for a shopping list picker row. It takes the new checked value and reports it
 * to onSelected together with the ShoppingList held by the picker item. Every index does the same.
 */
package shoppinglist.ui;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList;
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShoppingListPickerCallback implements Function1 {
    public final int actionIndex;
    public final Function2 onSelected;
    public final ShoppingListPickerItem pickerItem;

    public ShoppingListPickerCallback(Function2 onSelected, ShoppingListPickerItem pickerItem, int actionIndex) {
        this.actionIndex = actionIndex;
        this.onSelected = onSelected;
        this.pickerItem = pickerItem;
    }

    @Override
    public final Object invoke(Object it) {
        int index = this.actionIndex;
        // The argument must be a non-null Boolean. A null passes the cast, but booleanValue then
        // throws NullPointerException, so onSelected never sees null.
        Boolean isChecked = (Boolean) it;
        isChecked.booleanValue();
        switch (index) {
            case 0: {
                ShoppingList shoppingList = this.pickerItem.getShoppingList();
                // The boxed Boolean is passed on, not its unboxed value, so onSelected receives
                // the same object this callback was given.
                this.onSelected.invoke(shoppingList, isChecked);
                break;
            }
            default: {
                ShoppingList shoppingList = this.pickerItem.getShoppingList();
                this.onSelected.invoke(shoppingList, isChecked);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
