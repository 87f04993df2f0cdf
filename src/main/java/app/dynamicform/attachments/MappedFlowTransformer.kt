/*
 * Holds a mapper and a scheduler built at construction. transform wraps the upstream flow in a
 * MappingFlow that receives this transformer.
 */
package app.dynamicform.attachments

import app.compose.lambda.StateReducerLambda
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer
import app.reviewlist.MappingFlow
import effects.ActionScheduler

class MappedFlowTransformer<T, U>(
    val mapper: (T) -> U
) : Transformer {

    val scheduler = ActionScheduler(StateReducerLambda(17))

    override fun Flow<Any?>.transform(): Flow<Any?> =
        MappingFlow(this, this@MappedFlowTransformer, 21)
}
