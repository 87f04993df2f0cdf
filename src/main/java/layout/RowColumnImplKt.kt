@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * The weight of a child of a Row or Column for the Java Compose bodies: the library's `RowColumnImpl.kt`
 * `LayoutWeightElement` that `RowScope.weight` and `ColumnScope.weight` put on the modifier.
 */
object RowColumnImplKt {
    /** The weight of a child of a Row or Column, filling its share (`Modifier.weight(weight)`). */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier {
        require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
        return modifier.then(LayoutWeightElement(weight = weight, fill = true))
    }
}
