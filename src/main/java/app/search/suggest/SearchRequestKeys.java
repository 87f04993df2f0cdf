package app.search.suggest;

import complaint.guide.ui.ScreenContentLambda;

import composable.ComposableLambda;

import registry.ComposeRegistryKey;

/**
 * Holds the composable lambdas that are shared across the search screen, each created once when
 * the class loads.
 */
public abstract class SearchRequestKeys {
    /**
     * The int argument is the lambda's fixed key, so changing it makes earlier composition state
     * no longer match.
     */
    public static final ComposableLambda requestKeyA = new ComposableLambda(new ScreenContentLambda(18), false, -277118033);
    public static final ComposableLambda requestKeyB = new ComposableLambda(new ScreenContentLambda(19), false, 523813681);
    public static final ComposableLambda requestKeyC = new ComposableLambda(new ScreenContentLambda(20), false, -1223204110);
    public static final ComposableLambda requestKeyD = new ComposableLambda(new ScreenContentLambda(21), false, 1324745395);
    public static final ComposableLambda requestKeyE = new ComposableLambda(new ComposeRegistryKey(7), false, -162058017);
    public static final ComposableLambda requestKeyF = new ComposableLambda(new ComposeRegistryKey(8), false, 2050620433);
    public static final ComposableLambda requestKeyG = new ComposableLambda(new ComposeRegistryKey(9), false, 1161867067);
    public static final ComposableLambda requestKeyH = new ComposableLambda(new ComposeRegistryKey(1), false, 1172074454);
    public static final ComposableLambda requestKeyI = new ComposableLambda(new ComposeRegistryKey(2), false, 2034434131);
    public static final ComposableLambda requestKeyJ = new ComposableLambda(new ComposeRegistryKey(3), false, -223450173);

    static {
        // Created in sequence with the others, but the instance is not stored.
        new ComposableLambda(new ComposeRegistryKey(4), false, -150448856);
    }

    public static final ComposableLambda requestKeyK = new ComposableLambda(new ComposeRegistryKey(5), false, -1585957736);
    public static final ComposableLambda requestKeyL = new ComposableLambda(new ComposeRegistryKey(6), false, 739609482);
}
