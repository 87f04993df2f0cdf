package web.navigation

import httplogging.HttpLogger
import serverconfig.ServerConfigRepository
import uriresolver.UriResolver

/**
 * No member is shown here, so the constructor parameters are only held.
 */
class WebUriResolver(
    private val uriResolvingProvider: HttpLogger,
    private val serverConfigRepository: ServerConfigRepository,
) : UriResolver
