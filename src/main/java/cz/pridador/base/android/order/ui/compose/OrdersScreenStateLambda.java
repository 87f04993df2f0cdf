/*
 * Bundles two MutableState holders and a no-argument callback into a Function0 whose behaviour is
 * fixed by an index. The three-argument constructor always uses index 0 and takes the callback
 * first, while the four-argument one takes the states first and accepts any index.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrdersScreenStateLambda implements Function0 {
    public final androidx.compose.runtime.MutableState target;
    public final int target1;
    public final androidx.compose.runtime.MutableState target2;
    public final Function0 target3;

    public OrdersScreenStateLambda(Function0 onAction, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.target1 = 0;
        this.target3 = onAction;
        this.target = firstState;
        this.target2 = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.target1) {
            case 0:
                return OrdersScreenComposeKt.invokeWithState(this.target3, this.target, this.target2);
            case 1:
                // Resets the first state to an empty text value and the second to false
                androidx.compose.ui.text.input.TextFieldValue textFieldValue = textfield.TextFieldValues.empty();
                // Both states are written before target3 runs, so the callback sees the reset
                // values, and the call returns Unit.
                this.target.setValue(textFieldValue);
                Boolean bool = Boolean.FALSE;
                this.target2.setValue(bool);
                this.target3.invoke();
                return Unit.INSTANCE;
            default:
                // Any index other than 0 or 1 reads both states' current values, casts them to
                // Function4 and Function1, and passes them along with the callback's numeric
                // result as an int. A result that is not a Number throws.
                return new w1.o_2((kotlin.jvm.functions.Function4) this.target.getValue(), (Function1) this.target2.getValue(), ((Number) this.target3.invoke()).intValue());
        }
    }

    public OrdersScreenStateLambda(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, Function0 onAction, int index) {
        this.target1 = index;
        this.target = firstState;
        this.target2 = secondState;
        this.target3 = onAction;
    }
}
