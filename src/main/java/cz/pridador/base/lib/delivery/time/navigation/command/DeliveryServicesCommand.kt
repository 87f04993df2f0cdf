/*
 * Navigation command that opens the delivery services route with the given params and passes
 * navigate a value derived from the COMPOSE_NAVIGATION flag.
 */
package cz.pridador.base.lib.delivery.time.navigation.command

import featureflag.FeatureFlagRepository
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.delivery.time.navigation.model.DeliveryServicesParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import deliveryroutes.ServicesNavigationAction

internal class DeliveryServicesCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val params: DeliveryServicesParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The third argument is the negated flag: true when COMPOSE_NAVIGATION is off and false
        // when it is on. The flag is read when the command executes, not when it is constructed.
        navigate(
            executor,
            ServicesNavigationAction(params),
            featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION).not()
        )
    }
}
