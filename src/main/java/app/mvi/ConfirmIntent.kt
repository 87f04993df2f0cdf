package app.mvi

/**
 * The action finished with [value].
 */
data class ConfirmIntent(val value: Any?) : LoadState {

    /** The same result as [value]. */
    val data: Any?
        get() = value

    override fun toString(): String = "Success(value=$value)"
}
