package web.navigation

import app.action.routing.HttpLogger
import serverconfig.ServerConfigRepository
import uriresolver.UriResolver

/**
 * Holds the URI resolving provider and server configuration; NavigationWebViewClient reads both to
 * build its WebUriResolverCommand.
 */
class WebUriResolver(
    val uriResolvingProvider: HttpLogger,
    val serverConfigRepository: ServerConfigRepository,
) : UriResolver
