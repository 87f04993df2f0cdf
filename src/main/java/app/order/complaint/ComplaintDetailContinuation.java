/*
 * Holds the suspended state of ComplaintFormActionHandler.absoluteName. invokeSuspend stores the
 * resumed value and sets the sign bit of label to mark resumption. It then calls absoluteName
 * again with null and this continuation.
 */
package app.order.complaint;

public final class ComplaintDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ComplaintDetailContinuation(ComplaintFormActionHandler complaintFormActionHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = complaintFormActionHandler;
    }

      @Override public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return this.owner.absoluteName(null, this);
      }

    public final ComplaintFormActionHandler owner;
}
