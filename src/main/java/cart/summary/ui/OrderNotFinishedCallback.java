/*
 * Forwards a no-argument callback to OrderNotFinishedViewModel by sending it the OnSheetClosed
 * intent.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderNotFinishedCallback implements Function0 {
    public final int mode;
    public final OrderNotFinishedViewModel viewModel;

    public OrderNotFinishedCallback(OrderNotFinishedViewModel param, int isSameObject) {
        this.mode = isSameObject;
        this.viewModel = param;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        
        // Both branches send the same OnSheetClosed singleton, so any mode value, including
        // unlisted ones, produces the same intent. The view model must be non-null by the time
        // invoke runs.
        switch (mode) {
            case 0:
                OrderNotFinishedViewModel viewModel = this.viewModel;
                viewModel.send(OrderNotFinishedIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                OrderNotFinishedViewModel target = this.viewModel;
                target.send(OrderNotFinishedIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
