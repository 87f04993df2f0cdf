package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecPlaceFragmentKt {
    public static final ComposableSingletons$MelmeTecPlaceFragmentKt INSTANCE = new ComposableSingletons$MelmeTecPlaceFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix; the argument 28 selects which body
     * VisionReducerFunction runs.
     */
    public static final ComposableLambda lambda$626074607 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(626074607, false, new VisionReducerFunction(28));
}
