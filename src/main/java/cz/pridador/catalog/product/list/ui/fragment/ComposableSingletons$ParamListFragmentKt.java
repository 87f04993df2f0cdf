/*
 * Wraps the parameter list body in one static composable lambda, so every reference shares that
 * instance.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ParamListFragmentKt {
    public static final ComposableSingletons$ParamListFragmentKt INSTANCE = new ComposableSingletons$ParamListFragmentKt();
    /**
     * Key, tracking off, and the stateless body singleton are passed to the factory.
     */
    public static final ComposableLambda paramListLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2100168890, false, ComposableSingletons$ParamListFragmentKt$1.INSTANCE);
}
