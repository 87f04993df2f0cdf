/*
 * Creates nine ComposableLambda singletons once, when the class loads. Each one wraps a content
 * object built by ItemContent, ComposeScreenLambda or ItemSlot with an integer selector. Each
 * wrapper gets a fixed integer key and false for the tracked flag, and the static fields hand the
 * same instances to every caller.
 */
package app.ui.compose3;

import app.buyback.ui.ItemContent;
import app.buyback.ui.ItemSlot;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CheckoutKeys {
    public static final ComposableLambda slotA;
    public static final ComposableLambda slotB;
    public static final ComposableLambda slotC;
    public static final ComposableLambda slotD;
    public static final ComposableLambda slotE;
    public static final ComposableLambda slotF;
    public static final ComposableLambda slotG;
    public static final ComposableLambda slotH;
    public static final ComposableLambda slotI;

    static {
        // The key is how Compose identifies this lambda's group, so changing a key makes content
        // composed under it count as different content.
        ItemContent itemContentA = new ItemContent(26);
        slotA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(946606317, false, itemContentA);
        ItemContent itemContentB = new ItemContent(27);
        slotB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1160995702, false, itemContentB);
        ItemContent itemContentC = new ItemContent(28);
        slotC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-528983622, false, itemContentC);
        ItemContent itemContentD = new ItemContent(29);
        slotD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1436225885, false, itemContentD);
        ComposeScreenLambda lambdaE = new ComposeScreenLambda(0);
        slotE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1035206560, false, lambdaE);
        ComposeScreenLambda lambdaF = new ComposeScreenLambda(1);
        slotF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1783977279, false, lambdaF);
        ComposeScreenLambda lambdaG = new ComposeScreenLambda(2);
        slotG = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(863368387, false, lambdaG);
        ItemSlot lambdaH = new ItemSlot(9);
        slotH = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1761009143, false, lambdaH);
        ItemSlot lambdaI = new ItemSlot(10);
        slotI = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(99303430, false, lambdaI);
    }
}
