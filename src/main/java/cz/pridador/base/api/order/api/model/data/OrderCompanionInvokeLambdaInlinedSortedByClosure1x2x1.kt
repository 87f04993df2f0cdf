package cz.pridador.base.api.order.api.model.data

import kotlin.comparisons.compareValues
import java.util.Comparator

// Orders items by grouping priority, a missing priority counting as 0.
class OrderCompanionInvokeLambdaInlinedSortedByClosure1x2x1<T> : Comparator<T> {
    override fun compare(
        left: T,
        right: T
    ): Int {
        // Each item must be an OrderItem; a null groupingPriority sorts as 0, in ascending order.
        return compareValues(
            (left as OrderItem).groupingPriority ?: 0,
            (right as OrderItem).groupingPriority ?: 0
        )
    }
}
