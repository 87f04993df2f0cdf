/*
 * Turns each incoming CardCostEstimateParams into a CardCostEstimateFlow. flatMapLatest cancels
 * any estimate still in flight when a new parameter arrives. Failures are emitted through
 * ErrorStateFlow as an Error state.
 */
package paymentcard.costestimate

import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.mvi.Transformer
import app.productdetail2.CostEstimateRepository

class CostEstimateOperator(
    val repository: CostEstimateRepository
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flatMapLatest { param ->
            return@flatMapLatest flow {
                // Each element must be a CardCostEstimateParams with a non-null card; otherwise
                // the cast or the !! throws, and catch turns that into an Error state.
                CardCostEstimateFlow((param as CardCostEstimateParams).card!!, param.reason, this@CostEstimateOperator).invoke(this)
            }.catch { ErrorStateFlow().invoke(this, it) }
        }
}
