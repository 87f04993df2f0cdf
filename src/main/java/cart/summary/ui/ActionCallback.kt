package cart.summary.ui

import action.ActionTarget
import scrolling.ScrollPosition

/**
 * The variant is stored but never read, so every instance behaves the same whatever the variant.
 */
class ActionCallback(val target: ActionTarget, val variant: Int) : (ScrollPosition) -> Unit {
    /**
     * The scroll position is ignored.
     */
    override fun invoke(it: ScrollPosition) {
        // every variant runs the same action
        target.run()
    }
}
