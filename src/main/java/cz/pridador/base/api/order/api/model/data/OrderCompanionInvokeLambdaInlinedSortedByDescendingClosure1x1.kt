package cz.pridador.base.api.order.api.model.data

import java.util.Comparator
import kotlin.Pair

// Orders pairs by their second value, highest first.
class OrderCompanionInvokeLambdaInlinedSortedByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(
        left: T,
        right: T
    ): Int {
        // Arguments are swapped so larger second values sort first; each item must be an
        // Pair whose second value is an Int or null.
        return compareValues(
            (right as Pair<*, *>).second as Int?,
            (left as Pair<*, *>).second as Int?
        )
    }
}
