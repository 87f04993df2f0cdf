/*
 * Turns the user's delivery-hour choice into a PrilaNorResult added to the hour step's accumulated
 * result, then either moves to the next delivery step or submits and finishes. The choice comes
 * from the first selected time frame and its first selected slot. The virtual time frame is the
 * fallback for ids. Failures are kept in the Result and, unless they are cancellations, reported
 * to ErrorHandlerHolder.handler.
 */
package app.delivery

import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.PrilaNorResult
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.lib.address.delivery.navigation.command.AddressDeliveryCommand
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import errorhandling.ErrorHandlerHolder
import java.util.concurrent.CancellationException
import navigation.DeliveryTimeNavigationRouter

public class PrilaNorSubmitter(
    private val deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    private val deliveryTimeNavigationRouter: DeliveryTimeNavigationRouter
) : suspend (SendListDeliveryHoursData) -> Result<Any> {

    override suspend fun invoke(state: SendListDeliveryHoursData): Result<Any> = submitSelection(state)

    public suspend fun submitSelection(state: SendListDeliveryHoursData): Result<Any> {
        return runCatching {
            val items = state.items
            val stage = state.currentStage
            val results = stage.accumulatedResult

            val selectedFrame = items.timeFrames.firstOrNull { it.isSelected }
            val selectedSlot = selectedFrame?.hourSlots?.firstOrNull { it.isSelected }

            // Only the time frame id and the delivery id fall back to the virtual time frame. The
            // slot id and the price stay null when no slot is selected.
            val deliveryTimeFrameId = selectedSlot?.deliveryTimeFrameId
                ?: items.virtualTimeFrame?.deliveryTimeFrameId
            val deliveryTimeFrameSlotId = selectedSlot?.deliveryTimeFrameSlotId
            val deliveryId = selectedSlot?.deliveryId
                ?: items.virtualTimeFrame?.deliveryId
            val finalPrice = selectedSlot?.finalPrice
            // Built only when a frame is selected, as its date description, a space and the slot
            // label. For example, "Tuesday" and "10:00–12:00" give "Tuesday 10:00–12:00".
            val hourDescription = selectedFrame?.let {
                "${it.deliveryDateDescription} ${selectedSlot?.label}"
            }

            val resultWithHour = results.copy(
                prilaNorResult = PrilaNorResult(
                    timeFrameId = deliveryTimeFrameId,
                    slotId = deliveryTimeFrameSlotId,
                    deliveryId = deliveryId,
                    price = finalPrice,
                    description = hourDescription
                )
            )

            // A non-null next stage means more steps remain, so nothing is submitted here. The
            // repository is called only on the last step, and if it throws, no FinishCommand is
            // returned.
            val nextStage = stage.next.asNextStage(resultWithHour)
            if (nextStage != null) {
                AddressDeliveryCommand(deliveryTimeNavigationRouter.context, nextStage)
            } else {
                deliveryTimeSelectionRepository.submitSelection(resultWithHour)
                FinishCommand(FinishCommandResult.OK)
            }
        }.onFailure { error ->
            if (error !is CancellationException) {
                ErrorHandlerHolder.handler?.invoke(error)
            }
        }
    }
}
