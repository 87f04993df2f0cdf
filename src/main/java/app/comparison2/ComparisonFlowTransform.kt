package app.comparison2

import app.flow3.OperatorFlow
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

/**
 * Transformer that hands the incoming flow to OperatorFlow with selector 17.
 */
class ComparisonFlowTransform : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = OperatorFlow(this, 17)
}
