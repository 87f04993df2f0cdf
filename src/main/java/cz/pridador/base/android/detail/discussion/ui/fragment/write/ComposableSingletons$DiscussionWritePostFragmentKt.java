/*
 * Supplies one static Compose lambda, built once at class load with tracking disabled, whose body
 * is a ScreenStateReducer constructed with argument 22, shared by every caller.
 */
package cz.pridador.base.android.detail.discussion.ui.fragment.write;

import androidx.compose.runtime.internal.ComposableLambda;

import app.inbox.ScreenStateReducer;

public final class ComposableSingletons$DiscussionWritePostFragmentKt {

    public static final ComposableSingletons$DiscussionWritePostFragmentKt instance = new ComposableSingletons$DiscussionWritePostFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1880126890, false, new ScreenStateReducer(22));
}
