package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintDetailFragmentKt {
    public static final ComposableSingletons$ComplaintDetailFragmentKt INSTANCE = new ComposableSingletons$ComplaintDetailFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix; the argument 21 selects which body
     * FragmentContentLambda runs.
     */
    public static final ComposableLambda lambda$508100885 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(508100885, false, new FragmentContentLambda(21));
}
