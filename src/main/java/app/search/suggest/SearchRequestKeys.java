/*
 * Holds ComposableLambda singletons built once when the class is initialized, each from a fixed
 * int key, the tracked flag false, and a ScreenContentLambda or ComposeRegistryKey block made with
 * a distinct integer. Java runs the field initializers and the static block in the order written,
 * so the blocks are built with ScreenContentLambda 18 to 21 first, then ComposeRegistryKey
 * arguments 7, 8, 9, 1, 2, 3, 4, 5 and 6 in that order.
 */
package app.search.suggest;

import complaint.guide.ui.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import archive.chat.ComposeRegistryKey;

public abstract class SearchRequestKeys {
    /**
     * The first argument is the lambda's key and false creates it untracked; the
     * ScreenContentLambda argument steps from 18 to 21 across requestKeyA to requestKeyD.
     */
    public static final ComposableLambda requestKeyA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-277118033, false, new ScreenContentLambda(18));
    public static final ComposableLambda requestKeyB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(523813681, false, new ScreenContentLambda(19));
    public static final ComposableLambda requestKeyC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1223204110, false, new ScreenContentLambda(20));
    public static final ComposableLambda requestKeyD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1324745395, false, new ScreenContentLambda(21));
    /**
     * From here on the blocks are ComposeRegistryKey instances; requestKeyE to requestKeyG take 7
     * to 9, and requestKeyH to requestKeyJ take 1 to 3.
     */
    public static final ComposableLambda requestKeyE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-162058017, false, new ComposeRegistryKey(7));
    public static final ComposableLambda requestKeyF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2050620433, false, new ComposeRegistryKey(8));
    public static final ComposableLambda requestKeyG = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1161867067, false, new ComposeRegistryKey(9));
    public static final ComposableLambda requestKeyH = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1172074454, false, new ComposeRegistryKey(1));
    public static final ComposableLambda requestKeyI = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2034434131, false, new ComposeRegistryKey(2));
    public static final ComposableLambda requestKeyJ = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-223450173, false, new ComposeRegistryKey(3));

    static {
        // Created in sequence with the others, but the instance is not stored.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-150448856, false, new ComposeRegistryKey(4));
    }

    /**
     * Initialized after the static block above, because static initializers run in textual order.
     */
    public static final ComposableLambda requestKeyK = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1585957736, false, new ComposeRegistryKey(5));
    public static final ComposableLambda requestKeyL = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(739609482, false, new ComposeRegistryKey(6));
}
