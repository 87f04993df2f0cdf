/*
 * Carries ChatViewModel.loadMetadata across a suspension. On resume it stores the value in result
 * and ORs Integer.MIN_VALUE into label, so a label of 2 reads -2147483646. It then re-enters
 * loadMetadata with this object.
 */
package app.chat;

import app.form.FormService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatRequestRetryContinuation extends ContinuationImpl {
    public FormService L$0;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatRequestRetryContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMetadata(this);
    }
}
