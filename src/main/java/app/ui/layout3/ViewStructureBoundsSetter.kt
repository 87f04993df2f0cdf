/*
 * Turns edge coordinates into a position plus a size on a ViewStructure, with scroll set to zero.
 */
package app.ui.layout3

import android.view.ViewStructure
import kotlin.jvm.internal.Lambda

internal class ViewStructureBoundsSetter(
    private val viewStructure: ViewStructure
) : Lambda<Unit>(4), Function4<Int, Int, Int, Int, Unit> {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // For example, left 10, top 20, right 50, bottom 80 gives width 40 and height 60.
        viewStructure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
}
