/*
 * Side effect that opens a URL outside the app. It asks ExternalBrowserOpener for a browser intent
 * and starts that intent only if the package manager can resolve it.
 */
package cz.pridador.base.lib.web.navigation.command

import android.content.pm.PackageManager
import cz.pridador.base.utils.navigation.command.SideEffect
import intents.isResolvable
import app.eventlog.EventLogHelper
import execution.CommandExecutor
import locale.strings.LocalizedStrings
import app.resource.asString
import toast.ToastUtils
import app.webview.ExternalBrowserOpener

internal class ExternalBrowserCommand(
    private val url: String,
    private val eventLogHelper: EventLogHelper,
    private val packageManager: PackageManager,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val browserIntent = ExternalBrowserOpener(eventLogHelper = eventLogHelper, packageManager = packageManager)
            .findBrowserIntent(url = url)
        // A null intent and an unresolvable intent both fall to the toast branch, so startActivity
        // is only ever called with an intent that passed the isResolvable check.
        val resolvableIntent = browserIntent?.takeIf { it.isResolvable(packageManager) }

        if (resolvableIntent != null) {
            executor.provideContext().startActivity(resolvableIntent)
        } else {
            // Shows the localized app-not-found message as a toast, with the executor's context
            // used for both the string and the toast.
            ToastUtils.show(
                context = executor.provideContext(),
                message = LocalizedStrings.appNotFoundError.asString(context = executor.provideContext()),
            )
        }
    }
}
