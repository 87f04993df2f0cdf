/*
 * Click callback that sends OnOrderClicked for one fixed order to its view model;
 * ComplaintListContent builds one per row and remembers it while the view model and the order stay
 * the same.
 */
package app.complaint2;

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OrderClickHandler implements Function0 {
    public final Order parent;
    public final MelmeTecOrderViewModel factory;

    public OrderClickHandler(MelmeTecOrderViewModel factory, Order parent) {
        this.factory = factory;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        // A new intent is made on each click, carrying the order captured at construction.
        MelmeTecOrderIntent.OnOrderClicked action = new MelmeTecOrderIntent.OnOrderClicked(this.parent);
        this.factory.dispatch(action);
        return Unit.INSTANCE;
    }
}
