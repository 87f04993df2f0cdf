/*
 * Resumable frame for LockerResultMapper.emit: invokeSuspend keeps the value it is resumed with in
 * result, then re-enters emit with this same frame.
 */
package app.checkout.locker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitStateMachineB extends ContinuationImpl {
  public final LockerResultMapper emitter;
  public Object result;
  public int label;

  public FlowEmitStateMachineB(LockerResultMapper emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label marks the frame as resuming rather than freshly created.
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
