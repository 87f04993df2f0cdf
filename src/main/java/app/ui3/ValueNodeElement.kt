/*
 * Defines a modifier element that carries a key, an enabled flag, a callback and a value. It
 * builds a BuyLaterToFavouritesContinuation node from the key, flag and callback, and update
 * writes those three into an existing node.
 */
package app.ui3

import app.modifier.StateTarget
import app.promo.hashBoolean
import layout.measure.ModifierNodeElement

private class ValueNodeElement(
    private val key: CancelReasonsContinuation,
    private val enabled: Boolean,
    private val callback: (OriginPriviledge, Any?) -> List<PlusRuntimeContinuation>,
    private val value: Any,
) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // The key is compared by identity and the value by equals. The callback is not compared,
        // so elements that differ only in callback are equal.
        if (key !== other.key) return false
        if (enabled != other.enabled) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Folds the key, the flag (through hashBoolean) and the value with factor 31. These are the
     * same fields equals checks, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var hash = key.hashCode()
        hash = hash * 31 + hashBoolean(enabled)
        hash = hash * 31 + value.hashCode()
        return hash
    }

    override fun create(): StateTarget =
        BuyLaterToFavouritesContinuation(key, enabled, callback)

    /**
     * Only the key, flag and callback are written. The cast throws for any other node type.
     */
    override fun update(node: StateTarget) {
        node as BuyLaterToFavouritesContinuation
        node.key = key
        node.enabled = enabled
        node.callback = callback
    }
}
