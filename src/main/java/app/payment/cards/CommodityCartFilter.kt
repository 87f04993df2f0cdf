/*
 * Flow filters for cart amounts and cached cards.
 */
package app.payment.cards

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

/**
 * Drops, rather than empties, lists lacking a positive amount for commodityId.
 */
fun amountInCartFlow(upstream: Flow<List<AmountInCart>>, commodityId: Int) = upstream.filter { list ->
    list.any { it.commodityId == commodityId && it.amount > 0 }
}

/**
 * Null is a valid filter key; maps without it emit nothing.
 */
fun cachedCardsFlow(upstream: Flow<Map<Int?, CachedCards>>, filter: Int?) = upstream.mapNotNull { it[filter] }
