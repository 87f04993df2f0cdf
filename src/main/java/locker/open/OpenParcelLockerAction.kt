/*
 * Submits the parcel-locker open form as a suspending action. It logs a send event, puts the
 * scanned value into the form's "qrCode" field, submits the form and logs success. It then returns
 * a ConfirmIntent whose LockerReservationState carries the follow-up instruction strings.
 */
package locker.open

import app.mvi.ConfirmIntent
import app.ui2.submitForm
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationState
import cz.pridador.base.utils.form.model.data.Form
import pickup.strings.PickupStrings

internal class OpenParcelLockerAction(
    private val dependencies: ParcelLockerOpenFormService,
    private val form: Form,
    private val scanResult: VisionScanResult,
) : suspend () -> ConfirmIntent {
    override suspend fun invoke(): ConfirmIntent {
        dependencies.analyticsService.trackEvent(
            ParcelLockerAnalyticsEvent.SendParcelLockerOpen
        )
        val updatedForm = form.copyWithValue(
            "qrCode",
            scanResult.value
        )
        dependencies.formService.submitForm(updatedForm)
        // Reached only if submitForm returns without throwing; a failed submit skips this event
        // and returns no intent.
        dependencies.analyticsService.trackEvent(
            ParcelLockerAnalyticsEvent.SuccessParcelLockerOpen
        )
        return ConfirmIntent(
            LockerReservationState(
                title = PickupStrings.proceedInstructions,
                lockerReservationStep = PickupStrings.understoodLabels,
            )
        )
    }
}
