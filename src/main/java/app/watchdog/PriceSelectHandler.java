/*
 * Two-argument callback that forwards a pair of numbers to a WatchdogViewModel as an
 * OnPriceSelectedByIndex intent and returns Unit.
 */
package app.watchdog;

import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent;
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PriceSelectHandler implements Function2 {
    public final WatchdogViewModel viewModel;
    public final int mode;

    public PriceSelectHandler(WatchdogViewModel watchdogViewModel, int mode) {
        this.mode = mode;
        this.viewModel = watchdogViewModel;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Both arguments must be Number instances or the cast throws ClassCastException; an
        // Integer 3 and a Double 7.5 arrive as 3.0f and 7.5f.
        float firstValue = ((Number) firstArg).floatValue();
        float secondValue = ((Number) secondArg).floatValue();
        // Every mode sends the same intent, with the floats in argument order.
        switch (this.mode) {
            case 0:
                this.viewModel.dispatch(new WatchdogIntent.OnPriceSelectedByIndex(firstValue, secondValue));
                break;
            default:
                this.viewModel.dispatch(new WatchdogIntent.OnPriceSelectedByIndex(firstValue, secondValue));
                break;
        }
        return Unit.INSTANCE;
    }
}
