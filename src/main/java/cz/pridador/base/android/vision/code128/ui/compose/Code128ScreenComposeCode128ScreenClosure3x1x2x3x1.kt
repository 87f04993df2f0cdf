/*
 * Constrains an element to a fixed 120 dp width, in the space between the parent's top and the top
 * of the given content reference.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class Code128ScreenComposeCode128ScreenClosure3x1x2x3x1(
    private val content: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // With both top and bottom linked, the element is centered vertically in that gap.
        constrainAs.apply {
            width = Dimension.value(120.dp)
            top.linkTo(parent.top)
            bottom.linkTo(content.top)
        }
    }
}
