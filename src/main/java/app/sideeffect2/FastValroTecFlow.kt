/*
 * Runs one fast locker checkout. It tracks the open event, then either starts checkout with the
 * given form or first looks up the orders waiting at the locker URI. When no order is found, it
 * produces a navigation to the regular locker screen instead, and the chosen side effect is
 * emitted once. Failures from getOrThrow are not caught here and propagate to the caller's flow.
 */
package app.sideeffect2

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.navigation.command.ValroTecCommand
import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand
import app.checkout.locker2.Params
import kotlinx.coroutines.flow.FlowCollector

class FastValroTecFlow(
    private val useCase: FastValroTecUseCase,
    private val params: FastValroTecParams
) {
    suspend fun from(collector: FlowCollector<SideEffectMarker>) {
        // Send analytics event at the start
        useCase.analyticsApiProvider.trackEvent(ParcelLockerAnalyticsEvent.SendParcelLockerOpen)

        val result = when (params) {
            is FastValroTecParams.Start -> useCase.startCheckout(params.form, params.lockerUri)
            is FastValroTecParams.WithUri -> {
                // Load the orders waiting for this locker
                val orders = useCase.uriResolver.submitLockerForm(Params(null, params.lockerUri)).getOrThrow()
                // Only the first order's checkout form is used; any further orders are ignored.
                val order = orders.orders.firstOrNull()
                if (order == null) {
                    // No order found, navigate to the regular checkout locker screen
                    NavigateSideEffect(
                        DismissModalsAndNavigateCommand(
                            ValroTecCommand(
                                ValroTecParams.FromUri(params.lockerUri),
                                useCase.featureFlagRepository
                            )
                        )
                    )
                } else {
                    val form = order.checkoutAction.form
                    useCase.startCheckout(form, params.lockerUri)
                }
            }
        }

        // Both branches end here, so the collector receives exactly one side effect per call
        // unless an exception is thrown first.
        collector.emit(result)
    }
}
