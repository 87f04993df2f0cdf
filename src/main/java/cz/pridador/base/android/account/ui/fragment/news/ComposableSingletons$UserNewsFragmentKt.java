/*
 * Keeps one composable lambda wrapping SwitchingLambda(24) in content, made at class load, plus
 * the class's only instance in INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.news;

import app.compose2.SwitchingLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$UserNewsFragmentKt {
    public static final ComposableSingletons$UserNewsFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$UserNewsFragmentKt userNewsFragmentKt = new ComposableSingletons$UserNewsFragmentKt();
        INSTANCE = userNewsFragmentKt;
        // Built a single time in the static block, so every caller of content gets the same
        // untracked lambda.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1009159270, false, new SwitchingLambda(24));
    }
}
