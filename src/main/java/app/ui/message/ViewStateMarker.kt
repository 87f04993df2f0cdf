package app.ui.message

import app.mvi.OneShotEvent

/**
 * Marks a screen's view state, and the main activity that hosts those screens. A view state may
 * carry a one-shot message that the screen shows once.
 */
interface ViewStateMarker {

    /**
     * The message to show once; null when there is none.
     */
    val message: OneShotEvent<*>?
        get() = null
}
