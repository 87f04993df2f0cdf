/*
 * Paused state of ChatViewModel.sendMessage. It keeps a data Message, a ChatInitConfiguration, a
 * request Message and a ChatViewModel in L$0 to L$3. Resuming saves the value in result, sets
 * label's sign bit, so a label of 3 reads -2147483645, and calls sendMessage with two nulls and
 * this object.
 */
package app.chat;

import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.api.chat.api.model.data.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveMessageContinuation extends ContinuationImpl {
    public Message L$0;
    public ChatInitConfiguration L$1;
    public cz.pridador.base.api.chat.api.model.request.Message L$2;
    public ChatViewModel L$3;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public SaveMessageContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(null, null, this);
    }
}
