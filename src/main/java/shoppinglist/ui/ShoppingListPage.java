/*
 * Renders one row of a lazy shopping list. Given an item scope and an index, it looks up the
 * KeyedItem at that index, attaches item-placement animations and gives the product card a set of
 * callbacks that bind the product, and for two of them also the tab, to the page-level handlers.
 * Each callback is cached in the composer's remembered slots and rebuilt only when a handler, the
 * product or the tab changes. The changed-flag check at the start lets the composer skip the whole
 * row when neither the scope nor the index changed.
 */
package shoppinglist.ui;

import camera.image.HashCombiner;
import androidx.compose.animation.core.FiniteAnimationSpec;

import app.cache.KeyedItem;

import kotlin.Unit;

import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import lazy.LazyItemScopeImpl;

import lazyitems.ItemAnimations;


import androidx.compose.runtime.Composer;

import transition.TransitionSpec;

public final class ShoppingListPage implements Function4 {
    /**
     * Holds KeyedItem entries whose item is a ShoppingListProductWithAmount; an index outside its
     * bounds makes get throw.
     */
    public final List items;
    public final ShoppingListTab tab;
    public final Function1 onItemClick;
    public final Function2 onSelectionChange;
    public final Function2 onDeleteProduct;
    public final Function1 onIncrease;
    public final Function1 onDecrease;
    public final Function1 onRemove;
    public final Function1 onMove;

    public ShoppingListPage(List items, ShoppingListTab tab, Function1 onItemClick, Function2 onSelectionChange,
            Function2 onDeleteProduct, Function1 onIncrease, Function1 onDecrease, Function1 onRemove, Function1 onMove) {
        this.items = items;
        this.tab = tab;
        this.onItemClick = onItemClick;
        this.onSelectionChange = onSelectionChange;
        this.onDeleteProduct = onDeleteProduct;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.onRemove = onRemove;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        // The 6 mask covers the scope argument; when those bits are zero the caller knew nothing,
        // so the composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((flags & 6) == 0) {
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Likewise the 0x30 mask covers the index: 32 is merged in if it changed, 16 if not.
        if ((flags & 0x30) == 0) {
            dirty |= ((Composer) composer).changedInt(index) ? 32 : 16;
        }
        // 0x93 keeps bit 0, the "same" bits 2 and 16, and 128, so the result equals 146 only when
        // scope and index are both unchanged, 128 is set and bit 0 is clear. Example: flags 128
        // with both unchanged gives dirty 146 and hasChanges false; a changed index gives 2|32|128
        // = 162, masked to 130, so hasChanges is true.
        boolean hasChanges = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        // When the composer declines (nothing changed and bit 0 not forcing), the row is skipped
        // with skipToGroupEnd and its previous output is kept.
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            KeyedItem keyedItem = (KeyedItem) this.items.get(index);
            // The two replace groups opened here are closed in reverse order after productCard, so
            // they must stay balanced.
            composerImpl.startReplaceGroup(-1040099680);
            ShoppingListProductWithAmount product = (ShoppingListProductWithAmount) keyedItem.item;
            composerImpl.startReplaceGroup(240349538);
            ShoppingListTab currentTab = this.tab;
            boolean canModifyList = currentTab.getCanModifyList();
            FiniteAnimationSpec fadeInSpec = HashCombiner.spring(0.0F, 400.0F, null, 5);
            long threshold = 1;
            // threshold << 32 | threshold & 0xffffffffL packs 1 into both 32-bit halves of one
            // long, giving 0x100000001.
            FiniteAnimationSpec placementSpec = HashCombiner.keyframeSpec(0.0F, 400.0F, 1, threshold << 32 | threshold & 0xffffffffL);
            FiniteAnimationSpec fadeOutSpec = HashCombiner.spring(0.0F, 400.0F, null, 5);
            // itemScope is cast to LazyItemScopeImpl, so any other scope implementation would fail
            // here with ClassCastException.
            TransitionSpec itemModifier = ItemAnimations.animateItem((LazyItemScopeImpl) itemScope, fadeInSpec, placementSpec, fadeOutSpec);
            Function1 itemClickHandler = this.onItemClick;
            // The non-short-circuit | makes every changed() call run each time; each one records
            // its argument in a slot, so skipping one would shift the slots read afterwards.
            boolean itemClickChanged = composerImpl.changed(itemClickHandler) | composerImpl.changed(product);
            // rememberedValue reads the next positional slot, so the seven remember blocks below
            // must keep this order on every recomposition.
            Object itemClickValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new wrapper is built on first composition (slot still empty) or when the handler
            // or product changed; otherwise the cached instance is reused, so productCard receives
            // the identical callback object.
            if (itemClickChanged || itemClickValue == empty) {
                itemClickValue = new ProductClickAction(itemClickHandler, product, 0);
                composerImpl.updateRememberedValue(itemClickValue);
            }
            Function0 onClick = (Function0) itemClickValue;
            Function2 selectionHandler = onSelectionChange;
            // Tab-bound actions also depend on the tab, so switching tabs rebuilds them even when
            // the product is the same.
            boolean selectionChanged = composerImpl.changed(selectionHandler) | composerImpl.changed(product) | composerImpl.changed(currentTab);
            Object selectionValue = composerImpl.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                selectionValue = new ProductTabAction(selectionHandler, product, currentTab, 0);
                composerImpl.updateRememberedValue(selectionValue);
            }
            Function0 onSelect = (Function0) selectionValue;
            Function2 deleteHandler = this.onDeleteProduct;
            boolean deleteChanged = composerImpl.changed(deleteHandler) | composerImpl.changed(product) | composerImpl.changed(currentTab);
            Object deleteValue = composerImpl.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new ProductTabAction(deleteHandler, product, currentTab, 1);
                composerImpl.updateRememberedValue(deleteValue);
            }
            Function0 onDelete = (Function0) deleteValue;
            Function1 increaseHandler = onIncrease;
            boolean increaseChanged = composerImpl.changed(increaseHandler) | composerImpl.changed(product);
            Object increaseValue = composerImpl.rememberedValue();
            if (increaseChanged || increaseValue == empty) {
                // ProductInputAction is created with kinds 0, 1 and 2 for the increase, decrease
                // and remove handlers; each is keyed only on its handler and the product.
                increaseValue = new ProductInputAction(increaseHandler, product, 0);
                composerImpl.updateRememberedValue(increaseValue);
            }
            Function1 onIncreaseAmount = (Function1) increaseValue;
            Function1 decreaseHandler = this.onDecrease;
            boolean decreaseChanged = composerImpl.changed(decreaseHandler) | composerImpl.changed(product);
            Object decreaseValue = composerImpl.rememberedValue();
            if (decreaseChanged || decreaseValue == empty) {
                decreaseValue = new ProductInputAction(decreaseHandler, product, 1);
                composerImpl.updateRememberedValue(decreaseValue);
            }
            Function1 onDecreaseAmount = (Function1) decreaseValue;
            Function1 removeHandler = this.onRemove;
            boolean removeChanged = composerImpl.changed(removeHandler) | composerImpl.changed(product);
            Object removeValue = composerImpl.rememberedValue();
            if (removeChanged || removeValue == empty) {
                removeValue = new ProductInputAction(removeHandler, product, 2);
                composerImpl.updateRememberedValue(removeValue);
            }
            Function1 onRemoveProduct = (Function1) removeValue;
            Function1 moveHandler = this.onMove;
            boolean moveChanged = composerImpl.changed(moveHandler) | composerImpl.changed(product);
            Object moveValue = composerImpl.rememberedValue();
            if (moveChanged || moveValue == empty) {
                // The move handler goes through ProductClickAction, so onMove receives the bare
                // ShoppingListProduct when the card calls it.
                moveValue = new ProductClickAction(moveHandler, product, 1);
                composerImpl.updateRememberedValue(moveValue);
            }
            ShoppingListComposables2.productCard(itemModifier, product, canModifyList, onClick, onSelect, onDelete,
                    onIncreaseAmount, onDecreaseAmount, onRemoveProduct, (Function0) moveValue, composerImpl, 0);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
