/*
 * Holds a resource id, a size that defaults to 220 dp, and an optional tint.
 */
package app.ui.compose2

data class ResIdImage(
    val resId: Int,
    val size: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(220f),
    val tint: androidx.compose.ui.graphics.Color? = null,
) : ImageSize
