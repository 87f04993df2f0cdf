/*
 * Compares comparable values in ascending or descending order by kind, with two shared instances
 * whose reversed() returns each other.
 */
package app.comparison3

// kind 0 compares in natural order, any other kind in reverse order.
class OrderComparator(
    @JvmField val kind: Int
) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        when (kind) {
            // With kind 1, compare(2, 5) evaluates 5.compareTo(2), which is positive, so 5 sorts
            // first.
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }

    override fun reversed(): Comparator<Comparable<Any>> =
        when (kind) {
            0 -> REVERSED
            else -> NATURAL
        }

    companion object {
        @JvmField
        val NATURAL = OrderComparator(0)

        @JvmField
        val REVERSED = OrderComparator(1)
    }
}
