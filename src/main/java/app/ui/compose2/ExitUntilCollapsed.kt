package app.ui.compose2

/**
 * Equality still comes from value alone, while the hash also mixes in the fixed shadow and overlap
 * values, so equal instances keep equal hashes.
 */
data class ExitUntilCollapsed(val value: String) : ActionClickedEmitCont {
    override val disableShadow: Boolean
        get() = false

    override val overlappedFraction: Float?
        get() = null

    // Hash and text also cover the fixed shadow and overlap values.
    override fun hashCode(): Int =
        (value.hashCode() * 31 + disableShadow.hashCode()) * 31 + (overlappedFraction?.hashCode() ?: 0)

    override fun toString(): String =
        "ExitUntilCollapsed(value=$value, disableShadow=false, overlappedFraction=null)"
}
