package cz.pridador.base.lib.account.menu.navigation

import app.navigation.destination5.ScreenDestination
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
        // Flag true selects ScreenDestination(12) (the web account bottom sheet), false selects
        // ScreenDestination(13) (the web account screen); the flag is also
        // passed on.
        navigate(
            executor,
            if (isPersonalizedHomepageEnabled) ScreenDestination(12)
            else ScreenDestination(13),
            isPersonalizedHomepageEnabled
        )
    }
}
