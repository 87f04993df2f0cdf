/*
 * Navigation command that opens the params route with delivery variants params. The third navigate
 * argument is true only while COMPOSE_NAVIGATION is disabled.
 */
package cz.pridador.base.lib.delivery.time.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.delivery.time.navigation.model.DeliveryVariantsParams
import cz.pridador.base.utils.navigation.command.NavCommand
import deliveryroutes.ParamsNavigationAction
import execution.CommandExecutor
import featureflag.FeatureFlagRepository

internal class DeliveryVariantsCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val params: DeliveryVariantsParams
) : NavCommand() {

    /**
     * The repository is queried on every call, so the value passed always reflects the flag at
     * execution time.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        // This uses the same ParamsNavigationAction and flag negation as PrilaNorCommand,
        // differing only in the params type.
        navigate(
            executor,
            ParamsNavigationAction(params = params),
            featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION).not()
        )
    }
}
