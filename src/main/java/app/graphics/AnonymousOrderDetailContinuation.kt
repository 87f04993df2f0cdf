@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import android.graphics.Paint
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

/**
 * Blend-mode helpers for the hand-written paint classes of this package. A blend mode is held as
 * the int value of Compose's BlendMode (3 = SrcOver, the paint default); each helper hands it to
 * Compose's own mapping (AndroidBlendMode.android.kt), which Java can't call by its mangled name.
 */
object AnonymousOrderDetailContinuation {

    /** Sets the platform blend mode of [paint] (API 29 and later). */
    @JvmStatic
    fun setBlendMode(paint: Paint, blendMode: Int) {
        paint.blendMode = toBlendMode(blendMode)
    }

    /** The Porter-Duff mode used for [blendMode] before API 29. */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

    /** The platform blend mode for [blendMode] (API 29 and later). */
    @JvmStatic
    fun toBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()
}
