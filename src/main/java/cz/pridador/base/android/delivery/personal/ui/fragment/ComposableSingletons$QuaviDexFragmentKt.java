/*
 * Exposes one static Compose lambda, created once at class load with tracking off, backed by
 * MultiLambda(8), one of four singletons in this package sharing that class.
 */
package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$QuaviDexFragmentKt {

    public static final ComposableSingletons$QuaviDexFragmentKt instance = new ComposableSingletons$QuaviDexFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(489543130, false, new MultiLambda(8));
}
