package web.navigation

import android.content.pm.PackageManager
import app.resource.LocalizedText
import app.marker3.CollectorScope
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.navigation.command.WebCommand
import cz.pridador.base.lib.web.navigation.command.WebInfoCommand
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import app.eventlog.EventLogHelper
import webnavigation.WebNavigationRouter

/**
 * Builds web navigation commands for the router; both factory methods return a new command on
 * every call.
 */
internal class WebCommandFactory(
    private val eventLogHelper: EventLogHelper,
    private val packageManager: PackageManager
) : WebNavigationRouter {

    /**
     * Creates a web command to display a URL in a web view.
     *
     * @param webParams The parameters for the web view.
     * @return A new instance of [WebCommand].
     */
    override fun createWebCommand(webParams: WebParams): WebCommand {
        // Only the given params are passed on; eventLogHelper and packageManager take no part
        // here.
        return WebCommand(
            webParams = webParams
        )
    }

    /**
     * Creates a web info command to display an information dialog with a web content.
     *
     * @param title The title of the information dialog.
     * @param message The HTML formatted message to display in the web view.
     * @param request Optional [CollectorScope] associated with the command.
     * @return A new instance of [WebInfoCommand].
     */
    override fun createWebInfoCommand(
        title: LocalizedText,
        message: String,
        request: CollectorScope<*>?
    ): WebInfoCommand {
        // The dialog body is wrapped as HTML to be formatted; the third argument is always null
        // here.
        return WebInfoCommand(
            title,
            HtmlToBeFormatted(message),
            null,
            request as CollectorScope<Unit>?
        )
    }

}
