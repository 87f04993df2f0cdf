/*
 * A restartable composable body that calls ProductTilesRow again with the captured items, tile
 * width and height, spacing, enabled flag, padding, per-item content and header content. The
 * arguments are stored once and forwarded unchanged, so a rerun draws the same row; only the
 * composer given at invoke changes from call to call. Each item is drawn by the five-argument
 * content function.
 */
package io;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class ProductTilesLambda implements Function2 {

    public final Countable items;
    public final float itemWidth;
    public final float itemHeight;
    public final float spacing;
    public final boolean enabled;
    public final PaddingValues boxScope;
    public final Function5 itemContent;
    public final ComposableLambda headerContent;

    /**
     * The changed argument is not stored. The parameter named itemsIndexedContent becomes
     * itemContent, and the PaddingValues is kept in a field named boxScope.
     */
    public ProductTilesLambda(Countable countable, float itemWidth, float itemHeight, float spacing, boolean enabled, PaddingValues boxScope, Function5 itemsIndexedContent, ComposableLambda composableLambda, int changed) {
        this.items = countable;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.spacing = spacing;
        this.enabled = enabled;
        this.boxScope = boxScope;
        this.itemContent = itemsIndexedContent;
        this.headerContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Countable countable = this.items;
        float itemWidth = this.itemWidth;
        float itemHeight = this.itemHeight;
        float spacing = this.spacing;
        boolean enabled = this.enabled;
        PaddingValues scope = this.boxScope;
        Function5 itemsIndexedContent = this.itemContent;
        ComposableLambda composableLambda = this.headerContent;
        // Flags of 7 set the force bit and the two bits above it, which describe the first
        // argument, while most other lambdas here pass only 1. ProductTilesRow receives the result
        // of updateChangedFlags on this value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ProductPanelsKt.ProductTilesRow(countable, itemWidth, itemHeight, spacing, enabled, scope, itemsIndexedContent, composableLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
