/*
 * Collects the merged signals through a mapping flow, passing each fresh transform result to a
 * collector bound to the shared web view; the scope argument is unused and the call suspends until
 * collection ends or is cancelled.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import timing.tickerFlow

// Re-evaluates the transform whenever the upstream flow emits and every 500 ms.
internal class NavigationStateCollector(
    private val navigationState: Flow<*>?,
    private val transform: () -> Any?,
    private val webView: MutableState<WebView?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MappingFlow(
            merge(
                navigationState ?: emptyFlow(),
                tickerFlow(500L)
            ),
            transform
        )
            .collect(
                WebViewStateCollector(webView)
            )
    }
}
