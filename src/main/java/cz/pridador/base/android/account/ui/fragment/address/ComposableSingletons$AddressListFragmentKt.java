/*
 * Keeps a single composable lambda around StateReducer(20) in content, created when the class
 * loads, plus the lone INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.address;

import androidx.compose.runtime.internal.ComposableLambda;

import app.state4.StateReducer;

public final class ComposableSingletons$AddressListFragmentKt {
    public static final ComposableSingletons$AddressListFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$AddressListFragmentKt addressListFragmentKt = new ComposableSingletons$AddressListFragmentKt();
        INSTANCE = addressListFragmentKt;
        // The second argument, false, makes the lambda untracked; it is created once and reused by
        // every caller of content.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(682383249, false, new StateReducer(20));
    }
}
