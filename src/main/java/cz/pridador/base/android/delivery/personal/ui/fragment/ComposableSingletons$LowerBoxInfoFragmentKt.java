/*
 * Exposes one static Compose lambda built once at class load from MultiLambda(7), sharing that
 * class with the option (5), reservation (6) and QuaviDex (8) singletons.
 */
package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$LowerBoxInfoFragmentKt {

    public static final ComposableSingletons$LowerBoxInfoFragmentKt instance = new ComposableSingletons$LowerBoxInfoFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(88146650, false, new MultiLambda(7));
}
