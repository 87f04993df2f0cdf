package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart.collect.runInComposer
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

    /**
     * [HorizontalDivider] for the compiled bodies written in Kotlin, which cannot pass their composer to a
     * @Composable function by hand: a set bit of [defaults] (bit 0 modifier, 1 thickness, 2 color) means that
     * parameter takes the library default.
     */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        runInComposer(composer) {
            HorizontalDivider(
                if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 2 == 0) Dp(thickness) else DividerDefaults.Thickness,
                if (defaults and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
}
