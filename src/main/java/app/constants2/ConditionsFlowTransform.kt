package app.constants2

import app.checkout.form.VerifiedUserPaymentRepository
import kotlinx.coroutines.flow.Flow
import app.flow3.flow
import kotlinx.coroutines.flow.transformLatest as transformWith
import app.mvi.Transformer
import cz.pridador.base.utils.form.model.data.Form

// [variant] selects which of the two pipelines sharing this transformer is used
class ConditionsFlowTransform(
    val verifiedUserPaymentRepository: VerifiedUserPaymentRepository,
    val variant: Int,
) : Transformer {

    /**
     * Each upstream Form starts a new load that emits a single UiState; both branches currently
     * behave the same.
     */
    override fun transform(upstreamFlow: Flow<Form>): Flow<UiState> {
        return when (variant) {
            0 -> upstreamFlow.transformWith { form ->
                flow { ConditionsLoader(this@ConditionsFlowTransform, form).load(this) }
            }

            else -> upstreamFlow.transformWith { form ->
                flow { ConditionsLoader(this@ConditionsFlowTransform, form).load(this) }
            }
        }
    }
}
