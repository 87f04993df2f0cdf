/*
 * Continuation for ChatViewModel.loadArchivedConversation. invokeSuspend stores the resume value,
 * sets label's top bit and calls loadArchivedConversation again with a null argument and this
 * continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public LoadStateContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadArchivedConversation(null, this);
    }
}
