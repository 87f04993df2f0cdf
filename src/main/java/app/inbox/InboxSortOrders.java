package app.inbox;

import app.comparison.ComparisonComposableLambda;
import app.payment.ui2.CaseDispatchFunction;
import app.payment.ui2.ComposableContentLambda;

import composables.ComposableLambda;

/**
 * Composable content for each sort option, created once when the class loads.
 */
public abstract class InboxSortOrders {
    public static final ComposableLambda sortByDate;
    public static final ComposableLambda sortByPriority;
    public static final ComposableLambda sortByTitle;
    public static final ComposableLambda sortByType;

    static {
        ComposableContentLambda composable = new ComposableContentLambda(8);
        // The large numeric argument is a fixed key for each lambda, and it must stay the same for
        // every composition.
        sortByDate = new ComposableLambda(composable, false, -672103680);
        CaseDispatchFunction composable2 = new CaseDispatchFunction(28);
        // The initialization order here differs from the field order, which does not matter
        // because each field is set only once.
        sortByTitle = new ComposableLambda(composable2, false, -302601860);
        ComposableContentLambda composable3 = new ComposableContentLambda(9);
        sortByType = new ComposableLambda(composable3, false, 2075949195);
        ComparisonComposableLambda composable4 = new ComparisonComposableLambda(17);
        sortByPriority = new ComposableLambda(composable4, false, -1074675866);
    }
}
