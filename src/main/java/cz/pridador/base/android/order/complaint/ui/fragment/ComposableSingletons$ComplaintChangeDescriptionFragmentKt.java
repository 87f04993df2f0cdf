package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import h3.g_2;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintChangeDescriptionFragmentKt {
    public static final ComposableSingletons$ComplaintChangeDescriptionFragmentKt INSTANCE = new ComposableSingletons$ComplaintChangeDescriptionFragmentKt();

    /**
     * The integer passed to g_2 matches the field name suffix; the argument 19 selects which body
     * FragmentContentLambda runs.
     */
    public static final g_2 lambda$2073742985 = new g_2(new FragmentContentLambda(19), false, 2073742985);
}
