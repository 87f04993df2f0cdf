/*
 * Opens the suggest screen with the given parameters through the base navigate helper. The
 * COMPOSE_NAVIGATION feature flag decides the fallback argument.
 */
package cz.pridador.base.lib.search.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.search.navigation.model.SuggestParams
import cz.pridador.base.utils.navigation.command.NavCommand

import featureflag.FeatureFlagRepository

import suggest.SuggestScreenCommand

class SuggestCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val suggestParams: SuggestParams,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The flag is inverted here: a disabled flag gives fallback = true, and an enabled flag
        // gives false. The flag is read on each execution, not at construction.
        navigate(
            executor = executor,
            command = SuggestScreenCommand(suggestParams),
            fallback = !featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION),
        )
    }
}
