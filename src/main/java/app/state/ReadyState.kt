package app.state

/**
 * A view state that tells whether it is ready; events pass some collectors only while it is not.
 */
interface ReadyState {
    val ready: Boolean
}
