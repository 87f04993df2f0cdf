/*
 * Creates one shared Compose lambda for the info popup that carries an action, built at class load
 * and kept in a static final field.
 */
package cz.pridador.base.android.dialog.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$InfoWithActionPopupFragmentKt {
    public static final ComposableSingletons$InfoWithActionPopupFragmentKt INSTANCE = new ComposableSingletons$InfoWithActionPopupFragmentKt();
    public static final ComposableLambda infoWithActionPopupContent;

    static {
        MultiLambda multiLambda = new MultiLambda(12);
        // The MultiLambda body is wrapped in a ComposableLambda under a fixed key with the tracked
        // flag false; each dialog singleton here uses its own key.
        infoWithActionPopupContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1588808176, false, multiLambda);
    }

}
