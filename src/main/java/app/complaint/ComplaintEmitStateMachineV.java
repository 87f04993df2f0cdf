/*
 * Resumable frame for IntentEffectMapper.emit: when resumed it records the result and calls emit
 * again with this frame as continuation.
 */
package app.complaint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplaintEmitStateMachineV extends ContinuationImpl {
  public final IntentEffectMapper owner;
  public Object result;
  public int label;

  public ComplaintEmitStateMachineV(IntentEffectMapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags a resume before the frame is handed to emit.
    label |= 0x80000000;
    return owner.emit(null, this);
  }
}
