/*
 * Resumes a suspended emit on the held flow collector from the saved point when the awaited result
 * arrives.
 */
package changepassword.state;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector collector;

  public BelnoLinContinuation(FlowCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 1 << 31;
    // The set top bit of label marks a resumption, the Kotlin coroutine signal that lets emit
    // reuse this object and continue from its saved label.
    return collector.emit(null, this);
  }
}
