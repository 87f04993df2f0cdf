/*
 * Stores one composable lambda built around ComposableLambdas(26) as content, created when the
 * class loads, with the class's single instance in INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.useredit;

import app.compose3.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$EditPersonalDataFragmentKt {
    public static final ComposableSingletons$EditPersonalDataFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$EditPersonalDataFragmentKt editPersonalDataFragmentKt = new ComposableSingletons$EditPersonalDataFragmentKt();
        INSTANCE = editPersonalDataFragmentKt;
        // Created once here with tracking off (false), so all users of content share this one
        // lambda.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(253111480, false, new ComposableLambdas(26));
    }
}
