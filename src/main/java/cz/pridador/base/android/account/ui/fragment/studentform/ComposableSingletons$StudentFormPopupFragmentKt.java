package cz.pridador.base.android.account.ui.fragment.studentform;

import h3.g_2;

import app.emit4.ReducerFunction;

/**
 * Holder for one shared composable content value, built once at class load.
 */
public final class ComposableSingletons$StudentFormPopupFragmentKt {
    public static final ComposableSingletons$StudentFormPopupFragmentKt INSTANCE;
    public static final g_2 content;

    static {
        ComposableSingletons$StudentFormPopupFragmentKt studentFormPopupFragmentKt = new ComposableSingletons$StudentFormPopupFragmentKt();
        INSTANCE = studentFormPopupFragmentKt;
        // The int is a fixed key for this content and must not be reused by another holder.
        content = new g_2(new ReducerFunction(2), false, -2028925706);
    }
}
