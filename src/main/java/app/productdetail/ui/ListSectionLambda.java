/*
 * Replays one of three list composables with a stored item list, click callback and flags.
 * Selectors 0 and 2 draw WearVariantsList, 1 draws VariantList, and any other value draws
 * ProductRow. Each branch unboxes the incoming changed value but passes the stored flags instead.
 * Bit 0 is set through updateChangedFlags so the callee runs its body rather than skipping. The
 * composer always arrives as invoke's first argument.
 */
package app.productdetail.ui;

import io.LocalTitleComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    public final int $$arguments;
    /**
     * The changed mask captured at construction, reused unchanged on every replay apart from the
     * forced lowest bit.
     */
    public final int $flags;
    public final Function1 $onItemClick;
    public final List $items;

    public ListSectionLambda(List items, Function1 onItemClick, int flags, int arguments) {
        this.$$arguments = arguments;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0:
                ((Integer) p2).intValue();
                ProductDetailComposables.WearVariantsList($items, $onItemClick, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                ProductDetailComposables.VariantList($items, $onItemClick, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                ProductDetailComposables.WearVariantsList($items, $onItemClick, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
            // Selectors of 3 and above, and negative selectors, all reach ProductRow.
            default:
                ((Integer) p2).intValue();
                LocalTitleComposables.ProductRow($items, $onItemClick, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
        }
    }
}
