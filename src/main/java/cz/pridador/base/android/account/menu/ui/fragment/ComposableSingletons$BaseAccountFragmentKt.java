/*
 * Holds one composable lambda wrapping SwitchFunction(21), built once when the class loads,
 * together with the class's single INSTANCE.
 */
package cz.pridador.base.android.account.menu.ui.fragment;

import cz.pridador.base.android.order.ui.fragment.SwitchFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BaseAccountFragmentKt {
    public static final ComposableSingletons$BaseAccountFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$BaseAccountFragmentKt baseAccountFragmentKt = new ComposableSingletons$BaseAccountFragmentKt();
        INSTANCE = baseAccountFragmentKt;
        // Created in the static initializer, so every reader of content gets the same untracked
        // lambda object.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1034043039, false, new SwitchFunction(21));
    }
}
