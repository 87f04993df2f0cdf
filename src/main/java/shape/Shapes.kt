package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * RoundedCornerShape(radius.dp) in the form the compiled bodies call it: the Float radius is the Dp value
 * (the library's Dp overload has a mangled JVM name, so Kotlin cannot name its compiled form).
 */
object Shapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}
