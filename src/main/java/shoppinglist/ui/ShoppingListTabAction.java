/*
 * Tap callback for a shopping list tab. Indexes 0 and 1 send the tab's list id to onListId, and
 * every other index sends the whole ShoppingListTab. The same Function1 therefore receives a Long
 * or a tab depending on how it was built.
 */
package shoppinglist.ui;

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShoppingListTabAction implements Function0 {
    public final int actionIndex;
    public final Function1 onListId;
    public final ShoppingListTab shoppingListTab;

    public ShoppingListTabAction(Function1 onListId, ShoppingListTab shoppingListTab, int actionIndex) {
        this.actionIndex = actionIndex;
        this.onListId = onListId;
        this.shoppingListTab = shoppingListTab;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;
        switch (index) {
            case 0: {
                // The id is forwarded as the boxed Long returned by getListId, without unboxing.
                Long listId = this.shoppingListTab.getListId();
                this.onListId.invoke(listId);
                break;
            }
            case 1: {
                Long listId = this.shoppingListTab.getListId();
                this.onListId.invoke(listId);
                break;
            }
            default: {
                // For index 2 and above, onListId must accept a ShoppingListTab argument rather
                // than an id.
                this.onListId.invoke(this.shoppingListTab);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
