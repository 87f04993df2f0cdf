/*
 * Reacts to the outcome of a delivery and payment option selection. On Ok it builds a result from
 * the success state's place, the chosen option and the reservation's new time text. It publishes
 * that result to the builder's repository and, as a SuccessResult, to resultCollector. Any other
 * value, null included, sends CancellationMapSource instead. Both paths end by emitting Unit to
 * firstCollector.
 */
package app.delivery.payment

import app.delivery.personal2.FlowRepository
import app.place.LegacyPlaceModel
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import cz.pridador.base.lib.delivery.personal.model.data.place.Reservation
import kotlinx.coroutines.flow.FlowCollector

class QuaviDexCollector(
    private val firstCollector: FlowCollector<Unit?>,
    private val resultBuilder: LegacyPlaceModel,
    private val state: SelectionState,
    private val reservation: Reservation?,
    private val resultCollector: FlowCollector<MapSource>,
) : FlowCollector<DelPayOptionSelectionResult?> {
    override suspend fun emit(value: DelPayOptionSelectionResult?) {
        when (value) {
            is DelPayOptionSelectionResult.Ok -> {
                // Requires state to be a SuccessState; any other state throws ClassCastException
                // here.
                val place = (state as SuccessState).place
                val delPayOption = value.delPayOption

                // Null when there is no reservation or it has no confirmation dialog data.
                val newTimeText = reservation?.confirmationDialogData?.newTimeText

                val deliveryResult = resultBuilder.buildResult(
                    place = place,
                    delPayOption = delPayOption,
                    newTimeText = newTimeText,
                )

                (resultBuilder.resultRepository as FlowRepository)
                    .emitResult(QuaviDexSelectionResult.Ok(deliveryResult))
                resultCollector.emit(SuccessResult(deliveryResult))
                firstCollector.emit(Unit)
            }
            else -> {
                resultCollector.emit(CancellationMapSource)
                firstCollector.emit(Unit)
            }
        }
    }
}
