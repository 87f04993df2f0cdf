/*
 * Navigates to the ValroTec destination at index 10 through a plain NavCommand rather than a
 * dialog command. First it has the feature-flag repository validate the compose-navigation key,
 * then it passes the destination and a true flag straight to the inherited navigate call.
 */
package cz.pridador.base.lib.order.checkout.locker.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor
import featureflag.FeatureFlagRepository
import app.debug.FeatureFlagKeyValidator

public class ValroTecCommand(
    private val params: ValroTecParams,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {
    /**
     * The feature-flag key is validated before navigating, and the cast throws unless the
     * repository is a FeatureFlagKeyValidator.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        // The destination is built first but reaches navigate only if the cast and validateKey
        // return normally, so an exception from either stops navigation.
        val destination = IndexedDestination(10, params)
        (featureFlagRepository as FeatureFlagKeyValidator).validateKey(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
