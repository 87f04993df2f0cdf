/*
 * Centers the constrained element on its parent, horizontally and vertically, inside a
 * ConstraintLayout.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object Code128ScreenComposeCode128ScreenClosure3x1x2x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerTo(constrainAs.parent)
    }
}
