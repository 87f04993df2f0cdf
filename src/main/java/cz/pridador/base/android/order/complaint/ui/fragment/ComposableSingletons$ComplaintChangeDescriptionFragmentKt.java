package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared composable lambda for this screen, so the same instance is reused on every
 * composition.
 */
public final class ComposableSingletons$ComplaintChangeDescriptionFragmentKt {
    public static final ComposableSingletons$ComplaintChangeDescriptionFragmentKt INSTANCE = new ComposableSingletons$ComplaintChangeDescriptionFragmentKt();

    /**
     * The integer passed to ComposableLambda matches the field name suffix; the argument 19 selects which body
     * FragmentContentLambda runs.
     */
    public static final ComposableLambda lambda$2073742985 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2073742985, false, new FragmentContentLambda(19));
}
