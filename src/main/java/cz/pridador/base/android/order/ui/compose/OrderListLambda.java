/*
 * Composable content that renders a list with a selection callback. Kind chooses search results,
 * documents, split orders or order parts. The stored changed flags are passed next to the Composer
 * and the incoming flags.
 */
package cz.pridador.base.android.order.ui.compose;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderListLambda implements Function2 {

    public final int kind;

    /**
     * The element type is not checked here; each target helper decides what the list must contain.
     */
    public final List items;

    public final Function1 onSelect;

    public final int changedFlags;

    /**
     * The third argument is the stored flags and the fourth is kind. Every kind above 2 renders
     * parts.
     */
    public OrderListLambda(List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onSelect = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return CommodityManualsComposeKt.renderSearchResults(this.items, this.onSelect, this.changedFlags, (Composer)p1, (Integer)p2);
            case 1:
                return OrderDetailScreenComposeKt.documentsSection(this.items, this.onSelect, this.changedFlags, (Composer)p1, (Integer)p2);
            case 2:
                return OrderDetailScreenComposeKt.splitOrders(this.items, this.onSelect, this.changedFlags, (Composer)p1, (Integer)p2);
            default:
                return OrderDetailScreenComposeKt.parts(this.items, this.onSelect, this.changedFlags, (Composer)p1, (Integer)p2);
        }
    }
}
