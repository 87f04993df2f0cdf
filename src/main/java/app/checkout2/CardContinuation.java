/*
 * Resumes FormActionHandler.handleAction after a suspension, storing the delivered value in result
 * before calling handleAction again with itself.
 */
package app.checkout2;

public final class CardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FormActionHandler owner;

    public CardContinuation(FormActionHandler formActionHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = formActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
