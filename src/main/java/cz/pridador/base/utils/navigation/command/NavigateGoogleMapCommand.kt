/*
 * Opens directions to the given coordinates with a VIEW intent on a maps URL carrying them as
 * daddr. The intent is started only if some activity can handle it; otherwise a long toast shows
 * the localized app-not-found message.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import android.widget.Toast
import execution.CommandExecutor
import app.resource.asString
import locale.strings.LocalizedStrings
import app.dispatch.AuthUri
import app.ui2.toUri

class NavigateGoogleMapCommand(
    private val latitude: Double,
    private val longitude: Double,
) : SideEffect() {

    override fun consumeExecute(commandExecutor: CommandExecutor) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = "http://maps.google.com/maps?daddr=$latitude,$longitude"
        intent.data = AuthUri.parse(uri).toUri()
        // Flags 0 lists every matching activity; an empty list means startActivity would have no
        // handler.
        val activities = commandExecutor.context.packageManager.queryIntentActivities(intent, 0)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) {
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
