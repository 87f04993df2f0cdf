/*
 * Holds one static Compose lambda built once at class load from LambdaDispatcher(27); the ObroRen,
 * GalsaLix addresses and GalsaLix singletons use 26, 28 and 29.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$DelayedPaymentFragmentKt {

    public static final ComposableSingletons$DelayedPaymentFragmentKt instance = new ComposableSingletons$DelayedPaymentFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(747437323, false, new LambdaDispatcher(27));
}
