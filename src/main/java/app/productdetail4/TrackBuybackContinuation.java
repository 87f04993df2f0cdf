/*
 * Continuation for StateFlags.trackBuyback: invokeSuspend stores the result, sets the sign bit of
 * label and calls trackBuyback again with null and itself. It neither sets nor reads mutex,
 * savedFlags, sender or savedInt.
 */
package app.productdetail4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TrackBuybackContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Mutex mutex;
  public StateFlags savedFlags;
  public BuybackAnalyticsSender sender;
  public int savedInt;
  public final StateFlags flags;

  public TrackBuybackContinuation(StateFlags flags, ContinuationImpl completion) {
    super(completion);
    this.flags = flags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 1 becomes 0x80000001.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flags.trackBuyback(null, this);
  }
}
