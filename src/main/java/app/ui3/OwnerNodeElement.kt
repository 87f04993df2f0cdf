/*
 * Defines a modifier element that creates an OwnerNode bound to its owner and rebinds an existing
 * node to the owner on update.
 */
package app.ui3

import app.modifier.StateTarget
import app.wiring.ModuleDispatcher
import layout.measure.ModifierNodeElement

private class OwnerNodeElement(
    private val owner: BoxScope2,
    dispatcher: ModuleDispatcher,
) : ModifierNodeElement() {

    /**
     * Equality and hashCode both depend only on owner, so they stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        val element = other as? OwnerNodeElement ?: return false
        return owner == element.owner
    }

    override fun hashCode(): Int = owner.hashCode()

    override fun create(): StateTarget = OwnerNode().apply {
        this.owner = this@OwnerNodeElement.owner
    }

    /**
     * The cast throws when the node passed in is not an OwnerNode.
     */
    override fun update(node: StateTarget) {
        (node as OwnerNode).owner = owner
    }
}
