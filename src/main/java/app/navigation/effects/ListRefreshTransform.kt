/*
 * Replaces every upstream value with the repository's order stream; flatMapLatest cancels any load
 * still running when a newer value arrives.
 */
package app.navigation.effects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import orderdata.OrderRepository
import app.mvi.Transformer

internal class ListRefreshTransform(private val source: OrderRepository) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = flatMapLatest {
        source.loadOrders()
    }
}
