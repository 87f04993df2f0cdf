package app.flow.emit3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateMachineC extends ContinuationImpl {
  public final FlowCollector emitter;
  public Object result;
  public int label;

  public EmitStateMachineC(FlowCollector emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this frame as resumed, so emit reuses it instead of allocating a
    // new continuation; emit must clear the bit again.
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
