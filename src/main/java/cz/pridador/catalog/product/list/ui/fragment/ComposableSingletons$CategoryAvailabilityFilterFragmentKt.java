package cz.pridador.catalog.product.list.ui.fragment;

import composable.ComposableLambda;

public final class ComposableSingletons$CategoryAvailabilityFilterFragmentKt {
    public static final ComposableSingletons$CategoryAvailabilityFilterFragmentKt INSTANCE = new ComposableSingletons$CategoryAvailabilityFilterFragmentKt();
    /**
     * Created once and reused; the constant is its stable key, and false marks it as not tracked.
     */
    public static final ComposableLambda categoryAvailabilityFilterLambda = new ComposableLambda(ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1.INSTANCE, false, 806464422);
}
