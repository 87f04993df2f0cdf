/*
 * Exposes one static Compose lambda created at class load from LambdaDispatcher(29), the class
 * that also backs the addresses (28), delayed-payment (27) and ObroRen (26) singletons.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$GalsaLixFragmentKt {

    public static final ComposableSingletons$GalsaLixFragmentKt instance = new ComposableSingletons$GalsaLixFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-286184981, false, new LambdaDispatcher(29));
}
