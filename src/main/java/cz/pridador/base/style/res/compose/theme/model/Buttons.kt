package cz.pridador.base.style.res.compose.theme.model

import style.CostEstimateEmitContinuation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Each size reads its defaults from CostEstimateEmitContinuation when constructed, so a Buttons() built without
 * arguments always takes the current dimension resources. Overriding one size leaves the other two
 * at those defaults.
 */
public data class Buttons(
    val small: Small = Small(),
    val normal: Normal = Normal(),
    val large: Large = Large(),
) {
    /**
     * Height and both text sizes default independently; copy() can change one without the others.
     */
    public data class Large(
        val height: Dp = CostEstimateEmitContinuation.largeHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.largeTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.largeDescriptionSize,
    )

    public data class Normal(
        val height: Dp = CostEstimateEmitContinuation.normalHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.normalTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.normalDescriptionSize,
    )

    public data class Small(
        val height: Dp = CostEstimateEmitContinuation.smallHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.smallTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.smallDescriptionSize,
    )
}
