/*
 * Re-calls labeledAnimatedVisibility as a (Composer, Int) callback for Compose. It passes the
 * visibility flag, modifier, transitions, label and content captured when the lambda was built.
 * The suppressions let it use Compose's normally internal ComposableLambda and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TransitionScopeLambda(
    @JvmField val visible: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition,
    @JvmField val label: String,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The incoming Int is not used. The changed flags are rebuilt from the stored value with
        // bit 0 set, and the defaults mask is passed through unchanged.
        val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        val defaultsMask = this.defaults
        labeledAnimatedVisibility(visible, modifier, enter, exit, label, content, composer, flags, defaultsMask)
        return Unit
    }
}
