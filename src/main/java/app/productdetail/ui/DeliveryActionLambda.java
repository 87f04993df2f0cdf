/*
 * Builds a no-argument click handler that passes the availability's action on to the stored
 * callback. Every value of $$arguments takes the same path. It reads getAction and calls onAction
 * with it only when it is non-null, so a missing action makes the click do nothing. The result is
 * always Unit.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLix;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeliveryActionLambda implements Function0 {
    public final int $$arguments;
    public final ProductDetailGalsaLix $availability;
    public final Function1 $onAction;

    public DeliveryActionLambda(ProductDetailGalsaLix availability, Function1 onAction, int arguments) {
        this.$$arguments = arguments;
        this.$availability = availability;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.$$arguments) {
            case 0: {
                AppAction action = this.$availability.getAction();
                // A null action is dropped here, so onAction never receives null from this class.
                if (action != null) {
                    this.$onAction.invoke(action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppAction action = this.$availability.getAction();
                if (action != null) {
                    this.$onAction.invoke(action);
                }
                return Unit.INSTANCE;
            }
            default: {
                AppAction action = this.$availability.getAction();
                if (action != null) {
                    this.$onAction.invoke(action);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
