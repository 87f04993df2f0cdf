/*
 * Defers one service-selection callback until it is invoked with no arguments. With classId 0,
 * which ServiceGroupListContent uses, it calls a Function2 with the group and service it holds.
 * With any other classId it treats first as a PickServiceInfo and calls a Function1 with a new
 * PickedServiceInfo. That object is built from the info's item and group, with second as the
 * OrderItemService.
 */
package app.crosssell.ui;

import cz.pridador.base.api.cart.content.api.model.data.OrderItemService;
import cz.pridador.base.cart.content.model.data.PickServiceInfo;
import cz.pridador.base.cart.content.model.data.PickedServiceInfo;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderService;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceSelectAction implements Function0 {

    public final int classId;
    /**
     * Must be a Function2 for classId 0 and a Function1 otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Function callback;
    public final Object first;
    public final Object second;

    public ServiceSelectAction(int classId, Object first, Object second, Function callback) {
        this.classId = classId;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function2) this.callback).invoke((OrderServiceGroup) this.first, (OrderService) this.second);
                return Unit.INSTANCE;
            default:
                // A new PickedServiceInfo is made on each invoke, so repeated calls hand the
                // callback distinct objects with the same contents.
                PickServiceInfo pickServiceInfo = (PickServiceInfo) this.first;
                ((Function1) this.callback).invoke(new PickedServiceInfo(pickServiceInfo.getItem(), pickServiceInfo.getGroup(), (OrderItemService) this.second));
                return Unit.INSTANCE;
        }
    }
}
