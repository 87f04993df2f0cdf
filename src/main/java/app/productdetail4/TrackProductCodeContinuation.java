/*
 * Continuation for StateFlags.trackProductCode: invokeSuspend keeps the result, marks label with
 * its sign bit and calls trackProductCode with null and this continuation. It neither sets nor
 * reads mutex, savedFlags, sender or savedInt.
 */
package app.productdetail4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TrackProductCodeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Mutex mutex;
  public StateFlags savedFlags;
  public ProductCodeAnalyticsSender sender;
  public int savedInt;
  public final StateFlags flags;

  public TrackProductCodeContinuation(StateFlags flags, ContinuationImpl completion) {
    super(completion);
    this.flags = flags;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The low bits survive, so label 1 becomes 0x80000001.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flags.trackProductCode(null, this);
  }
}
