package app.mvi

/**
 * An intent together with the view state that was current when it arrived.
 */
data class IntentEvent<out S, out I>(@JvmField val state: S, @JvmField val intent: I)
