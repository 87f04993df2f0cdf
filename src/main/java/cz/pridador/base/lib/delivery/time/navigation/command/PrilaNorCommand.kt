/*
 * Navigation command that opens the params route with PrilaNorParams, using the same route action
 * and flag handling as DeliveryVariantsCommand.
 */
package cz.pridador.base.lib.delivery.time.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.delivery.time.navigation.model.PrilaNorParams
import cz.pridador.base.utils.navigation.command.NavCommand
import deliveryroutes.ParamsNavigationAction
import execution.CommandExecutor
import featureflag.FeatureFlagRepository

internal class PrilaNorCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val params: PrilaNorParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // For example, with COMPOSE_NAVIGATION enabled, isEnabled returns true, .not() turns it
        // into false, and navigate receives false as its third argument.
        navigate(
            executor,
            ParamsNavigationAction(params = params),
            featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION).not()
        )
    }
}
