/*
 * Writes each flow value into a Compose MutableState, with kind choosing how the value is
 * converted first.
 */
package app.delivery.ui

import androidx.compose.runtime.MutableState
import chat.ui.ArchivedChatStatus
import chat.ui.ChatStatus
import chat.ui.ConversationChatStatus
import chat.ui.ConversationsChatStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class StateSetterCollector(
    val state: MutableState<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here, as it does in kind 5.
                val flag = value as Boolean
                state.value = flag
            }

            1 -> {
                // Any Number is accepted; for example, an Int 3 is stored as 3.0f.
                val floatValue = (value as Number).toFloat()
                state.value = floatValue
            }

            2 -> {
                val floatValue = (value as Number).toFloat()
                // True when the value is negative or effectively zero.
                val atOrBelowZero = floatValue < 0.0f || abs(floatValue - 0.0f) < 1e-05
                // For example, -2 and 0.000001 store true, while 0.5 stores false.
                state.value = atOrBelowZero
            }

            3 -> {
                state.value = value
            }

            4 -> {
                val currentRoute = (value as androidx.navigation.NavBackStackEntry).destination.route
                // Routes are checked against conversations, then conversation, then archived. Only
                // the archived route needs the /{conversation} suffix, and a route matching none
                // of them stores null.
                var status: ChatStatus? = ConversationsChatStatus.INSTANCE
                if (currentRoute != status!!.wireName) {
                    status = ConversationChatStatus.INSTANCE
                    if (currentRoute != status!!.wireName) {
                        status = ArchivedChatStatus.INSTANCE
                        if (currentRoute != status!!.wireName.plus("/{conversation}")) {
                            status = null
                        }
                    }
                }
                state.value = status
            }

            5 -> {
                val flag = value as Boolean
                state.value = flag
            }

            6 -> {
                state.value = value
            }

            else -> {
                state.value = value
            }
        }
    }
}
