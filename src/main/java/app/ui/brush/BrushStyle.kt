package app.ui.brush

import androidx.compose.ui.graphics.Color
import u3.GradientShader

data class BrushStyle(
    val value: GradientShader,
    override val alpha: Float,
) : BrushValue {

    override val brush: GradientShader
        get() = value

    /**
     * Always reports Color.h, regardless of the gradient held in value.
     */
    override val intrinsicSize: Long
        get() = Color.h
}
