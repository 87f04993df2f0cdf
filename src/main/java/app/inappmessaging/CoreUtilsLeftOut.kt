package app.inappmessaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Three members of CoreUtils, kept apart from the rest of it: they name classes that are missing
// (yf.v_2, r91.a_2, a9.*, InteractionSource.setState) and nothing calls them, so the rest of
// CoreUtils does not depend on them.
abstract class CoreUtilsLeftOut {

    abstract fun update(target: yf.v_2, x: Float, y: Float)

    companion object {
        @JvmStatic
        public fun createForKind(kind: r91.a_2): a9.s_2 = when (kind.ordinal) {
            0 -> a9.r_2(a9.j_2.b)
            1 -> a9.p_2()
            2 -> a9.q_2()
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        @Composable
        public fun rememberBooleanState(flow: androidx.compose.foundation.interaction.InteractionSource): MutableState<Boolean> {
            val state = remember { mutableStateOf(false) }
            LaunchedEffect(flow) {
                flow.setState(state)
            }
            return state
        }
    }
}
