/*
 * Groups four button size presets. Each preset is a data class of height, text size and
 * description size, and its default values come from CostEstimateEmitContinuation.
 */
package cz.pridador.base.theme.common.ui.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import style.CostEstimateEmitContinuation

/**
 * Every field has a default, so Buttons() builds the whole preset set, and copy can replace a
 * single size while keeping the rest.
 */
data class Buttons(
    val extraSmall: ExtraSmall = ExtraSmall(),
    val small: Small = Small(),
    val normal: Normal = Normal(),
    val large: Large = Large()
) {
    /**
     * Kotlin evaluates default arguments on each constructor call, so the values are read from
     * CostEstimateEmitContinuation at that moment.
     */
    data class ExtraSmall(
        val height: Dp = CostEstimateEmitContinuation.extraSmallHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.extraSmallTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.extraSmallDescriptionSize
    )

    data class Small(
        val height: Dp = CostEstimateEmitContinuation.smallHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.smallTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.smallDescriptionSize
    )

    /**
     * Equality and hashCode compare all three fields.
     */
    data class Normal(
        val height: Dp = CostEstimateEmitContinuation.normalHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.normalTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.normalDescriptionSize
    )

    /**
     * Has the same three fields as the smaller presets and differs only in its default source
     * properties.
     */
    data class Large(
        val height: Dp = CostEstimateEmitContinuation.largeHeight,
        val textSize: TextUnit = CostEstimateEmitContinuation.largeTextSize,
        val descriptionSize: TextUnit = CostEstimateEmitContinuation.largeDescriptionSize
    )
}
