/*
 * Getter over SecurityCodeComplementViewState: 0 returns the validation state and any other value
 * returns the security code. A value of another type fails the cast.
 */
package app.compose2;

import kotlin.jvm.functions.Function1;
import app.intent.filter.SecurityCodeComplementViewState;

public final class ProductGetter implements Function1 {

    public final int getter;

    public ProductGetter(int getterParameter) {
        getter = getterParameter;
    }

    @Override
    public final Object invoke(Object product) {
        switch (getter) {
            case 0:
                return ((SecurityCodeComplementViewState) product).getSecurityCodeValidationState();
            default:
                return ((SecurityCodeComplementViewState) product).getSecurityCode();
        }
    }
}
