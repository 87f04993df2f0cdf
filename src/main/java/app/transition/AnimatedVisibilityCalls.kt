@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transition

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityImpl
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The library's `AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content)` in the
 * compiled calling form (arguments, composer, changed flags) that the restart lambda
 * TransitionContentLambda uses (mode 0).
 */
fun animatedVisibility(
    transition: Transition<Any?>,
    visible: (Any?) -> Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        AnimatedVisibilityImpl(transition, visible, modifier, enter, exit) {
            content.invoke(this, currentComposer, 0)
        }
    }
    // Runs the body in the given composer, as the runtime runs a composable lambda.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The library's `AnimatedEnterExitImpl` with the same six arguments, in the compiled calling form
 * that TransitionContentLambda uses for its other mode. The dispose check is the one the library's
 * AnimatedVisibilityImpl passes (disposed once settled in PostExit); the lookahead callback keeps
 * its default.
 */
fun animatedVisibilityInScope(
    transition: Transition<Any?>,
    visible: (Any?) -> Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock = { current, target ->
            current == target && target == EnterExitState.PostExit
        }, content = {
            content.invoke(this, currentComposer, 0)
        })
    }
    // Runs the body in the given composer, as the runtime runs a composable lambda.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
