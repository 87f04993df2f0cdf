/*
 * Runs one of five small composables that each take two objects, a boolean and two ints: a text
 * row, a cross-sell continue button, an order item service group, a text block and an indicator.
 * The objects and flags are captured at construction, and invoke casts them per case and calls the
 * target with the composer it receives. Case 0 forwards the invoke Integer and both ints unchanged
 * and returns the target's result. The other cases derive the changed bits from flagsA, pass
 * flagsB through and return Unit.
 */
package cz.pridador.base.android.order.ui.compose;

import app.crosssell.ui.CrossSellComposablesKt;
import app.crosssell.ui.ServiceActions;
import app.ui.components.ComposeWidgets;
import complaint.guide.ui.MelmeTecScreens;
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ServiceGroupLambda implements Function2 {
    public final int caseIndex;
    /**
     * The type depends on the case: String for cases 0 and 1, a service group for 2, an
     * AnnotatedString for 3 and a Modifier otherwise.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Changed bits of the original call. In cases 1 to 4 bit 0 is ORed in and the result goes
     * through updateChangedFlags, so 4 becomes 5 before adjustment.
     */
    public final int flagsA;
    /**
     * Passed untouched as the last argument of the calls in cases 1 to 4, after the changed bits.
     */
    public final int flagsB;

    public ServiceGroupLambda(Object first, Object second, boolean flag, int flagsA, int flagsB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return CommodityManualsComposeKt.textRowContent(first, second, this.flag, flagsA, flagsB,
                            composer, intValue);
                }
            case 1:
                {
                    String first = (String) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    // The changed value is rebuilt from flagsA alone, so the Integer given to
                    // invoke does not reach this call.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
                    CrossSellComposablesKt.crossSellContinueButton(first, second, this.flag, composer, changed, flagsB);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    OrderItemDataServiceGroup first = (OrderItemDataServiceGroup) this.first;
                    ServiceActions second = (ServiceActions) this.second;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
                    CrossSellComposablesKt.orderItemServiceGroup(first, second, this.flag, composer, changed, flagsB);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.ui.text.AnnotatedString first = (androidx.compose.ui.text.AnnotatedString) this.first;
                    androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
                    MelmeTecScreens.TextBlock(first, this.flag, second, composer, changed, flagsB);
                    return Unit.INSTANCE;
                }
            // Reached for caseIndex 4 and any other value outside 0 to 3.
            default:
                {
                    androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.ui.graphics.Shape second = (androidx.compose.ui.graphics.Shape) this.second;
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
                    ComposeWidgets.Indicator(first, this.flag, second, composer, changed, flagsB);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor, with flag and second swapped in the parameter list.
     * Both store identically, so the choice only follows the argument order at the call site.
     */
    public ServiceGroupLambda(Object first, boolean flag, Object second, int flagsA, int flagsB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
