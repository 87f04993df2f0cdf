/*
 * Continuation for StateFlags.trackServices: on resumption it records the result, sets the sign
 * bit of label and calls trackServices again with null and itself. It neither sets nor reads
 * mutex, savedFlags, sender or savedInt.
 */
package app.productdetail4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TrackServicesContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Mutex mutex;
  public StateFlags savedFlags;
  public ServicesAnalytics sender;
  public int savedInt;
  public final StateFlags flags;

  public TrackServicesContinuation(StateFlags flags, ContinuationImpl completion) {
    super(completion);
    this.flags = flags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 3 becomes 0x80000003.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flags.trackServices(null, this);
  }
}
