/*
 * Replays a tabContent call with the tab, its ListScrollState and all captured callbacks, using
 * the composer passed to invoke. The two int fields are not forwarded as data. Each is run through
 * updateChangedFlags and becomes one of the two changed masks tabContent takes.
 */
package shoppinglist.ui;

import kotlin.Unit;

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.ListScrollState;

import androidx.compose.runtime.Composer;

public final class ShoppingListTabContent implements Function2 {
    public final ShoppingListTab tab;
    public final ListScrollState listState;
    public final boolean isEditMode;
    public final boolean isSelectable;
    public final Function0 onAddClick;
    public final Function1 onSelectTab;
    public final Function1 onRenameClick;
    public final Function1 onDeleteClick;
    public final Function1 onShareClick;
    public final Function1 onSortClick;
    public final Function1 onFilterClick;
    public final Function1 onSearchClick;
    public final Function2 itemContent;
    public final Function2 headerContent;
    /**
     * First changed mask; invoke ORs in 1 before updateChangedFlags, so columnCount 0 becomes 1
     * and 6 becomes 7.
     */
    public final int columnCount;
    /**
     * Second changed mask, run through updateChangedFlags without the extra bit.
     */
    public final int itemCount;

    public ShoppingListTabContent(ShoppingListTab tab, ListScrollState listState, boolean isEditMode, boolean isSelectable,
            Function0 onAddClick, Function1 onSelectTab, Function1 onRenameClick, Function1 onDeleteClick,
            Function1 onShareClick, Function1 onSortClick, Function1 onFilterClick, Function1 onSearchClick,
            Function2 itemContent, Function2 headerContent, int columnCount, int itemCount) {
        this.tab = tab;
        this.listState = listState;
        this.isEditMode = isEditMode;
        this.isSelectable = isSelectable;
        this.onAddClick = onAddClick;
        this.onSelectTab = onSelectTab;
        this.onRenameClick = onRenameClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onSearchClick = onSearchClick;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.columnCount = columnCount;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first mask gets bit 0, the bit this document's composables treat as forcing
        // execution.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1);
        int flagsHigh = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(itemCount);
        ShoppingListComposables2.tabContent(tab, listState, isEditMode, isSelectable, onAddClick, onSelectTab, onRenameClick,
                onDeleteClick, onShareClick, onSortClick, onFilterClick, onSearchClick, itemContent, headerContent, composer,
                flags, flagsHigh);
        return Unit.INSTANCE;
    }
}
