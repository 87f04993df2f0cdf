package cz.pridador.base.lib.address.delivery.navigation.command

import app.navigation.destination2.IndexedDestination
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import featureflag.FeatureFlagRepository

/**
 * Navigation command that opens the address delivery graph at the given stage when executed.
 */
class AddressDeliveryCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val stage: AddressDeliveryStep,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The address delivery destination (IndexedDestination kind 18) is built from the stage this command was created with, so every
        // execution opens the same stage.
        val route = IndexedDestination(18, stage)
        // The flag is queried, but the command always navigates with true
        featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, route, true)
    }
}
