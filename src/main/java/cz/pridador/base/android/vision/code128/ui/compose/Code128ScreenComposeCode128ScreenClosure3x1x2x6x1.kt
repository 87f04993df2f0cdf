/*
 * Constrains an element to a fixed 220 dp width, in the space between the bottom of the given
 * content reference and the parent's bottom.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class Code128ScreenComposeCode128ScreenClosure3x1x2x6x1(
    private val content: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // With both ends linked, the element is centered vertically in that gap.
        constrainAs.apply {
            width = Dimension.value(220.dp)
            top.linkTo(content.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
