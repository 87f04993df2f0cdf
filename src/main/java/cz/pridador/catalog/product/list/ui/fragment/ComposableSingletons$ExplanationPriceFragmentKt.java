/*
 * Keeps a single static composable lambda around the explanation price body, so one instance is
 * reused.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ExplanationPriceFragmentKt {
    public static final ComposableSingletons$ExplanationPriceFragmentKt INSTANCE = new ComposableSingletons$ExplanationPriceFragmentKt();
    /**
     * Arguments are the lambda key, tracking switched off, and the shared body singleton.
     */
    public static final ComposableLambda explanationPriceLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1495170566, false, ComposableSingletons$ExplanationPriceFragmentKt$1.INSTANCE);
}
