package app.checkout.locker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformStateMachine extends ContinuationImpl {
  public final ValroTecFormSubmitter owner;
  public LockerParams upstream;
  public int count;
  public int index;
  public Object result;
  public int label;
  public int label2;

  public TransformStateMachine(ValroTecFormSubmitter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags a resume, so submitLockerForm reuses this frame; upstream, count
    // and index survive suspension.
    label |= 0x80000000;
    return owner.submitLockerForm(null, this);
  }
}
