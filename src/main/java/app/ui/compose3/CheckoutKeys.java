package app.ui.compose3;

import app.buyback.ui.ItemContent;
import app.buyback.ui.ItemSlot;

import app.lambdas.ComposableLambda;

/**
 * Static composable slots created once at class load; each wraps a content lambda with a fixed
 * integer key.
 */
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
        // Each ComposableLambda gets its own fixed key, so two slots must not share a key.
        ItemContent itemContentA = new ItemContent(26);
        slotA = new ComposableLambda(itemContentA, false, 946606317);
        ItemContent itemContentB = new ItemContent(27);
        slotB = new ComposableLambda(itemContentB, false, -1160995702);
        ItemContent itemContentC = new ItemContent(28);
        slotC = new ComposableLambda(itemContentC, false, -528983622);
        ItemContent itemContentD = new ItemContent(29);
        slotD = new ComposableLambda(itemContentD, false, 1436225885);
        ComposeScreenLambda lambdaE = new ComposeScreenLambda(0);
        slotE = new ComposableLambda(lambdaE, false, -1035206560);
        ComposeScreenLambda lambdaF = new ComposeScreenLambda(1);
        slotF = new ComposableLambda(lambdaF, false, -1783977279);
        ComposeScreenLambda lambdaG = new ComposeScreenLambda(2);
        slotG = new ComposableLambda(lambdaG, false, 863368387);
        ItemSlot lambdaH = new ItemSlot(9);
        slotH = new ComposableLambda(lambdaH, false, 1761009143);
        ItemSlot lambdaI = new ItemSlot(10);
        slotI = new ComposableLambda(lambdaI, false, 99303430);
    }
}
