/*
 * Scrolls a LazyListState to an item with animation. A visible target is routed by throwing
 * ConstantEmitContinuation, whose catch animates by the remaining offset and then snaps exactly.
 * Otherwise a loop animates steps toward the item, each capped in length, and shares Ref holders
 * with ScrollStepBlock so it can stop the loop and read the step count and last vector.
 * isBeyondItem and isItemInRange test the visible window against the target.
 */
package animation

import app.text.Preconditions
import androidx.compose.foundation.lazy.LazyListState
import app.ui4.ListScrollState
import androidx.compose.ui.unit.Density
import grid.GridScrollState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import motion.AnimationVector
import motion.Animator
import scrolling.FinalScrollBlock
import staggered.StaggeredScrollState

/**
 * These are in density-independent units and go through density.toPx before use; the maximum caps
 * the length of one approach step, and the threshold is the minimum step length.
 */
const val MAX_FLING_VELOCITY = 2500f
const val MIN_FLING_VELOCITY = 1500f
const val SCROLL_THRESHOLD = 50f

@Suppress("CyclomaticComplexMethod", "ReassignedVariable")
suspend fun animateToItem(
    state: LazyListState,
    index: Int,
    scrollOffset: Int,
    spacing: Int,
    density: Density,
) {
    // A negative index is rejected through Preconditions.fail before any animation work.
    if (index < 0) {
        Preconditions.fail("Index should be non-negative")
    }
    try {
        val maxVelocity = density.toPx(MAX_FLING_VELOCITY)
        val minVelocity = density.toPx(MIN_FLING_VELOCITY)
        val scrollThreshold = density.toPx(SCROLL_THRESHOLD)
        // The Ref holders are passed to ScrollStepBlock, so its writes to the stop flag, step
        // count and vector are seen by this loop.
        val keepScrolling = Ref.BooleanRef()
        keepScrolling.element = true
        val previousAnimation = Ref.ObjectRef<AnimationVector>()
        previousAnimation.element = Animator.createVector(30, 0f, 0f)
        // Rule out trivial cases in which we do not have to animate to scroll
        if (isItemInRange(state, index)) {
            // Skip the approach loop and go straight to the final animation
            throw ConstantEmitContinuation(state.offsetOf(index), previousAnimation.element)
        }
        // True when the target lies after the first visible item, so scrolling moves forward; the
        // sign of every step target follows this.
        val isExistingItem = index > state.firstVisibleIndex
        val numOfIterations = Ref.IntRef()
        numOfIterations.element = 1
        var target: Float
        while (keepScrolling.element) {
            // Kind 0 reads a list layout, 1 a grid layout, and any other value a staggered state.
            val itemCount = when (state.kind) {
                0 -> (state.scrollState as ListScrollState).layoutInfo().totalItemsCount
                1 -> (state.scrollState as GridScrollState).layoutInfo().totalItemsCount
                else -> (state.scrollState as StaggeredScrollState).itemCount()
            }
            // An empty list ends the loop at once.
            if (itemCount <= 0) break
            val firstItemScrollOffset = state.offsetOf(index) + scrollOffset
            // Example at density 2: the cap is 5000px and the threshold 100px, so a remaining
            // distance of 120 gives a step of 120, and a distance of 40 is raised to 100.
            if (abs(firstItemScrollOffset) < maxVelocity) {
                target = max(
                    abs(firstItemScrollOffset.toFloat()),
                    scrollThreshold,
                )
                // Backward scrolling uses a negative target.
                if (!isExistingItem) target = -target
            } else {
                target = if (isExistingItem) maxVelocity else -maxVelocity
            }
            // The vector is rebuilt before each step, so every step starts from zero.
            previousAnimation.element =
                Animator.updateVector(previousAnimation.element, 0f, 0f, 30)
            val previousValue = Ref.FloatRef()
            val sameDirection = (previousAnimation.element.value() as Number).toFloat() != 0f
            Animator.animateTo(
                previousAnimation.element,
                target,
                null,
                sameDirection,
                ScrollStepBlock(
                    state,
                    index,
                    target,
                    previousValue,
                    keepScrolling,
                    isExistingItem,
                    minVelocity,
                    numOfIterations,
                    spacing,
                    scrollOffset,
                    previousAnimation,
                ),
                2,
            )
            // Counted after each step; ScrollStepBlock reads the value through the shared holder.
            numOfIterations.element++
        }
    } catch (e: ConstantEmitContinuation) {
        val animation = Animator.updateVector(e.previousAnimation, 0f, 0f, 30)
        // The final target is the item's remaining offset plus the requested scrollOffset.
        val target = (e.offset + scrollOffset).toFloat()
        val previousValue = Ref.FloatRef()
        val sameDirection = (animation.value() as Number).toFloat() != 0f
        Animator.animateTo(
            animation,
            target,
            null,
            sameDirection,
            FinalScrollBlock(target, previousValue, state, 6),
            2,
        )
        // The snap after the animation puts the item exactly at scrollOffset, whatever distance
        // the animation covered.
        state.snapToItem(index, scrollOffset)
    }
}

/**
 * Tells whether the first visible position has passed the target in the scroll direction. Example
 * when scrolling forward to index 5 with offset 0: a first visible item of 5 with offset 10 gives
 * true, and 4 gives false.
 */
fun isBeyondItem(
    isExistingItem: Boolean,
    state: LazyListState,
    index: Int,
    scrollOffset: Int,
): Boolean {
    return if (isExistingItem) {
        state.firstVisibleIndex > index ||
            (
                state.firstVisibleIndex == index &&
                    state.firstVisibleOffset > scrollOffset
            )
    } else {
        state.firstVisibleIndex < index ||
            (
                state.firstVisibleIndex == index &&
                    state.firstVisibleOffset < scrollOffset
            )
    }
}

/**
 * Both ends are inclusive, so the first and last visible items count as in range.
 */
fun isItemInRange(
    state: LazyListState,
    index: Int,
) = index <= state.lastVisibleIndex && state.firstVisibleIndex <= index
