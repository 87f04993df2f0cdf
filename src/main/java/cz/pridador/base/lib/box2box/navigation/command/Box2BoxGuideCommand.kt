/*
 * Opens the guide screen for one Box2BoxGuideStep by wrapping the step in an IndexedDestination
 * and navigating with the extra argument set to true.
 */
package cz.pridador.base.lib.box2box.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination
import featureflag.FeatureFlagRepository

class Box2BoxGuideCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val stage: Box2BoxGuideStep,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The same destination object is used whatever the repository reports.
        val destination = IndexedDestination(9, stage)
        // The flag is read, but the destination always replaces the top entry.
        featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
