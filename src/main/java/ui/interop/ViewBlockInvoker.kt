/*
 * Runs one action on node.A, chosen by kind. Kind 0 saves the view hierarchy's state into a new
 * SparseArray and returns it. Kind 1 calls releaseBlock with the view, then w_2.n on the node.
 * Kind 2 calls resetBlock, and any other kind calls updateBlock. Every kind except 0 returns Unit.
 */
package ui.interop

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.internal.Lambda
import ui.interop.w_2

class ViewBlockInvoker(@JvmField val node: w_2, @JvmField val kind: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sparseArray = SparseArray<Parcelable>()
                this.node.A.saveHierarchyState(sparseArray)
                sparseArray
            }
            1 -> {
                val view = this.node.A
                this.node.releaseBlock.invoke(view)
                w_2.n(this.node)
                Unit
            }
            2 -> {
                this.node.resetBlock.invoke(this.node.A)
                Unit
            }
            else -> {
                this.node.updateBlock.invoke(this.node.A)
                Unit
            }
        }
    }
}
