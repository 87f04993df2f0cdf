/*
 * Turns JavaScript bridge callbacks into a flow of events, drops consecutive duplicates and
 * forwards each remaining event to a WebEffectHandler bound to the repository.
 */
package app.web

import app.bridge.BridgeEventProducer
import app.bridgeflow.BridgeEventFlow
import kotlinx.coroutines.Dispatchers
import app.order.webview.WebJavaScriptBridge
import app.repository.WebRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/** Collects events of the JavaScript bridge and forwards them to the repository. */
internal class WebEffectCollector(
    private val callback: WebJavaScriptBridge,
    private val repository: WebRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The producer wraps the bridge callback, and its result is the source for BridgeEventFlow
        // below.
        val bridgeEvents = af1.w_2.h(BridgeEventProducer(callback, null, 15))
        // flowOn moves the upstream production and the deduplication onto Dispatchers.Default,
        // while the handler still runs in the caller's context. An event equal to the previous one
        // is never forwarded.
        BridgeEventFlow(bridgeEvents, 23).distinctUntilChanged().flowOn(Dispatchers.Default)
            .collect(WebEffectHandler(repository))
    }
}
