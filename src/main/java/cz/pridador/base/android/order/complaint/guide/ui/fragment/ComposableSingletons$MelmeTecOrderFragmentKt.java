package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import h3.g_2;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecOrderFragmentKt {
    public static final ComposableSingletons$MelmeTecOrderFragmentKt INSTANCE = new ComposableSingletons$MelmeTecOrderFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix; the argument 27 selects which body
     * VisionReducerFunction runs.
     */
    public static final g_2 lambda$1794026273 = new g_2(new VisionReducerFunction(27), false, 1794026273);
}
