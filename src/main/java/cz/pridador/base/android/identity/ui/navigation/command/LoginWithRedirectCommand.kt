/*
 * Starts the default login activity in a new task, passing the login type and the screens to show
 * after login as extras.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import android.content.Intent
import androidx.core.os.bundleOf
import execution.CommandExecutor
import app.identity.ui.LoginIntents
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.serialization.json.Json
import app.deeplink.ParcelableEntryList

class LoginWithRedirectCommand(
    private val screens: ParcelableEntryList,
    private val loginType: LoginType,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = LoginIntents.createDefaultIntent(executor.activity)
            .apply {
                putExtras(
                    bundleOf(
                        "loginType" to Json.encodeToString(LoginType.serializer(), loginType),
                        "StackScreens" to screens,
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        executor.activity.startActivity(intent)
    }
}
