/*
 * Supplies one static Compose lambda, created once when the class loads and not tracked, whose
 * body is CaseDispatchFunction(27); the billing-info and terms singletons use 25 and 26.
 */
package cz.pridador.base.android.detail.discussion.ui.fragment.list;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$DiscussionPostListFragmentKt {

    public static final ComposableSingletons$DiscussionPostListFragmentKt instance = new ComposableSingletons$DiscussionPostListFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2025183139, false, new CaseDispatchFunction(27));
}
