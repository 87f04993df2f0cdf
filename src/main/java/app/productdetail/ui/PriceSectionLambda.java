/*
 * Replays a seven-argument product composable with a stored item list, a weight, four
 * ProductIntentAdapter values and a ProductIntentMapper. Selector 0 draws ProductDeliveries, and
 * any other value draws productCarousel. Both callees receive the same arguments in the same
 * order. The composer comes from invoke's first argument, and the changed mask is a forced 1.
 */
package app.productdetail.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceSectionLambda implements Function2 {
    public final int $$arguments;
    public final ProductIntentAdapter $bottomPadding;
    public final ProductIntentMapper $style;
    public final ProductIntentAdapter $endPadding;
    public final float $weight;
    public final ProductIntentAdapter $topPadding;
    public final ProductIntentAdapter $startPadding;
    public final List $items;

    /**
     * The four adapters are stored and passed on in start, end, top, bottom order, so swapping
     * constructor arguments swaps them at the call. The unused argument is never stored.
     */
    public PriceSectionLambda(List items, float weight, ProductIntentAdapter startPadding, ProductIntentAdapter endPadding,
                              ProductIntentAdapter topPadding, ProductIntentAdapter bottomPadding,
                              ProductIntentMapper style, int unused, int arguments) {
        this.$$arguments = arguments;
        this.$items = items;
        this.$weight = weight;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0:
                ((Integer) p2).intValue();
                // The incoming changed value is dropped, so recomposition cannot skip this call
                // based on it.
                ProductDetailComposables.ProductDeliveries($items, $weight,
                        $startPadding, $endPadding, $topPadding, $bottomPadding, $style,
                        (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every selector other than 0, including negative ones, draws the carousel.
            default:
                ((Integer) p2).intValue();
                ProductDetailComposables.productCarousel($items, $weight,
                        $startPadding, $endPadding, $topPadding, $bottomPadding, $style,
                        (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
