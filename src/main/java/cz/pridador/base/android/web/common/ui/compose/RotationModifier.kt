/*
 * Graphics-layer block that rotates content about the Z axis by the progress value taken as a
 * fraction of a full turn.
 */
package cz.pridador.base.android.web.common.ui.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationModifier(
    private val progress: AnimationState<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        applyRotation(scope)
    }

    private fun applyRotation(scope: GraphicsLayerScope) {
        // A progress of 0.25 gives 90 degrees, and 1 gives 360, which looks the same as 0. A snap
        // from 1 back to 0 therefore shows no jump.
        scope.rotationZ = progress.value * 360f
    }
}
