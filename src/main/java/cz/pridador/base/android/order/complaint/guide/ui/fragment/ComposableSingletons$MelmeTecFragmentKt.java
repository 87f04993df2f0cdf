package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import h3.g_2;

import app.emit3.VisionReducerFunction;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$MelmeTecFragmentKt {
    public static final ComposableSingletons$MelmeTecFragmentKt INSTANCE = new ComposableSingletons$MelmeTecFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix and must stay unique across these
     * holders.
     */
    public static final g_2 lambda$201173499 = new g_2(new VisionReducerFunction(26), false, 201173499);
}
