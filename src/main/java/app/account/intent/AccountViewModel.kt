/*
 * Turns an incoming Android intent into a navigation side effect. The account and settings actions
 * both produce the same web-account command, and any other action produces null.
 */
package app.account.intent

import android.content.Intent
import app.permission.AppProvider
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import cz.pridador.base.lib.account.menu.navigation.UserWebAccountCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import app.intent.IntentHandler
import remoteconfig.RemoteConfig

class AccountViewModel(
    private val appProvider: AppProvider,
    val remoteConfiguration: RemoteConfig
) : IntentHandler {

    override fun handleIntent(intent: Intent): SideEffect? {
        val action = intent.action
        // The app's package name prefixes both matched actions.
        val provider = appProvider.getApp()
        // when compares with equals, so a null action matches neither branch and falls through to
        // else.
        return when (action) {
            provider.getActionWithPackage(".intent.action.OPEN_ACCOUNT"),
            provider.getActionWithPackage(".intent.action.OPEN_SETTINGS") -> UserWebAccountCommand(
                SwitchSupplier(28, this) as () -> Boolean
            )
            else -> null
        }
    }
}
