package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintChangeReturnReasonFragmentKt {
    public static final ComposableSingletons$ComplaintChangeReturnReasonFragmentKt INSTANCE = new ComposableSingletons$ComplaintChangeReturnReasonFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix; the argument 20 selects which body
     * FragmentContentLambda runs.
     */
    public static final ComposableLambda lambda$1909462639 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1909462639, false, new FragmentContentLambda(20));
}
