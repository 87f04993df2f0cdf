package app.transition

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * `AnimatedVisibility(visible, modifier, enter, exit, label, content)` in its compiled calling form,
 * for the restart lambda written with an explicit composer (TransitionScopeLambda): the arguments,
 * then the composer, the changed flags and the defaults mask. A set bit `i` of [defaults] leaves
 * argument `i` at AnimatedVisibility's own default (Modifier, fadeIn() + expandIn(),
 * shrinkOut() + fadeOut(), "AnimatedVisibility").
 */
fun labeledAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier?,
    enter: EnterTransition?,
    exit: ExitTransition?,
    label: String?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        AnimatedVisibility(
            visible = visible,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            enter = if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
            exit = if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
            label = if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
    // Runs the body in the given composer, as the runtime runs a composable lambda.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
