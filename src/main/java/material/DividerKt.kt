package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Material3 `HorizontalDivider` for the Java Compose bodies, which cannot call it (its JVM name is mangled: the
 * thickness is a Dp, the color a Color). They are passed as Float and packed Long; the parameters keep the
 * library's order, so the caller's changed and default flags mean the same here.
 */
object DividerKt {
    @Composable
    @JvmStatic
    fun HorizontalDivider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
    }
}
