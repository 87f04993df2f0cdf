/*
 * Binds a DisplayingDisappearingItemsAnimator to a CardClickedContinuation node. create attaches
 * the animator, and update swaps in a different animator only when the node has items, first
 * resetting the old one and clearing its cached state and index.
 */
package animation

import layout.measure.KeyBindingBase

internal data class DisplayingDisappearingItemsElement(
    private val animator: DisplayingDisappearingItemsAnimator
) : KeyBindingBase<CardClickedContinuation>() {
    override fun CardClickedContinuation.update() {
        if (itemAnimator != animator && info.hasItems) {
            val previous = itemAnimator
            previous.reset()
            previous.cachedState = null
            previous.cachedIndex = -1
            animator.displayingNode = this
            itemAnimator = animator
        }
    }

    override fun create() = CardClickedContinuation().apply {
        itemAnimator = animator
    }
}
