/*
 * Navigates to ParamDestination 10 with the suggest params. The third navigate argument comes from
 * the COMPOSE_NAVIGATION feature flag. The flag is read on each execution, so toggling it changes
 * later runs without recreating the command.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation.destination4.ParamDestination
import execution.CommandExecutor
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.navigation.command.NavCommand
import featureflag.FeatureFlagRepository

class SuggestCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val suggestParams: SuggestParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ParamDestination(10, suggestParams),
            featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION))
    }
}
