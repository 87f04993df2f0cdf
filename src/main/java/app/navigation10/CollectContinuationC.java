/*
 * Resumable frame for a suspended StateMappingCollector.emit call: when resumed it records the
 * result, sets the top bit of state and re-enters emit, passing itself as the continuation.
 */
package app.navigation10;

import app.checkout.state.StateMappingCollector;

public final class CollectContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int state;
  public final StateMappingCollector collector;
  
  public CollectContinuationC(StateMappingCollector collector,
      kotlin.coroutines.Continuation completion) {
    super(completion);
    this.collector = collector;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Integer.MIN_VALUE is 0x80000000, so only bit 31 changes.
    this.state |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
