/*
 * Turns the picks made on the delivery-variants screen into a stored result. It then either routes
 * to the next address-delivery step or, when no step remains, submits the accumulated result and
 * finishes with OK.
 */
package delivery.variants

import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.DeliveryVariantsResult
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import navigation.DeliveryTimeNavigationRouter

internal class DeliveryVariantSelector(
    private val deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    private val deliveryTimeNavigationRouter: DeliveryTimeNavigationRouter
) : suspend (DeliveryVariantsItemsData) -> Result<Any> {

    override suspend fun invoke(data: DeliveryVariantsItemsData): Result<Any> = runSafeSuspend {
        // first throws NoSuchElementException when no variant is both enabled and selected, and
        // only the first match is used.
        val selectedVariantId = data.variants.first { it.isEnabled && it.isSelected }.id
        // Unlike the variant, services may end up empty here, which stores an empty list.
        val selectedServices = data.services.filter { it.isEnabled && it.isSelected }.map(DeliveryVariant::id)
        // The form keeps service ids as strings, while the result keeps them as DeliveryVariant
        // ids.
        val form = data.form
            .copyWithValue("selectedDeliveryVariant", selectedVariantId)
            .copyWithValue(
                "selectedDeliveryServices",
                selectedServices.map { it.toString() }.toList()
            )
        // copy keeps results gathered by earlier steps and replaces only the delivery-variant
        // part.
        val result = data.currentStage.accumulatedResult
            .copy(deliveryVariantsResult = DeliveryVariantsResult(selectedVariantId, selectedServices))
        // Hour steps carry the updated form forward
        val next = data.currentStage.next
            .map { if (it is AddressDeliveryStep.Params.Hour) it.copy(form) else it }
            .asNextStage(result)
        // The if is the block's last expression, so either the router's return value or the
        // FinishCommand becomes the success value.
        if (next != null) {
            deliveryTimeNavigationRouter.addressDelivery(next)
        } else {
            // The selection is submitted before FinishCommand is built, so finishing follows the
            // stored result.
            deliveryTimeSelectionRepository.submitSelection(result)
            FinishCommand(FinishCommandResult.OK)
        }
    }
}
