/*
 * Resumable frame for ValroTecStartCheckoutUseCase.startCheckout: invokeSuspend saves the resumed
 * result and calls startCheckout again with this frame as continuation.
 */
package app.checkout.locker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardStateMachine extends ContinuationImpl {
  public final ValroTecStartCheckoutUseCase owner;
  public Object result;
  public int label;

  public ForwardStateMachine(ValroTecStartCheckoutUseCase owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags this call as a resume of the stored frame.
    label |= 0x80000000;
    return owner.startCheckout(null, this);
  }
}
