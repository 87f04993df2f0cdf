/*
 * Builds a graphics-layer block that shifts content vertically by the float in scrollState, read
 * each time the block runs.
 */
package cz.pridador.base.android.web.common.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(private val scrollState: MutableState<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.applyGraphicsLayer()
    }

    fun GraphicsLayerScope.applyGraphicsLayer() {
        translationY = scrollState.value
    }
}
