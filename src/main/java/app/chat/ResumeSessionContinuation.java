/*
 * Resume state of ChatViewModel.resumeSession, keeping a LockHolder in L$0 and a ChatViewModel in
 * L$1 between steps. invokeSuspend stores the value, sets label's sign bit and calls resumeSession
 * with this continuation.
 */
package app.chat;

import sync.LockHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSessionContinuation extends ContinuationImpl {
    public LockHolder L$0;
    public ChatViewModel L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ResumeSessionContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSession(this);
    }
}
