package cz.pridador.base.lib.vision.navigation.command

import app.navigation.destination.IndexedDestination
import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.utils.navigation.command.NavCommand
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
     * The last argument is true only while the compose navigation flag is disabled, so the flag,
     * read at execution time, decides whether the screen opens through its activity.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(28, params)
        navigate(executor, destination, !featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION))
    }
}
