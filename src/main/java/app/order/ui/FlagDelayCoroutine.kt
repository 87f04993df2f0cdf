/*
 * Writes the shared visible flag after a delay picked by kind: 0 clears it after 3000 ms, and 2
 * sets it, then clears it 200 ms later. Kinds 1, 3 and 4 set it after 1, 500 and 150 ms, and any
 * other kind acts like 3.
 */
package app.order.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FlagDelayCoroutine(
    val visible: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(3000L)
                visible.value = false
            }
            1 -> {
                delay(1L)
                visible.value = true
            }
            2 -> {
                visible.value = true
                // If the coroutine is cancelled during this delay, the flag is left true.
                delay(200L)
                visible.value = false
            }
            3 -> {
                delay(500L)
                visible.value = true
            }
            4 -> {
                delay(150L)
                visible.value = true
            }
            else -> {
                delay(500L)
                visible.value = true
            }
        }
    }
}
