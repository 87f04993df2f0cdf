/*
 * Holds a single composable lambda wrapping ScreenContentLambda2(26), created in the static
 * initializer, plus the lone INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.user;

import app.box2box.ui.ScreenContentLambda2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$UserInfoFragmentKt {
    public static final ComposableSingletons$UserInfoFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$UserInfoFragmentKt userInfoFragmentKt = new ComposableSingletons$UserInfoFragmentKt();
        INSTANCE = userInfoFragmentKt;
        // Runs once at class load, so every reader of content gets this same untracked lambda
        // object.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1399327752, false, new ScreenContentLambda2(26));
    }
}
