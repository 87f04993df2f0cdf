/*
 * Keeps one composable lambda around ScreenContentLambda2(25) in content, made at class load,
 * together with the class's only INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.user;

import app.box2box.ui.ScreenContentLambda2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$PersonalDataFragmentKt {
    public static final ComposableSingletons$PersonalDataFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$PersonalDataFragmentKt personalDataFragmentKt = new ComposableSingletons$PersonalDataFragmentKt();
        INSTANCE = personalDataFragmentKt;
        // Built a single time in the static block, so content is one shared, untracked lambda for
        // all callers.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-541693098, false, new ScreenContentLambda2(25));
    }
}
