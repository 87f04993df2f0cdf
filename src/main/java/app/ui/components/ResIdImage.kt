package app.ui.components

/**
 * Image given as a resource id with an optional tint; a null tint leaves the color unchanged.
 */
data class ResIdImage(val resId: Int, val tint: u3.w_2?) : ChatAppearedContinuation
