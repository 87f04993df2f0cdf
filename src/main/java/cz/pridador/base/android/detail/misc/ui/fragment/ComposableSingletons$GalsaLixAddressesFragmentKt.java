/*
 * Exposes one static Compose lambda built once at class load, with tracking off, from
 * LambdaDispatcher(28); neighbouring singletons use 26, 27 and 29 of that class.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$GalsaLixAddressesFragmentKt {

    public static final ComposableSingletons$GalsaLixAddressesFragmentKt instance = new ComposableSingletons$GalsaLixAddressesFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-880429691, false, new LambdaDispatcher(28));
}
