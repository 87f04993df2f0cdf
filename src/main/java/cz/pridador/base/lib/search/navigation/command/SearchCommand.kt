/*
 * Turns a search request into a navigation command: when the executor runs it, it wraps the stored
 * params in a search destination and passes both to the inherited navigate helper.
 */
package cz.pridador.base.lib.search.navigation.command

import featureflag.FeatureFlagRepository

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.search.navigation.model.SearchParams
import cz.pridador.base.utils.navigation.command.NavCommand

import execution.CommandExecutor

internal class SearchCommand(private val featureFlagRepository: FeatureFlagRepository, private val searchParams: SearchParams) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The flag is read on each execution, not at construction; enabled COMPOSE_NAVIGATION
        // gives negateFragmentNavigation false, disabled gives true.
        navigate(
            commandExecutor = executor,
            destination = SearchDestination(
                params = searchParams
            ),
            negateFragmentNavigation = !featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        )
    }
}
