package app.callbacks2

import androidx.compose.ui.graphics.drawscope.DrawScope as e_2

/**
 * Shared stateless callback that draws nothing in the given scope.
 */
object NoOpLambda : (e_2) -> Unit {
    override fun invoke(scope: e_2) {}
}
