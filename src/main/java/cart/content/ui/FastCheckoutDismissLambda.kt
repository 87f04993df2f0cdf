/*
 * Packs two unrelated callbacks into one Function2, chosen by which constructor built the object:
 * the primary constructor leaves kind at 1, and the secondary one sets it to 0. Kind 0 is a
 * composable body that ignores its integer argument, draws FastCheckoutContent and returns Unit.
 * Any other kind works as a reducer that turns one FastCheckoutState into a modified copy of it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.content.ui

import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.lib.deliverypayment.navigation.command.DeliveryPaymentCommand
import deliverypayment.DeliveryPaymentRouter
import fastcheckout.FastCheckoutState
import app.diagnostics.AnalyticsEventTracker

/**
 * Fast checkout callback with two kinds:
 * kind 0 draws the fast checkout content,
 * kind 1 tracks the dismissal and puts a delivery payment command into the state.
 */
class FastCheckoutDismissLambda(
    private val viewModel: FastCheckoutViewModel,
) : Function2<Any?, Any?, Any?> {
    private var kind = 1

    /**
     * The i value is never read; only the choice of this constructor matters.
     */
    constructor(viewModel: FastCheckoutViewModel, i: Int) : this(viewModel) {
        kind = 0
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                // The second argument is cast, but its value is unused; FastCheckoutContent gets
                // fixed flags from updateChangedFlags(9) instead.
                o1 as Int
                FastCheckoutContent(
                    viewModel,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9),
                )
                Unit
            }
            else -> {
                val state = o as FastCheckoutState
                val viewModel = this.viewModel
                (viewModel.analyticsTracker as AnalyticsEventTracker)
                    .trackEvent(FastCheckoutAnalyticsEvent.FastCheckoutDismiss)
                // Fails when the router is missing or of another type.
                viewModel.deliveryPaymentNavigationRouter as DeliveryPaymentRouter
                // Only deliveryPaymentCommand changes in the returned copy; every other state
                // field keeps its value.
                state.copy(
                    deliveryPaymentCommand = DeliveryPaymentCommand(false),
                )
            }
        }
    }
}
