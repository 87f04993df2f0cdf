/*
 * Opens a URI with ACTION_VIEW in another app, optionally limited to one package. If no installed
 * activity resolves the intent, a short localized toast is shown instead.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import android.widget.Toast
import app.ui2.toUri
import app.dispatch.AuthUri
import execution.CommandExecutor
import app.resource.asString
import locale.strings.LocalizedStrings

class ExternalAppNavCommand(private val url: AuthUri, private val targetApp: String?) : SideEffect() {
    constructor(url: AuthUri) : this(url, null)

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri()).also { intent ->
            targetApp?.let {
                intent.setPackage(it)
            }
        }
        if (executor.activity.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            Toast.makeText(
                executor.activity,
                LocalizedStrings.appNotFoundError.asString(executor.activity),
                Toast.LENGTH_SHORT,
            ).show()
        } else executor.activity.startActivity(intent)
    }
}
