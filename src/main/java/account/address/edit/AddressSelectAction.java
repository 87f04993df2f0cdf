/*
 * Binds one UserDeliveryAddress to a selection callback so a list row can be handed a no-argument
 * click handler. Both branches call onSelect with the stored address and return Unit, so actionId
 * does not change the outcome.
 */
package account.address.edit;

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction implements Function0 {
    public final int actionId;
    public final Function1 onSelect;
    public final UserDeliveryAddress address;

    public AddressSelectAction(Function1 function1, UserDeliveryAddress userDeliveryAddress, int i) {
        this.actionId = i;
        this.onSelect = function1;
        this.address = userDeliveryAddress;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.onSelect.invoke(this.address);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.address);
                return Unit.INSTANCE;
        }
    }
}
