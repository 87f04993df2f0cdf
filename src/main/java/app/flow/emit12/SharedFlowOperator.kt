/*
 * An operator that wraps each incoming flow in an OperatorFlow built with the fixed argument 27.
 */
package app.flow.emit12

import kotlinx.coroutines.flow.Flow
import mvi.Operator
import app.complaint3.OperatorFlow

class SharedFlowOperator : Operator {
    override fun Flow<Any>.op(): Flow<Any> = OperatorFlow(this, 27)
}
