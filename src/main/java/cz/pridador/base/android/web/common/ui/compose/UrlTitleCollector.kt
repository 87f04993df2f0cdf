/*
 * Collector that writes each emitted URL and title pair into two Compose states.
 */
package cz.pridador.base.android.web.common.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class UrlTitleCollector(
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
) : FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        handlePair(value)
    }

    private fun handlePair(pair: Pair<String, String>) {
        val (url, title) = pair
        // The pair is read as url then title, so firstState receives the title and secondState the
        // URL. Swapping the pair's order swaps what each state holds.
        firstState.value = title
        secondState.value = url
    }
}
