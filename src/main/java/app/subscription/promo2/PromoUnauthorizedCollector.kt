/*
 * Sits between an upstream flow and a downstream collector. It turns each emitted item into a
 * view-model reducer and passes that reducer on. The kind, fixed at construction, selects a
 * go-back reducer or a params-driven navigation reducer.
 */
package app.subscription.promo2

import app.mvi.createReducer
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import kotlinx.coroutines.flow.FlowCollector

class PromoUnauthorizedCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: OblaVelPromoUnauthorizedViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 0 ignores the emitted value and always emits a go-back reducer; any other kind needs
     * OblaVelPromoUnauthorizedParams.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(value = viewModel.createReducer(GoBackBririNo))
            else -> {
                // Each emission gets its own ParamsBririNo bound to that item's params, so
                // separate items produce separate reducers.
                val params = value as OblaVelPromoUnauthorizedParams
                downstream.emit(value = viewModel.createReducer(ParamsBririNo(params, viewModel)))
            }
        }
    }
}
