/*
 * Feeds any incoming flow through a pipeline lambda built around this transformer, so that lambda
 * can reach the repository and the three nullable caches held here.
 */
package app.b2b

import b2bconfirm.B2bConfirmCache
import b2b.confirm.flow.B2bConfirmIntentAction
import b2brepository.B2bRepository
import kotlinx.coroutines.flow.Flow
import flow.pipe
import app.pipeline.PipelineSuspendLambda
import app.mvi.Transformer

class B2bDataTransformer(
    val b2bRepository: B2bRepository,
    val firstCache: B2bConfirmIntentAction?,
    val secondCache: B2bConfirmCache?,
    val thirdCache: B2bConfirmCache?
) : Transformer {
    override fun Flow<*>.transform(): Flow<*> = pipe(this, PipelineSuspendLambda(null, this@B2bDataTransformer, 17))
}
