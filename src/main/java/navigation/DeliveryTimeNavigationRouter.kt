package navigation

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.navigation.command.AddressDeliveryCommand
import cz.pridador.base.utils.navigation.command.NavCommand
import featureflag.FeatureFlagRepository

/**
 * Navigation of the delivery time and variant steps of the address delivery flow: each next step
 * opens the address delivery graph at that stage. [context] is what [AddressDeliveryCommand] is
 * built with (PrilaNorSubmitter builds the command from it directly).
 */
interface DeliveryTimeNavigationRouter {

    val context: FeatureFlagRepository

    /** Opens the address delivery graph at [step] (after the delivery variant was chosen). */
    fun addressDelivery(step: AddressDeliveryStep): NavCommand = AddressDeliveryCommand(context, step)

    /** Opens the address delivery graph at [step] (after the delivery time was chosen). */
    fun delivery(step: AddressDeliveryStep): NavCommand = AddressDeliveryCommand(context, step)
}
