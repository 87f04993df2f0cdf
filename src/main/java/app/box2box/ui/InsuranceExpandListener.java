/*
 * One-argument callback that unboxes a Boolean, wraps it in OnInsuranceExpandChanged and
 * dispatches that intent to the held start-order view model, returning Unit.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent;
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsuranceExpandListener implements Function1 {
    public final Box2BoxStartOrderViewModel startOrderViewModel;

    public InsuranceExpandListener(Box2BoxStartOrderViewModel box2BoxStartOrderViewModel) {
        this.startOrderViewModel = box2BoxStartOrderViewModel;
    }

    @Override
    public final Object invoke(Object isExpanded) {
        // A null or non-Boolean argument throws here, before anything is dispatched.
        this.startOrderViewModel.dispatch(new Box2BoxStartOrderIntent.OnInsuranceExpandChanged(((Boolean) isExpanded).booleanValue()));
        return Unit.INSTANCE;
    }
}
