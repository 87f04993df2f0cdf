/*
 * Wraps a LockerReservationViewModel in a no-argument function whose type picks which singleton
 * intent is dispatched when it is invoked. The result is Unit in every case.
 */
package app.valrotec;

import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockerReservationCloseAction implements Function0 {
    public final int type;
    public final LockerReservationViewModel viewModel;

    public LockerReservationCloseAction(LockerReservationViewModel lockerReservationViewModel, int type) {
        this.type = type;
        this.viewModel = lockerReservationViewModel;
    }

    @Override
    public final Object invoke() {
        // Type 0 reports that the sheet was closed. Every other value, for example 1 or -1,
        // dispatches a retry click instead.
        switch (this.type) {
            case 0:
                this.viewModel.dispatch(LockerReservationIntent.OnSheetClosed.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(LockerReservationIntent.OnRetryClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
