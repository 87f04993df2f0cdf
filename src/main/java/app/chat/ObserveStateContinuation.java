/*
 * Continuation for ChatViewModel.loadNavigation. Resuming records the value in result, ORs
 * Integer.MIN_VALUE into label (0 becomes -2147483648) and re-enters loadNavigation with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ObserveStateContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNavigation(this);
    }
}
