/*
 * Applies a fixed mapping stage to a flow through the repository and dispatcher it holds.
 */
package app.forms

import app.cache.MappedFlow
import app.intent.IntentSupplier
import app.lambda.MultiLambda
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

internal class RepositoryFlowWrapper(
    val repository: IntentSupplier,
    val dispatcher: MultiLambda,
) : Transformer {
    /**
     * Wraps the upstream flow in MappedFlow, with this wrapper and the constant 23.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        MappedFlow(
            this,
            this@RepositoryFlowWrapper,
            23,
        )
}
