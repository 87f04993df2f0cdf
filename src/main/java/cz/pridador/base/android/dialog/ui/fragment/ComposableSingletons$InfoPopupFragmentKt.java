/*
 * Builds the info popup's content lambda once in the static initializer and keeps it in a static
 * final field that every caller reads.
 */
package cz.pridador.base.android.dialog.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$InfoPopupFragmentKt {
    public static final ComposableSingletons$InfoPopupFragmentKt INSTANCE = new ComposableSingletons$InfoPopupFragmentKt();
    public static final ComposableLambda infoPopupContent;

    static {
        MultiLambda multiLambda = new MultiLambda(11);
        // Wraps MultiLambda in a ComposableLambda with a constant key and the tracked flag false,
        // so there is only ever this one instance.
        infoPopupContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1701364688, false, multiLambda);
    }

}
