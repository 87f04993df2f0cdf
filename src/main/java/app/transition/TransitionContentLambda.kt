/*
 * Re-invokes one of two animated-visibility composables with the arguments captured at
 * construction, in the form Compose expects for a (Composer, Int) callback. The mode selects which
 * composable is called. The suppressions let the file use Compose members that are normally
 * internal, such as ComposableLambda and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TransitionContentLambda(
    @JvmField val transition: Transition<Any?>,
    @JvmField val visible: Function1<Any?, Boolean>,
    @JvmField val modifier: Modifier,
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The Int passed as p2 is cast but not used. The flags are rebuilt instead from the captured
     * changed value with bit 0 set, through updateChangedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Mode 0 calls animatedVisibility, and any other mode calls animatedVisibilityInScope,
        // with the same captured arguments.
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
                animatedVisibility(transition, visible, modifier, enter, exit, content, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
                animatedVisibilityInScope(transition, visible, modifier, enter, exit, content, composer, flags)
                return Unit
            }
        }
    }
}
