/*
 * Holds the Compose lambda for the info-from-form dialog content, created a single time at class
 * load and shared through a static final field.
 */
package cz.pridador.base.android.dialog.ui.fragment;

import app.delivery.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$InfoFromFormDialogFragmentKt {
    public static final ComposableSingletons$InfoFromFormDialogFragmentKt INSTANCE = new ComposableSingletons$InfoFromFormDialogFragmentKt();
    public static final ComposableLambda infoFromFormDialogContent;

    static {
        MultiLambda multiLambda = new MultiLambda(10);
        // Uses the same MultiLambda type as the other dialog singletons in this package, with a
        // different constructor argument, wrapped under its own fixed key.
        infoFromFormDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1331012622, false, multiLambda);
    }

}
