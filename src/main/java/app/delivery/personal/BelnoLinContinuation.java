package app.delivery.personal;

import suspending.Continuation;

public final class BelnoLinContinuation extends Continuation {
  public Object result;

  public int continuationState;

  public final PlacesLoader flow;

  public BelnoLinContinuation(PlacesLoader flow, coroutines.Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells loadPlaces it is being resumed rather than called fresh.
    continuationState |= Integer.MIN_VALUE;
    return flow.loadPlaces(null, this);
  }
}
