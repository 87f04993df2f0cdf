/*
 * Continuation that re-enters StateFlags.trackQuickOrder: invokeSuspend stores the result, sets
 * the top bit of label and calls trackQuickOrder with null and itself. It neither sets nor reads
 * mutex, savedFlags, sender or savedInt.
 */
package app.productdetail4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TrackQuickOrderContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Mutex mutex;
  public StateFlags savedFlags;
  public QuickOrderAnalyticsTracker sender;
  public int savedInt;
  public final StateFlags flags;

  public TrackQuickOrderContinuation(StateFlags flags, ContinuationImpl completion) {
    super(completion);
    this.flags = flags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 0 becomes 0x80000000.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flags.trackQuickOrder(null, this);
  }
}
