package app.ui.message

/**
 * Gives access to the compose host that it builds lazily.
 */
interface LifecycleHost {
    fun composeHost(): ComposeHost
}
