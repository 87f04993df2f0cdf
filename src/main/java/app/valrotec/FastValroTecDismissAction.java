/*
 * Wraps a FastValroTecViewModel in a no-argument function that, when invoked, dispatches the
 * OnDismiss intent and returns Unit.
 */
package app.valrotec;

import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecIntent;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FastValroTecDismissAction implements Function0 {
    public final int type;
    public final FastValroTecViewModel viewModel;

    public FastValroTecDismissAction(FastValroTecViewModel fastValroTecViewModel, int type) {
        this.type = type;
        this.viewModel = fastValroTecViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches dispatch the same OnDismiss singleton, so the stored type has no effect on
        // the outcome: any int, 0 included, dismisses.
        switch (this.type) {
            case 0:
                this.viewModel.dispatch(FastValroTecIntent.OnDismiss.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(FastValroTecIntent.OnDismiss.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
