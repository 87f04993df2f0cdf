/*
 * Continuation for ChatViewModel.initChat. Between steps it keeps a ChatInitParams, a Mutex and a
 * ChatViewModel in L$0 to L$2, plus two ints in I$0 and I$1. Resuming stores the value, sets
 * label's sign bit and calls initChat with null params and this object.
 */
package app.chat;

import cz.pridador.base.api.chat.api.model.request.ChatInitParams;
import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitChatContinuation extends ContinuationImpl {
    public ChatInitParams L$0;
    public Mutex L$1;
    public ChatViewModel L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public InitChatContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initChat(null, this);
    }
}
