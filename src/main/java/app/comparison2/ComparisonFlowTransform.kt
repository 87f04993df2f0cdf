package app.comparison2

import app.flow3.OperatorFlow as q1_2
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

/**
 * Transformer that hands the incoming flow to q1_2 with selector 17.
 */
class ComparisonFlowTransform : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = q1_2(this, 17)
}
