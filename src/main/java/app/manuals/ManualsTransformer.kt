/*
 * Runs the incoming flow through transformLatest, so each new upstream value cancels the work
 * still running for the previous one. Kind 0 applies FlowStepLambda with argument 7 directly. Any
 * other kind applies argument 8 and wraps the result in ErrorHandlerHolder.catchErrors with a
 * CatchLambda handler.
 */
package app.manuals

import app.buyback.list2.CatchLambda
import app.commodity.manuals.CommodityManualsRepository
import app.flowsteps.FlowStepLambda
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.flow.transformLatest

/**
 * Two transformer variants share this class; [kind] selects which pipeline is applied.
 */
internal class ManualsTransformer(
    val repository: CommodityManualsRepository,
    val kind: Int,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = when (kind) {
        0 -> this.transformLatest(FlowStepLambda(null, this@ManualsTransformer, 7))
        else -> ErrorHandlerHolder.catchErrors(
            this.transformLatest(FlowStepLambda(null, this@ManualsTransformer, 8)),
            emptyArray(),
            CatchLambda(3, 21, null),
        )
    }
}
