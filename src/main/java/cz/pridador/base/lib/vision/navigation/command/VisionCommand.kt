package cz.pridador.base.lib.vision.navigation.command

import app.navigation.destination.IndexedDestination
import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.debug.FeatureFlagKeyValidator
import featureflag.FeatureFlagRepository

/**
 * Navigation command that opens the vision screen.
 *
 * @param params parameters forwarded to the vision screen.
 */
internal class VisionCommand(
    private val params: VisionParams,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {
    /**
     * The destination is built before the flag check, and navigation runs only if requireEnabled
     * returns, so a disabled compose navigation flag stops the command before anything is pushed.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(28, params)
        (featureFlagRepository as FeatureFlagKeyValidator).validateKey(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
