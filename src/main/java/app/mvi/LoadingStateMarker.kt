package app.mvi

/**
 * The action is still running.
 */
object LoadingStateMarker : LoadState {
    override fun toString(): String = "Loading"
}
