/*
 * Wraps the incoming flow with mapFlow, using an ApiInterceptorBundle built from the remote config
 * and view model with a null first argument; variant 0 passes 1 as the bundle's last argument and
 * every other variant passes 0.
 */
package app.catalog.localtitle

import remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.Flow
import app.flow3.mapFlow
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel

// One instance runs one of several merged lambdas, picked by [variant].
class AnonymousOrderDetailContinuation(
    private val remoteConfig: RemoteConfig,
    private val viewModel: LocalTitleViewModel,
    private val variant: Int,
) : Function1<Flow<*>, Flow<*>> {

    override operator fun invoke(flow: Flow<*>): Flow<*> {
        return when (variant) {
            0 -> mapFlow(flow, ApiInterceptorBundle(null, remoteConfig, viewModel, 1))
            else -> mapFlow(flow, ApiInterceptorBundle(null, remoteConfig, viewModel, 0))
        }
    }
}
