/*
 * Starts the login activity, preferring a redirect to content derived from whatever sits on top of
 * the fragment stack. Otherwise it falls back to a plain login intent built from the constructor
 * options.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import redirect.RedirectResolver
import execution.CommandExecutor
import app.identity.ui.LoginIntents
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.utils.navigation.command.NavCommand
import app.content.ContentFactories

class LoginCommand(
    private val redirectResolvers: Collection<RedirectResolver>? = null,
    private val loginUri: String? = null,
    private val loginType: LoginType = LoginType.AuthorizationCode,
    private val cancelable: Boolean = false,
    private val switchAccount: Boolean = false,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val topContentFactories = fragmentRouter.topOfTheStack(executor.activity)

        val redirectResolver: ContentFactories? = topContentFactories?.let {
            // Resolvers run in collection order and stop at the first non-null result. A null
            // stack top or a null resolver list leaves this null.
            redirectResolvers?.firstNotNullOfOrNull {
                it.resolve(topContentFactories)
            }
        }

        val intent = if (redirectResolver != null) {
            // This path passes only loginType, so loginUri, cancelable and switchAccount are
            // ignored.
            LoginIntents.createIntentWithContent(
                executor.activity,
                loginType,
                redirectResolver,
            )
        } else {
            LoginIntents.createIntent(
                executor.activity,
                loginUri,
                loginType,
                cancelable,
                switchAccount
            )
        }
        executor.activity.startActivity(intent)
    }
}
