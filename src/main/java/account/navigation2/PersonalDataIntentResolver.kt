/*
 * Maps an incoming intent to the command that opens personal account data when its action matches
 * the open-account-info action for this app. Every other intent yields null.
 */
package account.navigation2

import android.content.Intent
import app.intent.IntentHandler
import app.permission.AppProvider
import cz.pridador.base.lib.account.navigation.command.PersonalDataCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import intentaction.buildIntentAction

class PersonalDataIntentResolver(
    private val appProvider: AppProvider,
) : IntentHandler {
    override fun handleIntent(intent: Intent): SideEffect? =
        when (intent.action) {
            // The expected action is built from the provider's application id on each call.
            buildIntentAction(appProvider.applicationId(), ".intent.action.OPEN_ACCOUNT_INFO") -> PersonalDataCommand()
            else -> null
        }
}
