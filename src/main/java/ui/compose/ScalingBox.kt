/*
 * Draws a circular box, 80.dp by default, whose measuring comes from a ScaledBoxMeasure driven by
 * a ScalingBoxState, with an indicator drawn inside it. ScaledBox fills in theme colors and passes
 * everything to ScaledBoxContent. That function chains size, a clip-at-top draw lambda, the custom
 * layout and the background.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ScalingBox {
    val defaultShape = androidx.compose.foundation.shape.CircleShape
    val defaultSize = 80.dp
    /**
     * The minimum size defaults to the full default size, so by default the box never measures
     * smaller than 80.dp.
     */
    val defaultMinSize = defaultSize
    val defaultSpacing = y2.r_2.c

    @Composable
    fun ScaledBox(
        state: ScalingBoxState,
        enabled: Boolean,
        modifier: Modifier,
        backgroundColor: Color = u2.j2_2.a.current.G,
        contentColor: Color = u2.j2_2.a.current.s,
        minSize: Dp = defaultMinSize
    ) {
        // Shape and spacing are left at their defaults here, CircleShape and defaultSpacing.
        ScaledBoxContent(state = state, enabled = enabled, modifier = modifier, minSize = minSize, backgroundColor = backgroundColor) {
            ScaledBoxIndicator(enabled, contentColor, state)
        }
    }
    @Composable
    fun ScaledBoxContent(
        state: ScalingBoxState,
        enabled: Boolean,
        modifier: Modifier,
        minSize: Dp,
        shape: Shape = defaultShape,
        backgroundColor: Color,
        spacing: Dp = defaultSpacing,
        content: @Composable BoxScope.() -> Unit
    ) {
        // drawWithContent sits before layout and background in the chain, so its clip covers
        // everything those later modifiers and the children draw.
        Box(
            modifier = modifier
                .size(scaledBoxSize)
                .drawWithContent(remember { DispatchFunction(0) } as ContentDrawScope.() -> Unit)
                .layout(remember(enabled, state, minSize, spacing, shape) {
                    // remember is keyed on all five inputs, so the measure object is rebuilt only
                    // when one of them changes and is otherwise reused across recompositions.
                    ScaledBoxMeasure(state, enabled, minSize, spacing, shape)
                })
                .background(backgroundColor, shape),
            contentAlignment = Alignment.Center,
            content = content
        )
    }
}
