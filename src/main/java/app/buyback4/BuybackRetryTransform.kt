/*
 * Transformer whose transformLatest cancels handling of the previous upstream value whenever a new
 * one arrives; failures then reach catchWithEvents.
 */
package app.buyback4

import app.buyback.BuybackRepository
import app.mvi.Transformer
import app.util.catchWithEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class BuybackRetryTransform(private val buybackRepository: BuybackRepository) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = this
        .transformLatest<Any?, Any?> {
        }
        .catchWithEvents { cause ->
        }
}
