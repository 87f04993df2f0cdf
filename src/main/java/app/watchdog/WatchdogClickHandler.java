/*
 * No-argument click callback that turns each call into one WatchdogIntent singleton dispatched to
 * the WatchdogViewModel it holds; the mode given at construction picks the intent, and every call
 * returns Unit.
 */
package app.watchdog;

import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent;
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WatchdogClickHandler implements Function0 {
    public final WatchdogViewModel viewModel;
    // Selects which intent this handler dispatches
    public final int mode;

    public WatchdogClickHandler(WatchdogViewModel watchdogViewModel, int mode) {
        this.mode = mode;
        this.viewModel = watchdogViewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 4 send OnSetWatchdogFinished, 1 and 5 send OnReload, 3 sends
        // OnWatchdogClosed, and 2 plus any unlisted mode, negatives included, send
        // OnSetWatchdogClicked.
        switch (this.mode) {
            case 0:
                this.viewModel.dispatch(WatchdogIntent.OnSetWatchdogFinished.INSTANCE);
                break;
            case 1:
                this.viewModel.dispatch(WatchdogIntent.OnReload.INSTANCE);
                break;
            case 2:
                this.viewModel.dispatch(WatchdogIntent.OnSetWatchdogClicked.INSTANCE);
                break;
            case 3:
                this.viewModel.dispatch(WatchdogIntent.OnWatchdogClosed.INSTANCE);
                break;
            case 4:
                this.viewModel.dispatch(WatchdogIntent.OnSetWatchdogFinished.INSTANCE);
                break;
            case 5:
                this.viewModel.dispatch(WatchdogIntent.OnReload.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(WatchdogIntent.OnSetWatchdogClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
