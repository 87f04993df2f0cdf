/*
 * Runs as a side effect that opens the system settings for the downloads provider package, passing
 * an app-details settings action and a manage-applications settings action to
 * OpenSystemSettingsCommand.
 */
package cz.pridador.base.lib.downloader.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.OpenSystemSettingsCommand
import cz.pridador.base.utils.navigation.command.SideEffect

class SystemDownloadManagerSettingsCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        OpenSystemSettingsCommand(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            "com.android.providers.downloads",
            "android.settings.MANAGE_APPLICATIONS_SETTINGS",
        ).execute(executor)
    }
}
