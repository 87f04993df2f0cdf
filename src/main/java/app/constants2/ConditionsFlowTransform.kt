package app.constants2

import app.checkout.form.VerifiedUserPaymentSource
import kotlinx.coroutines.flow.Flow
import app.constants2.BaseMarker
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import app.paymentfailed.PaymentFailedFormatLambda
import kotlinx.coroutines.flow.emitAll

// [variant] selects which of the two pipelines sharing this transformer is used
class ConditionsFlowTransform(
    val verifiedUserPaymentRepository: VerifiedUserPaymentSource,
    val variant: Int,
) : Transformer {

    /**
     * Each upstream value starts a new load that emits a single state: variant 0 loads the
     * conditions for a Form, variant 1 the failed-payment dialog for VerifiedUserPaymentFailedParams.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val upstreamFlow = this as Flow<Form>
        return when (variant) {
            0 -> upstreamFlow.transformLatest<Form, BaseMarker> { form ->
                ConditionsLoader(this@ConditionsFlowTransform, form).load(this)
            }

            else -> (this as Flow<VerifiedUserPaymentFailedParams>).transformLatest<VerifiedUserPaymentFailedParams, Any?> { params ->
                emitAll(PaymentFailedFormatLambda(params, this@ConditionsFlowTransform))
            }
        }
    }
}
