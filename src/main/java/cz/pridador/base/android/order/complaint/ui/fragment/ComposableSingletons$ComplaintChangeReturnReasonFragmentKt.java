package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import h3.g_2;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintChangeReturnReasonFragmentKt {
    public static final ComposableSingletons$ComplaintChangeReturnReasonFragmentKt INSTANCE = new ComposableSingletons$ComplaintChangeReturnReasonFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix; the argument 20 selects which body
     * FragmentContentLambda runs.
     */
    public static final g_2 lambda$1909462639 = new g_2(new FragmentContentLambda(20), false, 1909462639);
}
