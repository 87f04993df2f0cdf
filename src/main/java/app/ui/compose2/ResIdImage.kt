package app.ui.compose2

/**
 * The size defaults to 220 and the tint defaults to null.
 */
data class ResIdImage(
    val resId: Int,
    val size: l5.f_2 = l5.f_2(220f),
    val tint: u3.w_2? = null,
) : ImageSize
