/*
 * Continuation that resumes StateFlags.trackDelayedPayment: on resumption it saves the result, ORs
 * MIN_VALUE into label and re-enters trackDelayedPayment with null and itself. invokeSuspend
 * neither sets nor reads mutex, savedFlags, sender or savedInt.
 */
package app.productdetail4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TrackDelayedPaymentContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Mutex mutex;
  public StateFlags savedFlags;
  public DelayedPaymentAnalyticsSender sender;
  public int savedInt;
  public final StateFlags flags;

  public TrackDelayedPaymentContinuation(StateFlags flags, ContinuationImpl completion) {
    super(completion);
    this.flags = flags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is added, so label 2 becomes 0x80000002.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flags.trackDelayedPayment(null, this);
  }
}
