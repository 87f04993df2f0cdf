/*
 * Sends the user to indexed destination 23, carrying its params, when the executor runs this
 * command.
 */
package cz.pridador.base.lib.delivery.personal.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import featureflag.FeatureFlagRepository
import app.navigation.destination2.IndexedDestination

class QuaviDexNavCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val params: QuaviDexParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // ContactsNavCommand builds the same index with the same params type, so both commands
        // target one destination.
        val destination = IndexedDestination(23, params)
        // The flag is read, but navigation always takes the compose path
        featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        // The last argument is fixed to true whatever the flag read above returned.
        navigate(executor, destination, true)
    }

}
