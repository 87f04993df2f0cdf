/*
 * Does nothing with the given draw scope when invoked.
 */
package app.callbacks2

import androidx.compose.ui.graphics.drawscope.DrawScope

object NoOpLambda : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {}
}
