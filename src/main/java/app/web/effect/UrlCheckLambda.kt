/*
 * Checks the URL in a CheckUrlInfoData and emits a navigation outcome through the given collector,
 * with the handler building each outcome. An invalid URL ends the run with the handler's invalid
 * event. A PDF link is routed to the external-browser use case. Any other URL is normalized with a
 * scheme and sent as a web resource load request.
 */
package app.web.effect

import core.invalid
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.UrlData
import emitters.ForwardingEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import mapping.ResultMappingCollector
import result.UrlError
import result.UrlPatterns
import result.Valid
import urlhandling.ResolveUrlHandler
import usecases.executeUseCase
import io.ktor.http.Url

internal class UrlCheckLambda(private val state: CheckUrlInfoData, private val context: ResolveUrlHandler) {

    suspend fun invoke(collector: FlowCollector<NavigationEvent>) {
        val url = state.url
        // A string that does not parse to a host equal to itself is checked against the URL patterns
        if (!runCatching { Url(url).host == url }.getOrDefault(false)) {
            val urlCheckResult = when {
                url == null -> invalid(UrlError.EMPTY)
                // Matching either the URL pattern or the domain pattern is enough to count as
                // valid.
                !UrlPatterns.url.matches(url) && !UrlPatterns.domain.matches(url) -> invalid(UrlError.INVALID)
                else -> Valid(url)
            }

            // On a failed check, only the invalid event is emitted; the PDF and loading steps are
            // skipped.
            if (urlCheckResult !is Valid) {
                collector.emit(context.onInvalid(null))
                return
            }
        }
        val _url = state.url
        val params = state.webParams
        // PDF detection ignores case, so "Report.PDF" matches through the ending, and any URL
        // containing pdfdoc also matches.
        val isPdf = _url.lowercase().let { url -> url.endsWith(".pdf") || url.contains("pdfdoc") }

        if (isPdf) {
            // PDF links go to the external-browser use case with canFinish true, and each mapped
            // result is forwarded to the same collector.
            executeUseCase(flowOf(GetExternalBrowserData(_url, true)), context.externalBrowser, null)
                .collect(ResultMappingCollector(ForwardingEmitter(collector, 28), 14, context))
            return
        }
        val appendSchemeToUrl = when {
            _url.startsWith("http://", ignoreCase = true) || _url.startsWith("https://", ignoreCase = true) -> _url
            _url.startsWith("file://", ignoreCase = true) -> _url
            else -> "https://$_url"
        }
        // The load request uses the normalized URL and includes body data only for a Post request.
        // The params are copied with their request rewritten to that same URL, so the two stay
        // consistent.
        collector.emit(
            context.webResourceLoader(
                UrlData(
                    appendSchemeToUrl,
                    (params.request as? WebParams.WebRequest.Post)?.data
                ),
                params.copy(request = params.request.withNewUrl(appendSchemeToUrl))
            )
        )
    }
}
