/*
 * Plugs into a Transformer pipeline by running transformLatest on the incoming flow with a
 * SuspendContinuation that holds this step. The first argument is 26 when kind is 0 and 27
 * otherwise. transformLatest cancels the running block whenever a new upstream value arrives.
 */
package app.navigation16

import app.flow.continuation3.SuspendContinuation
import app.mvi.Transformer
import app.theme.button.AppProviderHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class PipelineStep(
    @JvmField val provider: AppProviderHolder,
    @JvmField val kind: Int
) : Transformer {
    // Each kind wraps the flow with its own continuation variant.
    override fun Flow<Any?>.transform(): Flow<Any?> {
        when (kind) {
            0 -> {
                val flow = this.transformLatest(SuspendContinuation(26, this@PipelineStep))
                return flow
            }
            else -> {
                // Every kind other than 0, including negative values, takes this branch.
                val flow = this.transformLatest(SuspendContinuation(27, this@PipelineStep))
                return flow
            }
        }
    }
}
