/*
 * Resolves one UrlResolveInfo into at most one emission: a LinkNotFound state, a side effect from
 * the URL's resolved action, or a command to load the URL as a web page. The URL is first forced
 * to https or prefixed with the current server's base URL. Whether its host is known to the server
 * config then decides between resolving the action and plain web loading. With checkUrlExists set,
 * the URL is pinged first.
 */
package app.web.url

import servers.currentServer
import app.web.error.LinkNotFound
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.api.web.navigation.model.WebParams
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlinx.coroutines.flow.FlowCollector

class UrlResolveCoroutine(
    private val info: UrlResolveInfo,
    private val feature: WebUrlResolveFeature
) {

    suspend fun invoke(out: FlowCollector<Any?>) {

        // The registered WebRepository is app.webdata.WebRepository; only it holds the repository
        // that pings the url below.
        val webRepository = feature.webRepository as app.webdata.WebRepository
        val webNavigationRouter = feature.webNavigationRouter
        val serverConfigProvider = feature.serverConfigRepository

        // A parsable URL with a host is rewritten to https. An unparsable URL, an empty host, or a
        // localhost host that the text never mentions falls back to the server base URL followed
        // by the raw text.
        val fixedUrl = info.url
            .runCatching { Url(this) }
            .getOrNull()
            ?.host
            .takeUnless { it.isNullOrEmpty() || it == "localhost" && !info.url.contains("localhost") }
            ?.let {
                when {
                    !info.url.startsWith("http") -> "https://${info.url}"
                    !info.url.startsWith("https") -> info.url.replaceFirst("http", "https")
                    else -> info.url
                }
            }
            ?: serverConfigProvider
                .currentServer()
                .serverConfig
                .url + info.url

        // Reached only when both the server base URL and info.url are empty.
        if (fixedUrl.isEmpty()) return out.emit(
            feature.stateMapper(LinkNotFound)
        )

        val parsedUrl = fixedUrl.runCatching { Url(this) }.getOrNull()

        // A null or empty host counts as not whitelisted; otherwise containsHost decides.
        val isWhiteListed = parsedUrl
            ?.host
            .let {
                when {
                    it.isNullOrEmpty() -> false
                    else -> serverConfigProvider.containsHost(it)
                }
            }

        // Without the existence check, the URL must be an HTTP or HTTPS link with a host before
        // anything else happens.
        if (!info.checkUrlExists) {

            val isWebLink = parsedUrl?.protocol in listOf(URLProtocol.HTTP, URLProtocol.HTTPS) && parsedUrl != null

            val hasHost = !parsedUrl?.host.isNullOrEmpty()

            if (!isWebLink || !hasHost) return out.emit(
                feature.stateMapper(LinkNotFound)
            )

            // Hosts unknown to the server config are opened as plain web pages without asking the
            // repository.
            if (!isWhiteListed) return out.emit(
                feature.sideEffectMapper(
                    webNavigationRouter.createWebCommand(WebParams(WebParams.WebRequest.Load(fixedUrl)))
                )
            )

            // Known hosts are looked up and their action resolved. A failed resolution throws out
            // of invoke, and a null result emits nothing.
            webRepository
                .getUrlInfo(fixedUrl)
                .also { urlInfo ->
                    feature.actionResolvingProvider
                        .resolve(urlInfo.action)
                        .successOrThrow()
                        ?.let {
                            out.emit(feature.sideEffectMapper(it))
                        }
                }

            return
        }

        // The response is not used, only the request itself is made
        webRepository
            .urlInfoRepository
            .value
            .ping(fixedUrl)

        // On this path, protocol and host are not checked; only whitelisting chooses between
        // action resolution and web loading.
        if (isWhiteListed) {

            webRepository
                .getUrlInfo(fixedUrl)
                .also { urlInfo ->
                    feature.actionResolvingProvider
                        .resolve(urlInfo.action)
                        .successOrThrow()
                        ?.let {
                            out.emit(feature.sideEffectMapper(it))
                        }
                }

            return
        }

        // Non-whitelisted URLs, including unparsable ones, are opened as web pages.
        out.emit(
            feature.sideEffectMapper(
                webNavigationRouter.createWebCommand(WebParams(WebParams.WebRequest.Load(fixedUrl)))
            )
        )
    }
}
