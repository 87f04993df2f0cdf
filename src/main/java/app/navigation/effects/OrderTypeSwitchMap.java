/*
 * Builds a lookup table from OrderType ordinals to the codes 1 and 2 used by switch statements.
 * Constants not listed, or missing when the class loads, stay at 0.
 */
package app.navigation.effects;

import cz.pridador.base.lib.order.model.data.order.OrderType;

public abstract class OrderTypeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$lib$order$model$data$order$OrderType;

    static {
        // Sized by the runtime enum, so any OrderType ordinal indexes the table without overflow.
        int[] map = new int[OrderType.values().length];
        try {
            map[OrderType.ORDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            map[OrderType.PURCHASED_GOODS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$cz$alza$base$lib$order$model$data$order$OrderType = map;
    }
}
