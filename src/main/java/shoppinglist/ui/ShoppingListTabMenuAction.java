/*
 * Handles a choice made in a tab's dialog: it dispatches one ShoppingListIntent through onIntent
 * and then hides the dialog by setting showDialog to false. kind 0 confirms deletion of the tab's
 * list by its id, kind 1 requests a modifiable share of the tab, and any other value requests an
 * unmodifiable share.
 */
package shoppinglist.ui;

import kotlin.Unit;

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ShoppingListTabMenuAction implements Function0 {
    public final int kind;
    public final Function1 onIntent;
    public final ShoppingListTab tab;
    /**
     * Cleared only after the intent is dispatched, so an exception thrown from onIntent would
     * leave the dialog showing.
     */
    public final MutableState showDialog;

    public ShoppingListTabMenuAction(Function1 onIntent, ShoppingListTab tab, MutableState showDialog, int kind) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.tab = tab;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.onIntent.invoke(new ShoppingListIntent.OnDeleteConfirmed(tab.getListId()));
                    Boolean hidden = Boolean.FALSE;
                    showDialog.setValue(hidden);
                    break;
                }
            // Share intents carry the whole tab, while the delete intent above carries only its
            // list id.
            case 1:
                {
                    this.onIntent.invoke(new ShoppingListIntent.OnShareModifiableClicked(tab));
                    Boolean hidden = Boolean.FALSE;
                    showDialog.setValue(hidden);
                    break;
                }
            default:
                {
                    this.onIntent.invoke(new ShoppingListIntent.OnShareUnmodifiableClicked(tab));
                    Boolean hidden = Boolean.FALSE;
                    showDialog.setValue(hidden);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
