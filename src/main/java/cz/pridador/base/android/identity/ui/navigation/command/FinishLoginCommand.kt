/*
 * Completes login by picking the next navigation from the redirect, if there is one, and executing
 * it straight away with the same executor.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import setup.FeatureFlags
import setup.HashHelper
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

class FinishLoginCommand(
    private val setupNavigationRouter: FeatureFlags,
    private val redirect: RedirectParams?
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Screens are rewrapped in a new StackScreensParams, and content factories are passed as a
        // tab identifier and a list. With no redirect, the command falls back to the home event.
        when (redirect) {
            is RedirectParams.StackScreensParams -> setupNavigationRouter.quadeZo(
                RedirectParams.StackScreensParams(redirect.screens),
            )
            is RedirectParams.ContentFactoriesParams -> setupNavigationRouter.quadeZo(
                redirect.factories.tabIdentifier,
                redirect.factories.factories,
            )
            null -> HashHelper.homeEvent(setupNavigationRouter)
        }.execute(executor)
    }
}
