/*
 * Holds the product list body in a single static composable lambda that is shared across uses.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ProductListFragmentKt {
    public static final ComposableSingletons$ProductListFragmentKt INSTANCE = new ComposableSingletons$ProductListFragmentKt();
    /**
     * A negative key is still a plain int key; tracking is off, and the block is the body
     * singleton.
     */
    public static final ComposableLambda productListLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-843813770, false, ComposableSingletons$ProductListFragmentKt$1.INSTANCE);
}
