/*
 * Keeps the suspended state of DeliveryDataLoader.checkDeliveryAddress; on resumption it saves the
 * result, sets label's sign bit to flag a resumption, and calls checkDeliveryAddress again with
 * this object.
 */
package addressdelivery.selection;

import app.delivery.DeliveryDataLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryAddressState extends ContinuationImpl {
  public Object result;
  public int label;
  public final DeliveryDataLoader this$0;

  public DeliveryAddressState(DeliveryDataLoader loader, Continuation completion) {
    super(completion);
    this.this$0 = loader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this$0.checkDeliveryAddress(null, this);
  }
}
