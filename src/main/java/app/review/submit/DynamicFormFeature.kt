/*
 * Transformer that applies transformLatest to an incoming flow, so a new upstream value cancels
 * the work still running for the previous one. The per-value work is an ActionContinuation built
 * with this feature and the constant 23. PickImageCollector reads the mappers exposed here.
 */
package app.review.submit

import kotlinx.coroutines.flow.transformLatest
import app.action.continuation.ActionContinuation
import app.mvi.Transformer
import app.productdetail.state.DynamicFormNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicFormFeature(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val commandMapper: (Any?) -> Any?,
    val resultMapper: (Any?) -> Any?,
    val errorMapper: (Any?) -> Any?,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(ActionContinuation(null, this@DynamicFormFeature, 23) as suspend FlowCollector<Any?>.(Any?) -> Unit)

}
