package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import h3.g_2;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintListFragmentKt {
    public static final ComposableSingletons$ComplaintListFragmentKt INSTANCE = new ComposableSingletons$ComplaintListFragmentKt();

    /**
     * A negative key is written with an underscore in the field name, as the field name cannot
     * contain a minus sign.
     */
    public static final g_2 lambda$_1407481797 = new g_2(new FragmentContentLambda(22), false, -1407481797);
}
