package app.notice;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnnouncementEmitStateMachine extends ContinuationImpl {
  public final FlowCollector emitter;
  public Object result;
  public int label;

  public AnnouncementEmitStateMachine(FlowCollector emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The sign bit flags a resume, so emit reuses this frame rather than allocating another; emit
    // is expected to clear it.
    this.result = result;
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
