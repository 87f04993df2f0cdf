package app.chat

/** A running chat conversation; [end] finishes it (SuspendBlock case 23, on an End item). */
interface ChatSession {
    fun end()
}
