package app.review.submit

import kotlinx.coroutines.flow.transformLatest as J
import app.action.continuation.ActionContinuation
import app.compose.lambda.ValueMapper
import app.mvi.Transformer
import app.productdetail.state.DynamicFormNavigationRouter
import kotlinx.coroutines.flow.Flow

/**
 * Transformer holding the router and mappers for dynamic-form navigation, commands, results and
 * errors.
 */
class DynamicFormFeature(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val commandMapper: ValueMapper,
    val resultMapper: ValueMapper,
    val errorMapper: ValueMapper,
) : Transformer<Any?> {

    /**
     * Delegates to ActionContinuation with this feature as receiver and selector 23.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        J(ActionContinuation(null, this@DynamicFormFeature, 23))

}
