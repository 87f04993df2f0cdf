package cz.pridador.base.android.detail.discussion.ui.fragment.list;

import h3.g_2;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$DiscussionPostListFragmentKt {

    public static final ComposableSingletons$DiscussionPostListFragmentKt instance = new ComposableSingletons$DiscussionPostListFragmentKt();

    /**
     * Single content instance built at class load and reused by every caller, so it is never
     * reallocated.
     */
    public static final g_2 content = new g_2(new CaseDispatchFunction(27), false, 2025183139);
}
