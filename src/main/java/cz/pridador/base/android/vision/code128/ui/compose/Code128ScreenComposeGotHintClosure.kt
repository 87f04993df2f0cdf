/*
 * Shows the success content for a hint result: a large heading made from a string template and the
 * message number, then the hint message with white bracket lines drawn above and below its middle
 * third. A 20 dp spacer follows each text. The class is itself a composable lambda on
 * SuccessContentScope, so the caller runs it with the scope that provides VerticalSpacer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.x
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.lib.vision.code128.model.data.Code128Info
import layout.SuccessContentScope
import resources.R
import spacing.VerticalSpacer
import resources.stringResource
import java.text.DecimalFormat

internal class Code128ScreenComposeGotHintClosure(
    private val data: Code128Info.GotHint,
) : @Composable SuccessContentScope.() -> Unit {

    @Composable
    override fun invoke(successContentScope: SuccessContentScope) {
        // Drawing works in pixels, so dp sizes are converted with the current density; at density
        // 2 the stroke is 8 px and the inset 2 px.
        val strokeWidth = with(LocalDensity.current) { 4.dp.toPx() }
        val cornerInset = with(LocalDensity.current) { 1.dp.toPx() }

        val template = stringResource(R.string.message_code128_scan_got_hint)
        // The "##" pattern prints no fraction digits, so a message number of 7 becomes "7" rather
        // than "7.0".
        val formattedNumber = DecimalFormat("##").format(data.messageNumber.toFloat())
        Code128Text(
            text = String.format(template, formattedNumber),
            color = highlightColor,
            fontSize = 32.sp,
        )

        successContentScope.VerticalSpacer(20.dp)

        Code128Text(
            modifier = Modifier
                .drawWithCache {
                    // The paths are built inside onDrawBehind, so they are rebuilt on every draw
                    // and painted before the text, which keeps the text on top.
                    onDrawBehind {
                        // Bracket lines above and below the middle third of the message
                        val bracketColor = Color.White
                        drawPath(
                            path = Path().apply {
                                // At 300 px wide, with an 8 px stroke and a 2 px inset, the top
                                // line starts at (98, 2), goes to (100, 4), runs across to (200,
                                // 4) and ends at (202, 2), which gives short angled ends. Placing
                                // y at half the stroke keeps the whole stroke width inside the top
                                // edge.
                                moveTo(
                                    size.width / 3 - cornerInset,
                                    cornerInset,
                                )
                                lineTo(
                                    size.width / 3,
                                    strokeWidth / 2,
                                )
                                lineTo(
                                    size.width / 3 * 2,
                                    strokeWidth / 2,
                                )
                                lineTo(
                                    size.width / 3 * 2 + cornerInset,
                                    cornerInset,
                                )
                            },
                            color = bracketColor.copy(alpha = 0.8f),
                            style = Stroke(width = strokeWidth),
                        )
                        // The bottom line mirrors the top one by subtracting the same offsets from
                        // the height, but it is drawn at full opacity while the top line uses
                        // alpha 0.8.
                        drawPath(
                            path = Path().apply {
                                moveTo(
                                    size.width / 3 - cornerInset,
                                    size.height - cornerInset,
                                )
                                lineTo(
                                    size.width / 3,
                                    size.height - strokeWidth / 2,
                                )
                                lineTo(
                                    size.width / 3 * 2,
                                    size.height - strokeWidth / 2,
                                )
                                lineTo(
                                    size.width / 3 * 2 + cornerInset,
                                    size.height - cornerInset,
                                )
                            },
                            color = bracketColor,
                            style = Stroke(width = strokeWidth),
                        )
                    }
                }
                .x()
                .padding(vertical = 12.dp),
            text = data.message,
            fontSize = 16.sp,
        )

        successContentScope.VerticalSpacer(20.dp)
    }
}
