/*
 * Sets a graphics layer's alpha from a State each time the layer block runs.
 */
package app.alza.button

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class LayerAction(
    private val alphaState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = alphaState.value
    }
}
