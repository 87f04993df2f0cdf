/*
 * Builds a translation animator for a view transition and converts an AuthUri into an Android Uri.
 * The view is first moved to its start translation, and null is returned when nothing is left to
 * animate.
 */
package app.ui2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.net.Uri
import android.view.View

import app.dispatch.AuthUri
import cz.pridador.eshop.R
import androidx.transition.Transition
import transition.TransitionAnimatorListener
import androidx.transition.TransitionValues

fun createTranslationAnimator(
    view: View,
    startValues: TransitionValues,
    x1: Int,
    y1: Int,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float,
    interpolator: TimeInterpolator?,
    owner: Transition
): ObjectAnimator? {
    val startX = view.translationX
    val startY = view.translationY
    val viewStartValue = startValues.view
    val positions = viewStartValue.getTag(R.id.transition_position) as IntArray?
    val currentX: Float
    val currentY: Float
    // A position tag on the start view makes the start relative to it; for example, tag [120, 40]
    // with x1 100 and startX 5 gives currentX 25. Without a tag, x2 and y2 are used.
    if (positions != null) {
        currentX = (positions[0] - x1) + startX
        currentY = (positions[1] - y1) + startY
    } else {
        currentX = x2
        currentY = y2
    }
    view.setTranslationX(currentX)
    view.setTranslationY(currentY)
    // Returns null, with the view already moved, when the start equals the end (x3, y3).
    if (currentX == x3 && currentY == y3) return null
    val animator = ObjectAnimator.ofPropertyValuesHolder(view,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, currentX, x3),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, currentY, y3)
    )
    // One listener, holding the translation from before this call, is shared by the transition and
    // the animator.
    val listener = TransitionAnimatorListener(view, viewStartValue, startX, startY)
    owner.addListener(listener)
    animator.addListener(listener)
    animator.interpolator = interpolator
    return animator
}

// Extension to convert AuthUri to Android's Uri
fun AuthUri.toUri(): Uri = Uri.parse(this.value)
