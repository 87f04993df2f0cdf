/*
 * Lookup table that turns a CardType ordinal into a case number: VISA gives 1, MASTERCARD gives 2,
 * and every other type keeps the default 0.
 */
package app.compose2;

import cz.pridador.base.lib.paymentcard.model.data.CardType;

/*
 * This class maps card type to switch statement
 */
public abstract class CardTypeSwitchMap {

    public static final int[] $SwitchMap$cz$alza$base$lib$paymentcard$model$data$CardType;

    static {
        int[] ordinals = new int[CardType.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            ordinals[CardType.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardType.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cz$alza$base$lib$paymentcard$model$data$CardType = ordinals;
    }

    public CardTypeSwitchMap() {
    }
}
