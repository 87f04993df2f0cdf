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
    // The resume flag lives in label2, so submitLockerForm must check that field; upstream, count
    // and index survive suspension.
    label2 |= 0x80000000;
    return owner.submitLockerForm(null, this);
  }
}
