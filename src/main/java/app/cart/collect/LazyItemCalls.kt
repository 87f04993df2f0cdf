@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cart.collect

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * LazyItemScope.animateItem in its compiled form, as the compiled Compose bodies written in Kotlin build it: the
 * item's modifier element from the fade-in, placement and fade-out specs (a null spec leaves that animation off).
 */
object LazyItemCalls {

    /** The modifier element of animateItem(fadeInSpec, placementSpec, fadeOutSpec). */
    @JvmStatic
    fun animateItem(fadeInSpec: Any?, placementSpec: Any?, fadeOutSpec: Any?): Modifier =
        LazyLayoutAnimateItemElement(
            fadeInSpec as FiniteAnimationSpec<Float>?,
            placementSpec as FiniteAnimationSpec<IntOffset>?,
            fadeOutSpec as FiniteAnimationSpec<Float>?,
        )
}
