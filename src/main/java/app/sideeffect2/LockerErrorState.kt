/*
 * Error side effect holding the failure; toString prints it as Error(...).
 */
package app.sideeffect2

data class LockerErrorState(
    val exception: Throwable,
) : SideEffectMarker {
    override fun toString(): String = "Error(exception=$exception)"
}
