/*
 * Continuation for ChatViewModel.setRating, holding an int in I$0 and a ChatApi in L$0. On resume
 * it saves the value, flags label with Integer.MIN_VALUE and calls setRating with 0 and itself.
 */
package app.chat;

import app.chat.api.ChatApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrySessionContinuation extends ContinuationImpl {
    public int I$0;
    public ChatApi L$0;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public RetrySessionContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setRating(0, this);
    }
}
