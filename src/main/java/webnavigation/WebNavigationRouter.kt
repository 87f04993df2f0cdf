package webnavigation

import app.marker3.CollectorScope
import app.resource.LocalizedText
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.navigation.command.WebCommand
import cz.pridador.base.lib.web.navigation.command.WebInfoCommand

/**
 * Builds the commands that show web content: a web view for a URL, or an information dialog with
 * HTML content.
 */
interface WebNavigationRouter {

    fun createWebCommand(webParams: WebParams): WebCommand

    /** [request], when given, receives the dialog's result. */
    fun createWebInfoCommand(
        title: LocalizedText,
        message: String,
        request: CollectorScope<*>?
    ): WebInfoCommand
}
