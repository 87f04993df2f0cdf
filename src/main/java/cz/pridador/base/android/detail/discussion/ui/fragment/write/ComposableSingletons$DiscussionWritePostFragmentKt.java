package cz.pridador.base.android.detail.discussion.ui.fragment.write;

import h3.g_2;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$DiscussionWritePostFragmentKt {

    public static final ComposableSingletons$DiscussionWritePostFragmentKt instance = new ComposableSingletons$DiscussionWritePostFragmentKt();

    /**
     * Built once when the class loads, so every use shares this same content object and its
     * lambda.
     */
    public static final g_2 content = new g_2(new ScreenStateReducer(22), false, 1880126890);
}
