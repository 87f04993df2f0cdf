package cz.pridador.base.api.order.api.model.data

import java.util.Comparator
import kotlin.Pair as IndexedPair

// Orders pairs by their second value, highest first.
class OrderCompanionInvokeLambdaInlinedSortedByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(
        left: T,
        right: T
    ): Int {
        // Arguments are swapped so larger second values sort first; each item must be an
        // IndexedPair whose second value is an Int or null.
        return compareValues(
            (right as IndexedPair<*, *>).second as Int?,
            (left as IndexedPair<*, *>).second as Int?
        )
    }
}
