/*
 * Replays a shoppingListContent call with every argument captured at construction plus the
 * composer passed to invoke. The incoming flags argument is only cast to Integer, which throws
 * ClassCastException for any other type. The changed mask is rebuilt as updateChangedFlags(1),
 * which sets bit 0, the bit this document's composables pass to shouldExecute as the force flag.
 */
package shoppinglist.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ShoppingListScreenContent implements Function2 {
    public final boolean isEditMode;
    public final boolean isSelectable;
    public final Function0 onAddClick;
    public final ComposableRenderer renderer;
    /**
     * A colour held as a raw long and passed through unchanged.
     */
    public final long backgroundColor;
    public final Function1 onSelectTab;
    public final Function1 onRenameClick;
    public final Function1 onDeleteClick;
    public final Function1 onShareClick;
    public final Function1 onSortClick;
    public final Function1 onFilterClick;
    public final Function1 onSearchClick;
    public final Function1 onProductClick;
    public final Function2 itemContent;
    public final Function2 headerContent;
    public final Function0 onBackClick;
    /**
     * shoppingListContent takes these values in exactly the order they are stored here, so any
     * change to its parameter list must be mirrored in the call below.
     */
    public final Function1 onIntent;

    public ShoppingListScreenContent(boolean isEditMode, boolean isSelectable, Function0 onAddClick, ComposableRenderer renderer,
            long backgroundColor, Function1 onSelectTab, Function1 onRenameClick, Function1 onDeleteClick,
            Function1 onShareClick, Function1 onSortClick, Function1 onFilterClick, Function1 onSearchClick,
            Function1 onProductClick, Function2 itemContent, Function2 headerContent, Function0 onBackClick,
            Function1 onIntent, int changed) {
        this.isEditMode = isEditMode;
        this.isSelectable = isSelectable;
        this.onAddClick = onAddClick;
        this.renderer = renderer;
        this.backgroundColor = backgroundColor;
        this.onSelectTab = onSelectTab;
        this.onRenameClick = onRenameClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onSearchClick = onSearchClick;
        this.onProductClick = onProductClick;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.onBackClick = onBackClick;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The constant 1 sets only bit 0 in the mask before updateChangedFlags adjusts it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ShoppingListComposables2.shoppingListContent(isEditMode, isSelectable, onAddClick, renderer, backgroundColor,
                onSelectTab, onRenameClick, onDeleteClick, this.onShareClick, onSortClick, onFilterClick, onSearchClick,
                onProductClick, itemContent, headerContent, onBackClick, onIntent, composer, flags);
        return Unit.INSTANCE;
    }
}
