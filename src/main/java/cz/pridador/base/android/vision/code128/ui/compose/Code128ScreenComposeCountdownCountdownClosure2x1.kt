/*
 * Collects NavMessage values by writing each one into the producing state, so the latest message
 * becomes that state's value.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavMessage

internal class Code128ScreenComposeCountdownCountdownClosure2x1(
    private val produceState: ProduceStateScope<NavMessage>
) : FlowCollector<NavMessage> {
    override suspend fun emit(value: NavMessage) {
        produceState.value = value
    }
}
