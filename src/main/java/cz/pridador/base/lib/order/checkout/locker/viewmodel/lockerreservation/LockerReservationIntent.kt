package cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation

import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import app.mvi.Request

/**
 * User intents of the locker reservation sheet.
 */
sealed class LockerReservationIntent : Request {
    /**
     * First intent sent when the sheet starts; params may be null, in which case the routers
     * that need them emit nothing.
     */
    data class OnViewInitialized(
        val params: LockerReservationParams?,
    ) : LockerReservationIntent()

    object OnSheetClosed : LockerReservationIntent()

    object OnRetryClicked : LockerReservationIntent()
}
