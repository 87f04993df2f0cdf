package app.theme.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import style.CostEstimateEmitContinuation

/**
 * The button sizes of the default theme style: for small, normal and large buttons the height
 * (content), the text size (border) and the description size (pad); large buttons take the normal
 * text sizes.
 */
internal object ButtonTokens {
    val smallContent: Dp = CostEstimateEmitContinuation.smallHeight
    val smallBorder: TextUnit = CostEstimateEmitContinuation.smallTextSize
    val smallPad: TextUnit = CostEstimateEmitContinuation.smallDescriptionSize

    val normalContent: Dp = CostEstimateEmitContinuation.normalHeight
    val normalBorder: TextUnit = CostEstimateEmitContinuation.normalTextSize
    val normalPad: TextUnit = CostEstimateEmitContinuation.normalDescriptionSize

    val largeContent: Dp = CostEstimateEmitContinuation.largeHeight
}
