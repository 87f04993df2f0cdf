/*
 * Wraps the incoming flow in transformLatest, so each new upstream value cancels the block still
 * running for the previous one. The block is built with this instance, which carries its three
 * dependencies.
 */
package app.action.flow

import app.navigation9.AnalyticsApiProvider
import remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer
import app.catalog.pagination.BaseProductPagingViewModel
import kotlinx.coroutines.flow.transformLatest

/**
 * Detail analytics flow transform.
 */
class AnalyticsFlowTransform(
    val repository: BaseProductPagingViewModel,
    val analyticsNavigationRouter: AnalyticsApiProvider,
    val remoteConfig: RemoteConfig,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return this.transformLatest(af1.u0_2(null, this@AnalyticsFlowTransform, 6))
    }
}
