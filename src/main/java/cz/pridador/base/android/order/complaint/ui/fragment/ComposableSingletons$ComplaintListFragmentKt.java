/*
 * Keeps a single shared ComposableLambda in a static field, created once when the class loads.
 */
package cz.pridador.base.android.order.complaint.ui.fragment;

import content.FragmentContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$ComplaintListFragmentKt {
    public static final ComposableSingletons$ComplaintListFragmentKt INSTANCE = new ComposableSingletons$ComplaintListFragmentKt();

    /**
     * The field name carries the key -1407481797, with '_' for its minus sign, and the lambda is
     * built untracked around FragmentContentLambda(22).
     */
    public static final ComposableLambda lambda$_1407481797 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1407481797, false, new FragmentContentLambda(22));
}
