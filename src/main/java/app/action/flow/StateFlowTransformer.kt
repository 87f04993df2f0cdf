/*
 * Runs each incoming flow through transformLatest with a u0_2 block built from null, this
 * transformer and case 12, so a newer upstream value cancels the block still running.
 */
package app.action.flow

import app.flow3.u0_2
import app.catalog.pagination.FilterState
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class StateFlowTransformer(
    val analyticsRouter : FilterState
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = (
        this).transformLatest(
        u0_2(
            null,
            this@StateFlowTransformer,
            12
        )
    )
}
