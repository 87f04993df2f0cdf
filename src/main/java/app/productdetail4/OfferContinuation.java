/*
 * Continuation for ProductListComposable.processEvent: on resumption it stores the result, sets
 * the sign bit of label and calls processEvent again with null and itself. invokeSuspend neither
 * sets nor reads params or savedComposable.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cart.summary.ProductListComposable;

public final class OfferContinuation extends ContinuationImpl {
  public BuySectionParams params;
  public Object result;
  public int label;
  public final ProductListComposable composable;
  public ProductListComposable savedComposable;

  public OfferContinuation(ProductListComposable composable, Continuation completion) {
    super(completion);
    this.composable = composable;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 1 becomes 0x80000001, since only the top bit is added.
    this.label = this.label | Integer.MIN_VALUE;
    return this.composable.processEvent(null, this);
  }
}
