/*
 * Side effect that turns a URL into an in-app command. It may first rewrite relative article links
 * onto the current server, then parses the URL and asks the resolver for a matching command.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.utils.navigation.command.SideEffect
import app.ui2.TransitionUtil
import app.action.routing.HttpLogger
import execution.CommandExecutor
import app.action.send.UriNavigator
import serverconfig.ServerConfigRepository
import app.dispatch.AuthUri
import servers.currentServer

class WebUriResolverCommand(
    private val uriResolvingProvider: HttpLogger,
    private val serverConfigRepository: ServerConfigRepository,
    private val originalUrl: String,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        var correctedUrl = originalUrl
        val lowercaseUrl = originalUrl.lowercase()

        // Relative article links are pointed at the configured server
        if (lowercaseUrl.contains("article") && !lowercaseUrl.contains("http")) {
            // Every "/article/" occurrence is replaced, and any text before it is kept. For
            // example, with server url S, "/news/article/42" becomes "/news" followed by S, then
            // "article/42".
            val urlRegex = Regex("/article/")
            val serverUrl =
                serverConfigRepository.currentServer().serverConfig.url +
                    "article/"
            correctedUrl = urlRegex.replace(originalUrl, serverUrl)
        }

        // If parsing fails, the result is null, so resolution is skipped and nothing runs.
        val uri = runCatching { AuthUri.parse(correctedUrl) }.getOrNull()
        // The provider is cast to UriNavigator, and the cast throws if the given HttpLogger does
        // not implement it.
        val command = uri?.let { (uriResolvingProvider as UriNavigator).resolveUri(uri = uri) }

        // Only a resolved command that is neither a WebCommand nor an UrlInfoProxyCommand runs,
        // after which the activity finishes without animation. A null or web result leaves the
        // activity open.
        if (command != null && command !is WebCommand && command !is UrlInfoProxyCommand) {
            command.execute(executor = executor)
            TransitionUtil.finishWithoutTransition(executor.activity)
        }
    }
}
