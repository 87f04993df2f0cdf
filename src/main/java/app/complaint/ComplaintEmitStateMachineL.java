/*
 * Resumable frame for MappingFlowCollector.emit: on resume it keeps the incoming result and calls
 * emit again, passing itself as continuation.
 */
package app.complaint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplaintEmitStateMachineL extends ContinuationImpl {
  public final MappingFlowCollector emitter;
  public Object result;
  public int label;

  public ComplaintEmitStateMachineL(MappingFlowCollector emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit on label marks a resume rather than a fresh call into emit.
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
