package transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.Transition
import cz.pridador.eshop.R

/**
 * Keeps a translated view consistent while its transition runs: the view returns to its original
 * translation (terminalX, terminalY) when the animation ends or is canceled, and a paused
 * transition saves the on-screen position in the tag of [viewInHierarchy] so a following
 * transition can start from there.
 */
class TransitionAnimatorListener(
    private val movingView: View,
    private val viewInHierarchy: View,
    private val terminalX: Float,
    private val terminalY: Float
) : AnimatorListenerAdapter(), Transition.TransitionListener {

    private var transitionPosition: IntArray? = viewInHierarchy.getTag(R.id.transition_position) as IntArray?
    private var pausedX = 0f
    private var pausedY = 0f
    private var isTransitionCanceled = false

    init {
        // A saved position is used once: it is taken here and cleared from the tag.
        if (transitionPosition != null) {
            viewInHierarchy.setTag(R.id.transition_position, null)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        isTransitionCanceled = true
        movingView.translationX = terminalX
        movingView.translationY = terminalY
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        if (!isReverse) {
            movingView.translationX = terminalX
            movingView.translationY = terminalY
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd(animation, false)
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition, isReverse: Boolean) {
        if (!isTransitionCanceled) {
            viewInHierarchy.setTag(R.id.transition_position, null)
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        onTransitionEnd(transition, false)
    }

    override fun onTransitionCancel(transition: Transition) {
        isTransitionCanceled = true
        movingView.translationX = terminalX
        movingView.translationY = terminalY
    }

    override fun onTransitionPause(transition: Transition) {
        setInterruptedPosition()
        pausedX = movingView.translationX
        pausedY = movingView.translationY
        movingView.translationX = terminalX
        movingView.translationY = terminalY
    }

    override fun onTransitionResume(transition: Transition) {
        movingView.translationX = pausedX
        movingView.translationY = pausedY
    }

    private fun setInterruptedPosition() {
        val position = transitionPosition ?: IntArray(2).also { transitionPosition = it }
        movingView.getLocationOnScreen(position)
        viewInHierarchy.setTag(R.id.transition_position, position)
    }
}
