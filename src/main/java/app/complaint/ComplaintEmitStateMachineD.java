/*
 * Resumable frame for IntentEffectEmitter.emit: on resume it keeps the delivered value in result
 * and calls emit once more with itself.
 */
package app.complaint;

import app.flow.emit3.IntentEffectEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplaintEmitStateMachineD extends ContinuationImpl {
  public final IntentEffectEmitter emitter;
  public Object result;
  public int label;

  public ComplaintEmitStateMachineD(IntentEffectEmitter emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags the frame as resumed before control returns to emit.
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
