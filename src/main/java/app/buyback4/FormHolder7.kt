/*
 * Transformer using transformLatest, so each new upstream value cancels handling of the previous
 * one.
 */
package app.buyback4

import app.buyback.BuybackRepository
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class FormHolder7(private val buybackRepository: BuybackRepository) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = transformLatest {
    }
}
