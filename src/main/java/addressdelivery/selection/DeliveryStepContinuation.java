/*
 * Carries SelectAddressHandler.selectAddress across suspension points. The params, selection and
 * actions fields and the three int slots keep local values between resumptions, while result and
 * label record the resumed value and where execution continues.
 */
package addressdelivery.selection;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;
import cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.AddressSelection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryStepContinuation extends ContinuationImpl {
  public AddressDeliveryStep.Params.SelectAddress params;
  public AddressSelection selection;
  public AddressesActions actions;
  public int savedIndex;
  public int savedCount;
  public int savedFlag;
  public Object result;
  public int label;
  public final SelectAddressHandler this$0;

  public DeliveryStepContinuation(SelectAddressHandler handler, Continuation completion) {
    super(completion);
    this.this$0 = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label tells selectAddress that this is a resumption, so it continues with
    // the saved fields instead of treating the call as a fresh start.
    this.label |= Integer.MIN_VALUE;
    return this$0.selectAddress(null, this);
  }
}
