/*
 * Holds one composable lambda that wraps StateReducerLambda(16), created in the static
 * initializer, alongside the class's only INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.avatar;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.StateReducerLambda;

public final class ComposableSingletons$ChangeAvatarFragmentKt {
    public static final ComposableSingletons$ChangeAvatarFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$ChangeAvatarFragmentKt changeAvatarFragmentKt = new ComposableSingletons$ChangeAvatarFragmentKt();
        INSTANCE = changeAvatarFragmentKt;
        // Because this runs once at class load, content always refers to the same untracked lambda
        // object, whoever reads it.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1511980982, false, new StateReducerLambda(16));
    }
}
