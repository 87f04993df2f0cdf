package app.comparison2

import app.flow3.OperatorFlow
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

/**
 * Same as ComparisonFlowTransform, but passes selector 20 to OperatorFlow.
 */
class GroupFlowTransform : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = OperatorFlow(this, 20)
}
