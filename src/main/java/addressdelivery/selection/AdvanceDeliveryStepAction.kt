/*
 * Advances the address delivery flow once an address is confirmed. It merges the confirmed address
 * into the current step's accumulated result. It then refills any upcoming ConfirmAddress step
 * with the same values. If a next stage remains, it returns a navigation command to reach it; if
 * not, it submits the accumulated result and finishes. Errors are captured in the returned Result
 * instead of being thrown.
 */
package addressdelivery.selection

import app.navigation.AddressDeliveryNavigationRouter
import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.DeliveryAddressResult
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.lib.address.delivery.navigation.command.AddressDeliveryCommand
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

/**
 * Implements a suspend function type, so callers invoke an instance directly. The Result holds
 * either a FinishCommand or an AddressDeliveryCommand, which is why its type is Any.
 */
internal class AdvanceDeliveryStepAction(
    private val addressDeliverySelectionRepository: DeliveryTimeSelectionRepository,
    private val addressDeliveryNavigationRouter: AddressDeliveryNavigationRouter,
) : suspend (ConfirmAddressInput) -> Result<Any> {

    override suspend fun invoke(input: ConfirmAddressInput): Result<Any> {
        return proceed(input)
    }

    private suspend fun proceed(input: ConfirmAddressInput): Result<Any> {
        return runCatching {
            // The DeliveryAddressResult arguments are positional, so their order must match its
            // constructor: id, postcode, city, street, variant key.
            val accumulatedResult = input.currentStage.accumulatedResult
                .copy(
                    DeliveryAddressResult(
                        input.initialDeliveryId,
                        input.postcode,
                        input.selectedCityLabel,
                        input.currentStreet,
                        input.deliveryVariantKey,
                    )
                )

            // Only ConfirmAddress params are overwritten with this input's values; every other
            // step passes through unchanged.
            val nextStage = input.currentStage.next
                .map {
                    when (it) {
                        is AddressDeliveryStep.Params.ConfirmAddress -> it.copy(
                            input.variantsForm,
                            input.addressActions,
                            input.currentStreet,
                            input.selectedCityLabel,
                            input.postcode,
                            input.initialDeliveryId,
                            input.deliveryVariantKey,
                        )

                        else -> it
                    }
                }.asNextStage(accumulatedResult)

            // A null from asNextStage means no step is left, and only then is the selection
            // submitted to the repository.
            if (nextStage == null) {
                addressDeliverySelectionRepository.submitSelection(accumulatedResult)
                FinishCommand(FinishCommandResult.OK)
            } else {
                // The command is bound to the router's navigator and carries the rebuilt next
                // stage.
                AddressDeliveryCommand(
                    addressDeliveryNavigationRouter.navigator,
                    nextStage,
                )
            }
        }
    }
}
