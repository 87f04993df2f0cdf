package app.ui.compose2

/**
 * Equality comes from value alone. The shadow is always off and there is never an overlap
 * fraction, so every instance reports the same.
 */
data class NoTransition(val value: String) : ActionClickedEmitCont {
    override val disableShadow: Boolean
        get() = false

    override val overlappedFraction: Float?
        get() = null

    // Hash and text also cover the fixed shadow and overlap values.
    override fun hashCode(): Int =
        (value.hashCode() * 31 + disableShadow.hashCode()) * 31 + (overlappedFraction?.hashCode() ?: 0)

    override fun toString(): String =
        "NoTransition(value=$value, disableShadow=false, overlappedFraction=null)"
}
