package graphics

import androidx.compose.ui.graphics.Shape

/** The library's `RectangleShape`, as a field for the Java Compose bodies. */
object RectangleShapeKt {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
