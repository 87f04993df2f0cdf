/*
 * Turns a link string into a navigation side effect and runs it: relative article links are
 * rebased onto the current server URL, then parsed and routed, and any routed command except
 * WebCommand is executed and navigation is reported.
 */
package cz.pridador.base.android.web.ui.navigation.command

import router.NavigationRouter
import serverconfig.ServerConfigSource
import serverconfig.ServerConfigRepository
import navutils.NavigationHelper
import navutils.UriParser
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import actionrouter.ActionNavigationRouter
import java.util.regex.Pattern

open class WebUriResolverCommand(
    private val actionNavigationRouter: ActionNavigationRouter,
    private val serverConfigRepository: ServerConfigRepository,
    private val originalUrl: String
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        var url = originalUrl
        // Relative article links are rewritten onto the configured server URL
        if (url.lowercase().contains("article") && !url.lowercase().contains("http")) {
            val newUrl = (serverConfigRepository as ServerConfigSource).current().serverConfig.url + "article/"
            // For example, a path such as /article/42 becomes the configured server URL followed
            // by article/42, with every /article/ occurrence replaced.
            url = Pattern.compile("/article/").matcher(url).replaceAll(newUrl)
        }
        // If parsing throws, uri is null and the method returns without effect.
        val uri = runCatching { UriParser.parse(url) }.getOrNull()
        val event = uri?.let {
            (actionNavigationRouter as NavigationRouter).route(it)
        } ?: return
        if (event is WebCommand) {
            // web commands are not executed from here
            return
        }
        event.execute(executor)
        // Reached only after the event ran, and skipped on every early return.
        NavigationHelper.notifyNavigated(executor.context)
    }
}
