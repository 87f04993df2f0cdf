/*
 * Continuation for ChatViewModel.startNewConversation, keeping an Object in L$0 and a
 * ChatViewModel in L$1 between steps. Resuming records the value, sets label's sign bit and calls
 * startNewConversation with this continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseChatContinuation extends ContinuationImpl {
    public Object L$0;
    public ChatViewModel L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public CloseChatContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startNewConversation(this);
    }
}
