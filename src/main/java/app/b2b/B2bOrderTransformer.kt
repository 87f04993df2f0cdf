/*
 * Feeds any incoming flow through a pipeline lambda built around this transformer. It holds the
 * same repository and nullable caches as the data transformer, plus an order cache marker and a
 * cart content cache control, all public so the lambda can read them.
 */
package app.b2b

import b2bconfirm.B2bConfirmCache
import b2b.confirm.flow.B2bConfirmIntentAction
import b2brepository.B2bRepository
import cart.CacheControl
import kotlinx.coroutines.flow.Flow
import flow.pipe
import app.markers.Marker
import app.pipeline.PipelineSuspendLambda
import app.mvi.Transformer

class B2bOrderTransformer(
    val b2bRepository: B2bRepository,
    val orderCacheControl: Marker,
    val cartContentCacheControl: CacheControl,
    val firstCache: B2bConfirmIntentAction?,
    val secondCache: B2bConfirmCache?,
    val thirdCache: B2bConfirmCache?
) : Transformer {
    override fun Flow<*>.transform(): Flow<*> = pipe(this, PipelineSuspendLambda(null, this@B2bOrderTransformer, 19))
}
