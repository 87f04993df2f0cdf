package app.delivery.personal;

import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int continuationState;

  public final PlacesLoader flow;

  public BelnoLinContinuation(PlacesLoader flow, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells invoke it is being resumed rather than called fresh.
    continuationState |= Integer.MIN_VALUE;
    return flow.invoke(null, this);
  }
}
