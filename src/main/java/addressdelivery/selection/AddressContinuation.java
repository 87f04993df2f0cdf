/*
 * Holds the suspended state of AdvanceDeliveryStepAction.proceed; on resumption it stores the
 * incoming result and re-enters proceed, passing itself as the continuation.
 */
package addressdelivery.selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AdvanceDeliveryStepAction this$0;

  public AddressContinuation(AdvanceDeliveryStepAction action, Continuation completion) {
    super(completion);
    this.this$0 = action;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this call as a resumption, so proceed can reuse this
    // object instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return this$0.proceed(null, this);
  }
}
