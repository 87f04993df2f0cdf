/*
 * Opens an external activity for an auth URI. It first asks the package manager whether any
 * activity can handle the given intent. If none can, it sends a localized app-not-found error
 * event and stops.
 */
package cz.pridador.base.lib.action.resolver.navigation

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import app.dispatch.AuthUri
import app.ui.message.ErrorEventMessage
import packagequery.queryActivities
import locale.strings.LocalizedStrings

internal class ResolveUriSideEffect(
    private val intent: Intent?,
    private val resolver: IntentUriResolver,
    private val uri: AuthUri,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        if (intent!!.queryActivities(resolver.packageManager).isEmpty()) {
            resolver.eventSink.send(
                ErrorEventMessage(
                    LocalizedStrings.appNotFoundError,
                    null,
                ),
            )

            return
        }

        try {
            // The activity is started from an intent parsed out of uri.url with the intent scheme,
            // not from the intent checked above.
            val intent = Intent.parseUri(uri.url, Intent.URI_INTENT_SCHEME)

            executor.context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
