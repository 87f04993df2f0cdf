/*
 * Exposes one composable lambda wrapping ReducerFunction(25) as content, built when the class
 * loads, along with the single INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.twofactor;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit4.ReducerFunction;

public final class ComposableSingletons$TwoFactorPopupFragmentKt {
    public static final ComposableSingletons$TwoFactorPopupFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$TwoFactorPopupFragmentKt twoFactorPopupFragmentKt = new ComposableSingletons$TwoFactorPopupFragmentKt();
        INSTANCE = twoFactorPopupFragmentKt;
        // Because it is created once here with false as the tracking flag, every use of content
        // gets the same lambda.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-346234342, false, new ReducerFunction(25));
    }
}
