/*
 * Creates four Compose composable lambdas once, when the class is first loaded, and holds them in
 * static fields for reuse. Each wraps a content function from one of three classes, picked by an
 * integer argument.
 */
package app.inbox;

import app.comparison.ComparisonComposableLambda;
import app.payment.ui2.CaseDispatchFunction;
import app.payment.ui2.ComposableContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class InboxSortOrders {
    public static final ComposableLambda sortByDate;
    public static final ComposableLambda sortByPriority;
    public static final ComposableLambda sortByTitle;
    public static final ComposableLambda sortByType;

    static {
        ComposableContentLambda composable = new ComposableContentLambda(8);
        // composableLambdaInstance takes the fixed integer as the lambda's key and false as its
        // tracked flag. This means the same key always names the same content, whatever the field
        // is called.
        sortByDate = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-672103680, false, composable);
        CaseDispatchFunction composable2 = new CaseDispatchFunction(28);
        sortByTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-302601860, false, composable2);
        ComposableContentLambda composable3 = new ComposableContentLambda(9);
        sortByType = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2075949195, false, composable3);
        ComparisonComposableLambda composable4 = new ComparisonComposableLambda(17);
        sortByPriority = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1074675866, false, composable4);
    }
}
