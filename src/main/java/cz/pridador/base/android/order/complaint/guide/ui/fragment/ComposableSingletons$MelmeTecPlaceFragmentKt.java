package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import h3.g_2;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecPlaceFragmentKt {
    public static final ComposableSingletons$MelmeTecPlaceFragmentKt INSTANCE = new ComposableSingletons$MelmeTecPlaceFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix; the argument 28 selects which body
     * VisionReducerFunction runs.
     */
    public static final g_2 lambda$626074607 = new g_2(new VisionReducerFunction(28), false, 626074607);
}
