/*
 * Turns a picked delivery time frame into the accumulated step result, then either routes to the
 * next delivery step or, when there is none, submits the result through the repository and yields
 * a finish command. The class is itself a suspend function from TimeResult to Result, so callers
 * invoke it directly. Any exception from building, routing or submitting comes back as a failed
 * Result rather than being thrown.
 */
package address.delivery.timeselection

import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.DeliveryTimeFrameResult
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import navigation.DeliveryTimeNavigationRouter

internal class DeliveryTimeSelectionHandler(
    private val deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    private val deliveryTimeNavigationRouter: DeliveryTimeNavigationRouter,
) : suspend (TimeResult) -> Result<Any> {

    override suspend fun invoke(timeResult: TimeResult): Result<Any> =
        runCatching {
            with(timeResult) {
                // copy keeps every other part of the accumulated result and replaces only the
                // time-frame part; date is made non-null with orEmpty, while label passes through
                // as is.
                val accumulatedResult = currentStage.accumulatedResult.copy(
                    deliveryTimeFrameResult = DeliveryTimeFrameResult(
                        deliveryId = timeFrame.deliveryId,
                        timeFrameId = timeFrame.deliveryTimeFrameId,
                        timeSlotId = timeFrame.deliveryTimeFrameSlotId,
                        city = deliveryCity,
                        zipCode = deliveryZipCode,
                        addressId = addressId,
                        date = timeFrame.date.orEmpty(),
                        time = timeFrame.label
                    )
                )

                val nextStage = currentStage.next.asNextStage(accumulatedResult)
                // The value of this if-else is what runCatching wraps: the router's return value
                // on the routing path, FinishCommand(OK) on the submit path.
                if (nextStage != null) {
                    deliveryTimeNavigationRouter.delivery(nextStage)
                } else {
                    deliveryTimeSelectionRepository.submitSelection(accumulatedResult)
                    return@with FinishCommand(FinishCommandResult.OK)
                }
            }
        }
}
