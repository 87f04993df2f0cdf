/*
 * Holds a single composable lambda built around ReducerFunction(2) as content, created at class
 * load, plus the class's one INSTANCE.
 */
package cz.pridador.base.android.account.ui.fragment.studentform;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit4.ReducerFunction;

public final class ComposableSingletons$StudentFormPopupFragmentKt {
    public static final ComposableSingletons$StudentFormPopupFragmentKt INSTANCE;
    public static final ComposableLambda content;

    static {
        ComposableSingletons$StudentFormPopupFragmentKt studentFormPopupFragmentKt = new ComposableSingletons$StudentFormPopupFragmentKt();
        INSTANCE = studentFormPopupFragmentKt;
        // Made once in the static initializer with tracking off, so all readers of content share
        // this one lambda object.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2028925706, false, new ReducerFunction(2));
    }
}
