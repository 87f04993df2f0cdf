/*
 * Navigation command that starts the system location-source settings screen by launching an
 * ACTION_LOCATION_SOURCE_SETTINGS intent from the executor's context.
 */
package cz.pridador.base.lib.location.navigation.command

import android.content.Intent
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

class LocationAppSettingsCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
        executor.context.startActivity(intent)
    }
}
