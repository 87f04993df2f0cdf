package app.comparison2

import app.flow3.OperatorFlow as q1_2
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

/**
 * Same as ComparisonFlowTransform, but passes selector 20 to q1_2.
 */
class GroupFlowTransform : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = q1_2(this, 20)
}
