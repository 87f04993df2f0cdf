/*
 * Holds one composable lambda built once when the class loads, so every use reads the same shared
 * instance instead of creating a new one.
 */
package cz.pridador.base.android.order.finished.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import ib.LambdaBody;

public final class ComposableSingletons$FinishedOrderFragmentKt {
    public static final ComposableSingletons$FinishedOrderFragmentKt INSTANCE = new ComposableSingletons$FinishedOrderFragmentKt();
    /**
     * The false flag creates the lambda as untracked; its body is a LambdaBody built with argument
     * 24.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-176893254, false, new LambdaBody(24));
}
