@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Moves [composerContent] to [productId]; [mode] selects a plain jump, a snap using [step],
 * or an animated scroll that runs only while idle and away from the target.
 */
final class ProductDetailLoadCoroutine(
    val composerContent: LazyListState,
    val mode: Int,
    val step: Int,
    val productId: Int
) : suspend (Any?) -> Unit {

    /**
     * Modes other than 2 and 3 always do an instant scroll with a zero offset.
     */
    override suspend fun invoke(p1: Any?) {
        when (this.mode) {
            2 -> this.composerContent.snapToItemIndexInternal(this.productId, this.step, true)
            3 -> {
                // Skipping while a scroll is running keeps the animation from fighting a user
                // fling, and skipping when already on the target avoids a needless animation.
                if (!this.composerContent.isScrollInProgress &&
                    this.composerContent.firstVisibleItemIndex != this.productId
                ) {
                    this.composerContent.animateScrollToItem(this.productId)
                }
            }
            else -> this.composerContent.scrollToItem(this.productId, 0)
        }
    }
}
