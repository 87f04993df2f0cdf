package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecOrderFragmentKt {
    public static final ComposableSingletons$MelmeTecOrderFragmentKt INSTANCE = new ComposableSingletons$MelmeTecOrderFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix; the argument 27 selects which body
     * VisionReducerFunction runs.
     */
    public static final ComposableLambda lambda$1794026273 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1794026273, false, new VisionReducerFunction(27));
}
