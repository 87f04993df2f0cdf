package app.web.url

import cz.pridador.base.lib.web.navigation.command.WebCommand

/**
 * Builds the command that opens a web address in the app's web view (BaseWebNavigator wraps the
 * url in a load request).
 */
interface UrlNavigator {
    fun navigateToUrl(url: String): WebCommand
}
