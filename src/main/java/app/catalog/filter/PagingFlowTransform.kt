package app.catalog.filter

import kotlinx.coroutines.flow.transformLatest as J
import app.flow3.f0_2
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer

class PagingFlowTransform(
    val repository: f0_2,
    val emptyAction: () -> Any?,
    val successMapper: (Any?) -> Any?,
    val errorMapper: (Any?) -> Any?,
) : Transformer {
    /**
     * Each transformed flow wraps its paging states in PagingStateLambda with this transform as
     * the captured source.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        J(PagingStateLambda(null, this@PagingFlowTransform, 1))
}
