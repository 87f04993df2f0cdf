/*
 * When invoked, dispatches an intent that switches the selected list to the captured tab's list
 * id, and returns Unit.
 */
package shoppinglist.ui;

import kotlin.Unit;

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchListAction implements Function0 {
    public final Function1 dispatcher;
    /**
     * Only its list id is read, and that happens at invoke time, not at construction.
     */
    public final ShoppingListTab tab;

    public SwitchListAction(Function1 dispatcher, ShoppingListTab tab) {
        this.dispatcher = dispatcher;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        dispatcher.invoke(new ShoppingListIntent.OnSwitchSelectedInvoked(tab.getListId()));
        return Unit.INSTANCE;
    }
}
