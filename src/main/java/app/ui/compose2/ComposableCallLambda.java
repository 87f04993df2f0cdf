/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Integer, always returning Unit. The constructor chosen fixes mode: the first
 * stores a Modifier and SheetProperties and selects ConfirmationScreens.BottomSheet, while the
 * second stores an OrderTextState and ContainerStyle and selects ClickableContainers.a. invoke
 * casts the shared Object fields content and style back by mode, so their runtime types must match
 * the mode the constructor set.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import app.cart.collect.ContainerStyle;
import app.cart.collect.ClickableContainers;
import androidx.compose.ui.Modifier;
import app.ui.painter.SheetProperties;
import app.ui.components.OrderTextState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {

    public final int mode;
    public final Function0 action;
    public final Object content;
    public final Object style;
    public final long colorA;
    public final long colorB;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int flags;

    public ComposableCallLambda(Function0 action, Modifier modifier, SheetProperties sheetProperties, long j, long j2, androidx.compose.runtime.internal.ComposableLambda textStyle, int i, int i2) {
        mode = 0;
        this.action = action;
        this.content = modifier;
        this.style = sheetProperties;
        colorA = j;
        colorB = j2;
        this.textStyle = textStyle;
        // In mode 0 the last int becomes flags, which invoke passes unchanged as the trailing
        // argument of BottomSheet.
        flags = i2;
    }

    public ComposableCallLambda(Function0 action, OrderTextState orderText, long j, long j2, ContainerStyle containerStyle, androidx.compose.runtime.internal.ComposableLambda textStyle, int i) {
        mode = 1;
        this.action = action;
        this.content = orderText;
        colorA = j;
        colorB = j2;
        style = containerStyle;
        this.textStyle = textStyle;
        flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iN;
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) content;
                SheetProperties sheetProperties = (SheetProperties) style;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 uses a fixed constant for the changed bits rather than a captured value.
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
                ConfirmationScreens.BottomSheet(action, modifier, sheetProperties, colorA, colorB, textStyle, composer, iN, flags);
                break;
            default:
                OrderTextState orderTextState = (OrderTextState) content;
                ContainerStyle containerStyle = (ContainerStyle) style;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of flags before updateChangedFlags, so flags 4 becomes 5; in
                // this mode flags serves as the changed value, and no separate defaults argument
                // is passed.
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ClickableContainers.a(action, orderTextState, colorA, colorB, containerStyle, textStyle, composer2, iN);
                break;
        }
        return Unit.INSTANCE;
    }
}
