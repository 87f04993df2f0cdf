/*
 * Builds the only state the conditions pipeline emits. It fetches verified-user payment conditions
 * for one Form through the transformer's repository and adds three fixed requirement checks. It
 * then emits a single SuccessState.
 */
package app.constants2

import app.checkout.form.VerifiedUserPaymentFetcher
import app.constants2.BaseMarker
import kotlinx.coroutines.flow.FlowCollector
import app.richtext.SingleFormattedTextResource
import app.ui.strings.UiStrings
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentConditionsFormatted
import cz.pridador.base.utils.form.model.data.Form

internal class ConditionsLoader(
    private val transform: ConditionsFlowTransform,
    private val form: Form,
) {

    suspend fun load(collector: FlowCollector<BaseMarker>) {
        // The repository is cast to VerifiedUserPaymentFetcher, which throws if it is another kind
        // of source. A failed fetch propagates and nothing is emitted.
        val conditions = (transform.verifiedUserPaymentRepository as VerifiedUserPaymentFetcher).fetchVerifiedUserPaymentConditions(form)
        val turnoverRequirement = VerifiedUserCondition.DrawableCheck(SingleFormattedTextResource(UiStrings.turnoverRequirement))
        val accountAgeRequirement = VerifiedUserCondition.DrawableCheck(SingleFormattedTextResource(UiStrings.accountAgeRequirement))
        val orderCountRequirement = VerifiedUserCondition.DrawableCheck(SingleFormattedTextResource(UiStrings.orderCountRequirement))
        // The requirements are shown in this order: turnover, account age, order count.
        val paymentConditions = VerifiedUserPaymentConditionsFormatted(
            conditions,
            listOf(
                turnoverRequirement,
                accountAgeRequirement,
                orderCountRequirement
            )
        )
        val successState = SuccessState(paymentConditions)
        collector.emit(successState)
    }
}
