package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The library's rectangle shape, as the Java Compose bodies name it. */
object Shapes {
    @JvmField val rectangle: Shape = RectangleShape

    @JvmField val Rectangle: Shape = RectangleShape
}
