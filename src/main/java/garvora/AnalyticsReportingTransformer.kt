/*
 * Transforms a stream with a lambda that receives this transformer, so it can reach the
 * repository, the analytics provider and the flag.
 */
package garvora

import app.box2box.Box2BoxRepository
import app.catalog.filter.SuspendStateLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import java.util.concurrent.atomic.AtomicBoolean

class AnalyticsReportingTransformer(
    val repository: Box2BoxRepository,
    val analyticsApiProvider: AnalyticsApiProvider
) : Transformer {
    /**
     * Flag shared with the lambda; being atomic, it can be read and set from any coroutine.
     */
    val sentOnce = AtomicBoolean(false)

    /**
     * transformLatest cancels the lambda's work for a value as soon as a newer value arrives.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest(SuspendStateLambda(null, this@AnalyticsReportingTransformer, 13))
    }
}
