/*
 * Turns an upstream flow into a new one with transformLatest, which cancels the block still
 * running for an older value as soon as a newer value arrives.
 */
package app.catalog.filter

import kotlinx.coroutines.flow.transformLatest
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer

class PagingFlowTransform(
    val repository: BlockOperatorFlow,
    val emptyAction: () -> Any?,
    val successMapper: (Any?) -> Any?,
    val errorMapper: (Any?) -> Any?,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(PagingStateLambda(null, this@PagingFlowTransform, 1))
}
