package cz.pridador.base.style.res.compose.theme.model

import style.CostEstimateEmitContinuation as ButtonDimens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Each size reads its defaults from ButtonDimens when constructed, so a Buttons() built without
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
        val height: Dp = ButtonDimens.largeHeight,
        val textSize: TextUnit = ButtonDimens.largeTextSize,
        val descriptionSize: TextUnit = ButtonDimens.largeDescriptionSize,
    )

    public data class Normal(
        val height: Dp = ButtonDimens.normalHeight,
        val textSize: TextUnit = ButtonDimens.normalTextSize,
        val descriptionSize: TextUnit = ButtonDimens.normalDescriptionSize,
    )

    public data class Small(
        val height: Dp = ButtonDimens.smallHeight,
        val textSize: TextUnit = ButtonDimens.smallTextSize,
        val descriptionSize: TextUnit = ButtonDimens.smallDescriptionSize,
    )
}
