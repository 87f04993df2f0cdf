/*
 * Paused state of ChatViewModel.reinitializeChat, with a ChatInitParams in L$0 and a ChatViewModel
 * in L$1. On resume it saves the value, marks label with Integer.MIN_VALUE and calls
 * reinitializeChat with null and itself.
 */
package app.chat;

import cz.pridador.base.api.chat.api.model.request.ChatInitParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitSessionContinuation extends ContinuationImpl {
    public ChatInitParams L$0;
    public ChatViewModel L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public InitSessionContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reinitializeChat(null, this);
    }
}
