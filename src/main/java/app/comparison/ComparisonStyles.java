/*
 * Holds ten composable lambdas as static fields, each created once when the class is first loaded.
 * Each is made by composableLambdaInstance from a fixed integer key, the flag false and a
 * selector-based lambda from BoxContentLambda, BoxItemLambda or ComparisonComposableLambda.
 * Callers share these single instances rather than building new lambdas on every composition. The
 * class is abstract and has no other members, so it acts only as a holder for these fields.
 */
package app.comparison;

import boxes.BoxContentLambda;
import boxes.BoxItemLambda;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Every field is static final, so all screens read the same ten instances for the life of the
 * process.
 */
public abstract class ComparisonStyles {
    /**
     * Only this field wraps a BoxContentLambda; the next two wrap BoxItemLambda with selectors 3
     * and 4.
     */
    public static final ComposableLambda titleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-956103773, false, new BoxContentLambda(14));
    public static final ComposableLambda subtitleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-201694404, false, new BoxItemLambda(3));
    public static final ComposableLambda labelStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1383685493, false, new BoxItemLambda(4));
    /**
     * The remaining seven fields wrap ComparisonComposableLambda, using each selector from 0 to 6
     * once.
     */
    public static final ComposableLambda priceStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-204877745, false, new ComparisonComposableLambda(3));
    public static final ComposableLambda valueStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1168313573, false, new ComparisonComposableLambda(4));
    public static final ComposableLambda badgeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(398148321, false, new ComparisonComposableLambda(5));
    public static final ComposableLambda iconStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-615811059, false, new ComparisonComposableLambda(6));
    public static final ComposableLambda dividerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2121512655, false, new ComparisonComposableLambda(0));
    public static final ComposableLambda cellStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-561577162, false, new ComparisonComposableLambda(1));
    public static final ComposableLambda footerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1957280809, false, new ComparisonComposableLambda(2));
}
