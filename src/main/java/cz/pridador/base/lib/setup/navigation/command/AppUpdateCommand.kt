package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination
import featureflag.FeatureFlagRepository
import app.marker3.CollectorScope
import kotlin.Unit
import app.navigation.destination5.AppUpdateDestinationArgs

/**
 * Command that navigates to the flow
 * where user can choose the way to update application.
 */
internal class AppUpdateCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val params: AppUpdateParams,
    private val receiver: CollectorScope<Unit>,
) : NavCommand() {

    /**
     * Builds destination 7 around the update params and the result receiver. The flag check runs
     * before navigating but its outcome is not used.
     */
    override fun consumeExecute(
        executor: CommandExecutor,
    ) {
        val destination = IndexedDestination(7, AppUpdateDestinationArgs(params, receiver))
        // The flag is read, but the navigation does not depend on it.
        featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(
            commandExecutor = executor,
            destination = destination,
            negateFragmentNavigation = true,
        )
    }
}
