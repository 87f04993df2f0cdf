/*
 * Filled once in the static initializer: ORDERS maps to 1 and PURCHASED_GOODS maps to 2.
 */
package app.order.flow;

import cz.pridador.base.lib.order.model.data.order.OrderType;

// Maps OrderType ordinals to the case numbers used by switches over OrderType.
public abstract class OrderTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$order$model$data$order$OrderType;

    static {
        // Sized to every constant; ordinals not listed keep the default 0.
        int[] map = new int[OrderType.values().length];
        // NoSuchFieldError is caught so a constant absent at run time leaves its slot at 0.
        try {
            map[OrderType.ORDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OrderType.PURCHASED_GOODS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$order$model$data$order$OrderType = map;
    }
}
