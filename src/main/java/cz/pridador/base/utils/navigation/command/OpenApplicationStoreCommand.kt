package cz.pridador.base.utils.navigation.command

import android.content.Intent
import android.widget.Toast
import execution.CommandExecutor
import app.resource.asString
import locale.strings.LocalizedStrings
import app.dispatch.AuthUri
import app.ui2.toUri

class OpenApplicationStoreCommand(
    private val packageName: String
) : SideEffect() {

    override fun consumeExecute(commandExecutor: CommandExecutor) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            AuthUri.parse("market://details?id=$packageName").toUri()
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Checking for a handler first means a missing store app yields the toast instead of an
        // ActivityNotFoundException.
        val activities = commandExecutor.context.packageManager.queryIntentActivities(intent, 0)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            commandExecutor.context.startActivity(intent)
        } else {
            Toast.makeText(
                commandExecutor.context,
                LocalizedStrings.appNotFoundError.asString(commandExecutor.context),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
