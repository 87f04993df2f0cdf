/*
 * Draws one countdown character as bold, centered, highlight-colored text in a slot of fixed
 * width. Both the 60 sp font size and the slot width pass through coerceScaledSp with the given
 * maxTextScale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

internal class CountdownCharContent(
    private val char: Char,
    private val defaultColonWidth: Int,
    private val maxTextScale: Float,
    private val defaultCharWidth: Int,
    private val density: Density
) : @Composable (AnimatedContentScope, Char) -> Unit {
    @Composable
    override fun invoke(animatedContent: AnimatedContentScope, targetState: Char) {
        // Colons get a narrower slot than digits
        val textWidth = if (char == ':') {
            defaultColonWidth.sp.coerceScaledSp(maxScale = maxTextScale)
        } else {
            defaultCharWidth.sp.coerceScaledSp(maxScale = maxTextScale)
        }
        // The shown text comes from the animated targetState, while the slot width depends on the
        // constructor's char, so during a transition the two can differ.
        val text = targetState.toString()
        val fontSize = 60.sp.coerceScaledSp(maxScale = maxTextScale)
        Text(
            text = text,
            modifier = Modifier.width(density.run { textWidth.toDp() }),
            color = highlightColor,
            fontSize = fontSize,
            fontWeight = FontWeight(1000),
            textAlign = TextAlign.Center
        )
    }
}
