/*
 * Holds a child list, an optional function block and a Rect result that is filled in later, and
 * tags each instance with a number drawn from a shared counter.
 */
package app.ui.layout3

import androidx.compose.ui.geometry.Rect
import app.ids.IdSource

internal class UniqueResultHolder(
    val children: List<Any>,
    val block: Function<*>?
) {
    /**
     * Each construction adds one to the shared counter; the id is left out of equals and hashCode,
     * so two holders with different ids can still be equal.
     */
    val uniqueId: Int = IdSource.counter.addAndGet(1)
    var result: Rect? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UniqueResultHolder) {
            return false
        }
        if (this.children != other.children) {
            return false
        }
        if (this.result != other.result) {
            return false
        }
        // Children and result are compared by value, but the block only by reference, so two
        // equal-looking lambdas count as different.
        return this.block === other.block
    }

    override fun hashCode(): Int {
        val base = this.children.hashCode() * 31
        val withResult = base + (this.result?.hashCode() ?: 0)
        val withFinal = withResult * 31
        return withFinal + (this.block?.hashCode() ?: 0)
    }
}
