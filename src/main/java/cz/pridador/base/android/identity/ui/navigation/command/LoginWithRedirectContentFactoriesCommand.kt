/*
 * Starts the login activity with the given content factories as the post-login target. Unlike
 * LoginCommand, it skips stack-top resolution and uses these factories directly, with the login
 * type as its only other option.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import execution.CommandExecutor
import app.identity.ui.LoginIntents
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.utils.navigation.command.SideEffect
import app.content.ContentFactories

class LoginWithRedirectContentFactoriesCommand(
    private val contentFactories: ContentFactories,
    private val loginType: LoginType,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = LoginIntents.createIntentWithContent(
            executor.activity,
            loginType,
            contentFactories,
        )
        executor.activity.startActivity(intent)
    }
}
