/*
 * Turns an entered delivery address into the next navigation command. It writes the address fields
 * into the form and adds a DeliveryAddressResult to the stage's accumulated result. It then either
 * navigates to the following step or, when none remains, submits the result and finishes.
 */
package app.addressdelivery

import app.navigation.AddressDeliveryNavigationRouter
import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.DeliveryAddressResult
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.lib.address.delivery.navigation.command.AddressDeliveryCommand
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

class AddressDeliveryUseCase(
    private val addressDeliverySelectionRepository: DeliveryTimeSelectionRepository,
    private val addressDeliveryNavigationRouter: AddressDeliveryNavigationRouter
) : suspend (Input) -> Result<Any> {

    @Suppress("MagicNumber")
    override suspend fun invoke(input: Input): Result<Any> {
        // runCatching turns exceptions from the form copies, the stage mapping or submitSelection
        // into a failed Result instead of throwing.
        return runCatching {
            with(input) {
                // addressId is written only when it is not null; a null id leaves the form's
                // addressId entry untouched.
                val newForm = form.copyWithValue("street", street)
                    .copyWithValue("city", city)
                    .copyWithValue("zip", zip)
                    .run { addressId?.let { copyWithValue("addressId", it) } ?: this }

                val newResult = currentStage.accumulatedResult
                    .copy(
                        DeliveryAddressResult(
                            addressId, zip, city, street, name
                        )
                    )

                // Only Variants params receive the updated form; other step params pass through
                // unchanged.
                val newStepWithParams = currentStage.next.map { navigationParams ->
                    when (navigationParams) {
                        is AddressDeliveryStep.Params.Variants -> navigationParams.copy(newForm)
                        else -> navigationParams
                    }
                }

                newStepWithParams
                    .asNextStage(newResult)
                    ?.let { AddressDeliveryCommand(addressDeliveryNavigationRouter.navigator, it) }
                    ?: run {
                        // The selection is submitted only when asNextStage returns null, meaning
                        // no further stage exists.
                        addressDeliverySelectionRepository.submitSelection(newResult)
                        FinishCommand(FinishCommandResult.OK)
                    }
            }
        }
    }
}
