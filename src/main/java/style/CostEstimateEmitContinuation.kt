package style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The size tokens of the buttons, the defaults of the theme's Buttons model: for each size the
 * minimum height, the text size and the size of the description line under the text. Each step
 * adds 8 dp of height; the text grows with it up to 16 sp.
 */
object CostEstimateEmitContinuation {
    val extraSmallHeight: Dp = 24.dp
    val extraSmallTextSize: TextUnit = 12.sp
    val extraSmallDescriptionSize: TextUnit = 10.sp

    val smallHeight: Dp = 32.dp
    val smallTextSize: TextUnit = 14.sp
    val smallDescriptionSize: TextUnit = 12.sp

    val normalHeight: Dp = 40.dp
    val normalTextSize: TextUnit = 16.sp
    val normalDescriptionSize: TextUnit = 12.sp

    val largeHeight: Dp = 48.dp
    val largeTextSize: TextUnit = 16.sp
    val largeDescriptionSize: TextUnit = 14.sp
}
