package cz.pridador.base.android.account.ui.fragment.avatar;

import h3.g_2;

import app.compose.lambda.StateReducerLambda;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$ChangeAvatarFragmentKt {
    public static final ComposableSingletons$ChangeAvatarFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$ChangeAvatarFragmentKt changeAvatarFragmentKt = new ComposableSingletons$ChangeAvatarFragmentKt();
        INSTANCE = changeAvatarFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new StateReducerLambda(16), false, -1511980982);
    }
}
