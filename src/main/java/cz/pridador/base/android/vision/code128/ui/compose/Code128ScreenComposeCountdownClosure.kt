/*
 * Renders a countdown string as a row of characters. When a character changes, the new one slides
 * in from below and the old one slides out upward. The text's width is estimated from a fixed sp
 * width per character and compared with the box's maximum width. From that comparison it derives a
 * font-scale cap, which it hands to CountdownCharContent for each character.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

internal class Code128ScreenComposeCountdownClosure(
    private val density: Density,
    private val countdownText: String
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val fontScale = density.fontScale

        val smallColonWidth = 22
        val bigCharWidth = 34

        val countColons = countdownText.count { it == ':' }
        // Colons count as 22 sp and every other character as 34 sp. For example, "12:34" gives
        // 1*22 + 4*34 = 158 sp, which is then converted to pixels with the current density and
        // font scale.
        val countPixels = density.run { (countColons * smallColonWidth + (countdownText.length - countColons) * bigCharWidth).sp.toPx() }

        // Largest font scale at which the whole countdown still fits into the available width
        val maxTextSize = boxWithConstraintsScope.constraints.maxWidth
        // Because countPixels already includes fontScale, multiplying back gives an absolute
        // scale. For example, 1000 px / 500 px * 1.0 = 2.0.
        val maxTextScale = maxTextSize / countPixels * fontScale

        Row(verticalAlignment = Alignment.CenterVertically) {
            for ((index, char) in countdownText.withIndex()) {
                // Each slot's target is its character, so only the changed characters animate.
                AnimatedContent(
                    targetState = char,
                    transitionSpec = {
                        ContentTransform(
                            slideInVertically { height -> height },
                            slideOutVertically { height -> -height }
                        )
                    },
                    label = "slideAnim$index",
                    content = CountdownCharContent(char, smallColonWidth, maxTextScale, bigCharWidth, density)
                )
            }
        }
    }
}
