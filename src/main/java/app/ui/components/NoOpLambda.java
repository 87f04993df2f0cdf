package app.ui.components;

/**
 * Lambda that ignores its arguments and returns null.
 */
public final class NoOpLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Shared stateless instance. invoke never touches its arguments, so one copy serves every
     * caller.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        // Returns null rather than Unit.INSTANCE, so callers must accept a null result.
        return null;
    }
}
