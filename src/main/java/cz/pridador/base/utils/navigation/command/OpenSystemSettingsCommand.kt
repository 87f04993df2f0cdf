package cz.pridador.base.utils.navigation.command

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import execution.CommandExecutor

/**
 * This command opens the application system settings.
 * If no [action] is provided,
 * it defaults to opening application details.
 * @param action Sets the action of the settings screen to open.
 * @param packageName Sets a packageName to differ from default context package.
 * @param fallbackAction Perform action as a backup if action specific to packageName cannot be resolved (example you got open app's notification settings but app doesn't have notification channels).
 */
class OpenSystemSettingsCommand(
    private val action: String,
    private val packageName: String? = null,
    private val fallbackAction: String? = null,
) : SideEffect() {

    /**
     * The no-arg form opens this app's details screen in system settings.
     */
    constructor() : this(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

    override fun consumeExecute(commandExecutor: CommandExecutor) {
        val settingsIntent = Intent(
            action
        )

        // The package: URI targets the given package, or this app's own package when packageName
        // is null.
        settingsIntent.data = Uri.parse(
            "package:${packageName ?: commandExecutor.context.packageName}"
        )

        try {
            commandExecutor.context.startActivity(settingsIntent)
        } catch (e: ActivityNotFoundException) {
            // The fallback intent carries only the action, with no package data. An empty
            // fallbackAction is treated as absent.
            if (!fallbackAction.isNullOrEmpty()) {
                commandExecutor.context.startActivity(
                    Intent(
                        fallbackAction
                    )
                )
            } else {
                // Rethrows when there is no fallback, so the caller sees that the screen could not
                // be opened.
                throw e
            }
        }
    }
}
