package app.comparison;

import boxes.BoxContentLambda;
import boxes.BoxItemLambda;
import composables.ComposableLambda;

/**
 * Shared composable singletons, each wrapping a body lambda with its inner tag; the number after
 * false is the key that tells the composer these groups apart, so every constant needs its own
 * distinct key.
 */
public abstract class ComparisonStyles {
    public static final ComposableLambda titleStyle = new ComposableLambda(new BoxContentLambda(14), false, -956103773);
    public static final ComposableLambda subtitleStyle = new ComposableLambda(new BoxItemLambda(3), false, -201694404);
    public static final ComposableLambda labelStyle = new ComposableLambda(new BoxItemLambda(4), false, -1383685493);
    public static final ComposableLambda priceStyle = new ComposableLambda(new ComparisonComposableLambda(3), false, -204877745);
    public static final ComposableLambda valueStyle = new ComposableLambda(new ComparisonComposableLambda(4), false, -1168313573);
    public static final ComposableLambda badgeStyle = new ComposableLambda(new ComparisonComposableLambda(5), false, 398148321);
    public static final ComposableLambda iconStyle = new ComposableLambda(new ComparisonComposableLambda(6), false, -615811059);
    public static final ComposableLambda dividerStyle = new ComposableLambda(new ComparisonComposableLambda(0), false, 2121512655);
    public static final ComposableLambda cellStyle = new ComposableLambda(new ComparisonComposableLambda(1), false, -561577162);
    public static final ComposableLambda footerStyle = new ComposableLambda(new ComparisonComposableLambda(2), false, 1957280809);
}
