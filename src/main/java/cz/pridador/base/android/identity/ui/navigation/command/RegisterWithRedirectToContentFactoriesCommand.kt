/*
 * Pushes the registration fragment with content factories as the post-registration target. It is
 * the counterpart of RegisterWithRedirectCommand for factories instead of screens.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import execution.CommandExecutor
import cz.pridador.base.android.identity.ui.fragment.RegisterFragment
import cz.pridador.base.android.identity.ui.model.register.data.RegisterWithRedirectParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.content.ContentFactories

class RegisterWithRedirectToContentFactoriesCommand(
    private val contentFactories: ContentFactories,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Screens stay null, so the params carry only the factories.
        val params = RegisterWithRedirectParams(null, contentFactories)
        fragmentRouter.push(
            executor,
            RegisterFragment.Factory(params),
        )
    }
}
