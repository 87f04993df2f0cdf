package cz.pridador.base.lib.account.menu.navigation

import accountroutes.AccountRoute
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import homepage.IsPersonalizedHomepageEnabled

/**
 * Opens the web account route chosen by the personalized-homepage flag.
 */
class UserWebAccountCommand(
    private val isPersonalizedHomepageEnabled: IsPersonalizedHomepageEnabled
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Read once per execution, so the route and the extra navigate argument always agree.
        val isPersonalizedHomepageEnabled = isPersonalizedHomepageEnabled.invoke()
        // Flag true selects AccountRoute(12), false selects AccountRoute(13); the flag is also
        // passed on.
        navigate(
            executor,
            if (isPersonalizedHomepageEnabled) AccountRoute(12)
            else AccountRoute(13),
            isPersonalizedHomepageEnabled
        )
    }
}
