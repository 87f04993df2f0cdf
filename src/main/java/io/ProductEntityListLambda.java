/*
 * Supplies the content of one lazy-list item. It looks up the Pair at the given index and takes
 * its second value as a ProductEntity. It then passes that entity to the stored itemContent along
 * with the item width, an optional measured height and the item spacing. The change checks for the
 * scope and the index decide whether the item runs or is skipped.
 */
package io;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.unit.Dp;

public final class ProductEntityListLambda implements Function4 {
    public final List items;
    public final ComposableLambda itemContent;
    public final float itemWidth;
    public final IntState measuredCount;
    public final State measuredHeight;
    public final float itemSpacing;

    public ProductEntityListLambda(List list, ComposableLambda composableLambda, float f, IntState intState, State animatedState, float f10) {
        this.items = list;
        this.itemContent = composableLambda;
        this.itemWidth = f;
        this.measuredCount = intState;
        this.measuredHeight = animatedState;
        this.itemSpacing = f10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // If the caller gave no status for the scope (bits 1–2) or the index (bits 4–5), the
        // composer compares them itself. It sets 4 or 2 for the scope, and 32 or 16 for the index,
        // meaning changed or same.
        if ((changed & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is possible only when the flags masked with 0x93 equal 146, that is, both
        // arguments unchanged, bit 7 set and the force bit clear.
        boolean shouldRun = (flags & 0x93) != 146;
        int force = flags & 1;
        if (composer.shouldExecute(shouldRun, force)) {
            // Only the pair's second value is read here, and the index must lie within the list.
            Pair intentEvent = (Pair) this.items.get(index);
            composer.startReplaceGroup(1694045765);
            ProductEntity product = (ProductEntity) intentEvent.getSecond();
            Dp width = DpBox.of(this.itemWidth);
            // The height is only known once at least one item has been measured
            Dp height = this.measuredCount.getIntValue() > 0 ? (Dp) this.measuredHeight.getValue() : null;
            Dp spacing = DpBox.of(this.itemSpacing);
            Integer noChanges = 0;
            // Zero changed flags give itemContent no change information, so it has to compare each
            // argument itself.
            this.itemContent.invoke(product, width, height, spacing, composer, noChanges);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
