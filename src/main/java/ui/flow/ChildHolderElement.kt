/*
 * Links a ChildHolderNode to a ChildList so that the list's forEachChild can reach every node
 * registered in it.
 */
package ui.flow

import androidx.compose.ui.node.ModifierNodeElement

private class ChildHolderElement(val childHolder: ChildList?) : ModifierNodeElement<ChildHolderNode>() {
    override fun update(node: ChildHolderNode) {
        val previousHolder = node.childHolder
        // Removing from the old list before adding to the new one keeps a node from being in two
        // lists; a null holder only detaches it.
        previousHolder?.children?.remove(node)
        childHolder?.children?.add(node)
        node.childHolder = childHolder
    }

    override fun create(): ChildHolderNode {
        val childHolderNode = ChildHolderNode()
        childHolderNode.childHolder = childHolder
        return childHolderNode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildHolderElement) return false

        // Equal holders count as no change, so update is skipped.
        if (childHolder != other.childHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return childHolder.hashCode()
    }
}
