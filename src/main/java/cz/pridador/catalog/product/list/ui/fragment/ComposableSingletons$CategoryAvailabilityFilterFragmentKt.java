/*
 * Holds one static composable lambda that wraps the availability filter body, so every use shares
 * the same instance.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$CategoryAvailabilityFilterFragmentKt {
    public static final ComposableSingletons$CategoryAvailabilityFilterFragmentKt INSTANCE = new ComposableSingletons$CategoryAvailabilityFilterFragmentKt();
    /**
     * The int is passed as the lambda's key, false turns tracking off, and the block is the
     * stateless body singleton.
     */
    public static final ComposableLambda categoryAvailabilityFilterLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(806464422, false, ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1.INSTANCE);
}
