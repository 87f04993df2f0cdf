/*
 * Pinned variant of ActionClickedEmitCont that adds initialVisible to value and reports fixed
 * shadow and overlap values.
 */
package app.ui.compose2

/**
 * The generated equals compares only value and initialVisible, and the fixed properties never
 * change, so it agrees with the hand-written hash.
 */
data class Pinned(
    val value: String,
    val initialVisible: Boolean,
) : ActionClickedEmitCont {
    override val disableShadow: Boolean
        get() = false

    override val overlappedFraction: Float?
        get() = null

    // Hash and text also cover the fixed shadow and overlap values.
    override fun hashCode(): Int =
        ((value.hashCode() * 31 + disableShadow.hashCode()) * 31 + (overlappedFraction?.hashCode() ?: 0)) * 31 +
            initialVisible.hashCode()

    override fun toString(): String =
        "Pinned(value=$value, disableShadow=false, overlappedFraction=null, initialVisible=$initialVisible)"
}
