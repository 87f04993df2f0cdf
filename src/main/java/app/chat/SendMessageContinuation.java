/*
 * Continuation for ChatViewModel.loadChat, with a request Message in L$0. invokeSuspend records
 * the resume value, ORs Integer.MIN_VALUE into label and re-enters loadChat with four null
 * arguments and this continuation.
 */
package app.chat;

import cz.pridador.base.api.chat.api.model.request.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public Message L$0;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public SendMessageContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChat(null, null, null, null, this);
    }
}
