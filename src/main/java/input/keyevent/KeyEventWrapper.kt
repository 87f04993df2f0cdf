/*
 * Wraps an Android KeyEvent so that equality, hashing and text all depend on the wrapped event
 * alone.
 */
package input.keyevent

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override operator fun equals(other: Any?) = other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    override fun hashCode() = nativeKeyEvent.hashCode()
    override fun toString() = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
