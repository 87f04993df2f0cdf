/*
 * Picks the animation spec for a visibility transition from the enter and exit transitions held in
 * a ConfigHolder. Mode 0 yields size-change specs and any other mode yields slide specs. In both
 * modes, a PreEnter-to-Visible change reads the enter transition and a Visible-to-PostExit change
 * reads the exit transition. Anything else, or a missing spec, falls back to a TransitionDefaults
 * value.
 */
package app.transition

import app.animation.AnimationContext
import app.animation.AnimationState
import kotlin.jvm.internal.Lambda

class TransitionEffectLambda(
    @JvmField val configHolder: ConfigHolder,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val animationState = p1 as AnimationState
                val preEnter = TransitionStateEnum.PreEnter
                val visible = TransitionStateEnum.Visible
                val entering = animationState.isTransition(preEnter, visible)
                var spec: AnimationContext? = null
                val holder = configHolder
                if (entering) {
                    val sizeChange = holder.enterTransition.data.sizeChange
                    // An enter or exit without a sizeChange leaves spec null, and the return below
                    // replaces it with the default size spec.
                    if (sizeChange != null) {
                        spec = sizeChange.animationSpec
                    }
                } else if (animationState.isTransition(visible, TransitionStateEnum.PostExit)) {
                    val sizeChange = holder.exitTransition.data.sizeChange
                    if (sizeChange != null) {
                        spec = sizeChange.animationSpec
                    }
                } else {
                    spec = TransitionDefaults.defaultSizeSpec
                }
                // Falls back to the default size spec whenever no sizeChange spec was assigned
                // above.
                return spec ?: TransitionDefaults.defaultSizeSpec
            }
            else -> {
                val animationState = p1 as AnimationState
                val preEnter = TransitionStateEnum.PreEnter
                val visible = TransitionStateEnum.Visible
                val entering = animationState.isTransition(preEnter, visible)
                val holder = configHolder
                val spec: AnimationContext
                if (entering) {
                    val slide = holder.enterTransition.data.slide
                    if (slide != null) {
                        val slideSpec = slide.animationSpec
                        // Returns the slide spec directly. A missing slide or a null spec drops
                        // through to the default slide spec.
                        if (slideSpec != null) {
                            return slideSpec
                        }
                    }
                    spec = TransitionDefaults.defaultSlideSpec
                } else if (animationState.isTransition(visible, TransitionStateEnum.PostExit)) {
                    val slide = holder.exitTransition.data.slide
                    if (slide != null) {
                        val slideSpec = slide.animationSpec
                        if (slideSpec != null) {
                            return slideSpec
                        }
                    }
                    spec = TransitionDefaults.defaultSlideSpec
                } else {
                    // States that are neither entering nor exiting, for example Visible to
                    // Visible, get the default slide spec.
                    spec = TransitionDefaults.defaultSlideSpec
                }
                return spec
            }
        }
    }
}
