/*
 * Exposes one composable lambda built around VisionReducerFunction(5) as content, created when the
 * class loads, together with the single INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.changepassword;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ChangePasswordFragmentKt {
    public static final ComposableSingletons$ChangePasswordFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$ChangePasswordFragmentKt changePasswordFragmentKt = new ComposableSingletons$ChangePasswordFragmentKt();
        INSTANCE = changePasswordFragmentKt;
        // Created once here with tracking off (false), so all readers of content share this single
        // lambda instance.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(268992788, false, new VisionReducerFunction(5));
    }
}
