package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecFragmentKt {
    public static final ComposableSingletons$MelmeTecFragmentKt INSTANCE = new ComposableSingletons$MelmeTecFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix and must stay unique across these
     * holders.
     */
    public static final ComposableLambda lambda$201173499 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(201173499, false, new VisionReducerFunction(26));
}
