package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import h3.g_2;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintDetailFragmentKt {
    public static final ComposableSingletons$ComplaintDetailFragmentKt INSTANCE = new ComposableSingletons$ComplaintDetailFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix; the argument 21 selects which body
     * FragmentContentLambda runs.
     */
    public static final g_2 lambda$508100885 = new g_2(new FragmentContentLambda(21), false, 508100885);
}
