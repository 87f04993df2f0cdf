/*
 * Flow that maps each upstream event to the fragment of its URL, passed through decodedFragment
 * and then decodeString. It emits null when the URL cannot be parsed or yields no fragment.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import textdecoding.decodeString
import urlparsing.decodedFragment
import urlparsing.parseUrl

class DecodedUrlFlow(
    private val source: Flow<Any?>,
    private val scope: CoroutineScope,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Every upstream value is cast to OnUrlChanged, so any other value, null included, throws
        // ClassCastException and ends collection. The source must therefore already be narrowed,
        // as UrlChangedFlow does.
        source.collect { event ->
            val decoded = decodeUrlUseCase(event as WebClientEvent.OnUrlChanged)
            collector.emit(decoded)
        }
    }

    private fun decodeUrlUseCase(event: WebClientEvent.OnUrlChanged): String? {
        // A parse failure is caught and becomes null instead of ending the flow.
        val uri = runCatching { parseUrl(event.url) }.getOrNull()
        return uri
            ?.decodedFragment()
            ?.decodeString()
    }
}
