/*
 * Creates one shared Compose lambda for the popup content with a do-not-ask-again choice, built
 * once in the static initializer and never replaced.
 */
package cz.pridador.base.android.dialog.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$DoNotAskAgainPopupFragmentKt {
    public static final ComposableSingletons$DoNotAskAgainPopupFragmentKt INSTANCE = new ComposableSingletons$DoNotAskAgainPopupFragmentKt();
    public static final ComposableLambda doNotAskAgainPopupContent;

    static {
        MultiLambda multiLambda = new MultiLambda(9);
        // Wraps MultiLambda in a ComposableLambda with a fixed key and the tracked flag false; the
        // field below this block is final and set only here.
        doNotAskAgainPopupContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-466926180, false, multiLambda);
    }

}
