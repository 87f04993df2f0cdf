/*
 * Starts LogoutActivity from the executor's activity and passes the logout reason to it as an
 * integer extra.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import execution.CommandExecutor

import android.content.Intent

import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.utils.navigation.command.SideEffect

class LogoutCommand(
    private val reason: LogoutReason,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The reason is sent as its enum ordinal, so reordering the LogoutReason constants changes
        // what a sent value means.
        executor.activity.startActivity(
            Intent(executor.activity, LogoutActivity::class.java)
                .putExtra("logoutReason", reason.ordinal),
        )
    }
}
