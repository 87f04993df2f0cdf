/*
 * Navigation command that opens the Code128 route for the given barcode and picks the navigation
 * mode from a feature flag.
 */
package cz.pridador.base.lib.vision.code128.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.navigation.command.NavCommand
import featureflag.FeatureFlagRepository
import route.Code128Route

internal class Code128Command(
    private val featureFlagRepository: FeatureFlagRepository,
    private val barcode: String,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // withReact is true only while COMPOSE_NAVIGATION is off, so turning that flag on routes
        // through the non-React path.
        navigate(
            executor = executor,
            route = Code128Route(barcode, 2),
            withReact = !featureFlagRepository.isFeatureEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        )
    }

}
