/*
 * Gives two function values for the new-card screen. Kind 0 records an NFC fill success event and
 * stores the parsed card data through a reducer. Any other kind tracks each value of a source flow
 * before PaymentCardFlowCollector kind 1 turns it into an icon-visibility reducer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.flow

import app.diagnostics.AnalyticsEventTracker
import app.mvi.createReducer
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.lib.paymentcard.model.data.ParsedCardInfo
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ParsedCardInfoHandler(
    val tracker: AnalyticsEventTracker,
    val viewModel: NewPaymentCardViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val parsedCardInfo = p1 as ParsedCardInfo
            tracker.trackEvent(
                GeneralAnalyticsEvent.GeneralEvent("NewPaymentCard", "FillByNfcSuccess")
            )
            viewModel.createReducer {
                this.copy(parsedCardInfo = parsedCardInfo)
            }
        }
        else -> {
            // Receiver of useCaseToState: every value is tracked, then turned into a reducer.
            val source = p1 as Flow<*>
            // onEach tracks each value before it is forwarded, so a value is tracked even when the
            // collector's Boolean cast later fails on it.
            val logFlow = source.onEach { value -> tracker.trackState(value) }
            flow<Any?> { logFlow.collect(PaymentCardFlowCollector(this, viewModel, 1)) }
        }
    }
}
