/*
 * Flow stage for complaint editing whose behaviour is chosen by kind. Kind 1 turns reason inputs
 * into a submit call and action inputs into a summary request, emitting a progress action before
 * each. The results come out as intents or ErrorState. Every other kind passes items through
 * unchanged.
 */
package app.output

import app.complaint.config.ComplaintConfig
import app.complaint.data.ComplaintRepository
import app.complaint.provider.ComplaintDataProvider
import app.mvi.ErrorState
import app.mvi.Transformer
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform

internal class ComplaintFlowTransformer(
    private val repository: ComplaintRepository,
    private val kind: Int,
) : Transformer {

    constructor(repository: ComplaintRepository) : this(repository, 1)

    /**
     * Only the repository is kept from these arguments; the kind alone decides behaviour, and
     * kinds 2 and 4 are pass-through.
     */
    constructor(
        repository: ComplaintRepository,
        dataProvider: ComplaintDataProvider,
        otherDataProvider: ComplaintDataProvider,
    ) : this(repository, 4)

    constructor(repository: ComplaintRepository, config: ComplaintConfig) : this(repository, 2)

    override fun Flow<Any?>.process(): Flow<Any?> {
        return when (kind) {
            1 -> transform {
                when (it) {
                    is ComplaintReasonInput -> {
                        // The progress action is emitted before the call, so it is shown even when
                        // the call fails.
                        emit(ActionRequest(ShowProgressDialog))

                        repository.runCatching {
                            // An Other reason sends the user's text through the V2 call, while a
                            // predefined reason sends only its id. A null reasonId, or a null text
                            // for Other, throws inside runCatching and ends up as an ErrorState.
                            when (val reason = it.reason) {
                                is ReturnReason.Other -> {
                                    submitComplaintOrderItemV2(SubmitDescriptionItem(actionId = null, reasonId = reason.reasonId!!, text = it.text!!))
                                }
                                is ReturnReason.PredefinedReason -> {
                                    submitComplaintOrderItem(SubmitDescriptionItem(actionId = null, reasonId = reason.reasonId!!, text = null))
                                }
                            }
                        }.onFailure {
                            // Cancellation is rethrown, so a cancelled collector is not reported
                            // as an error state.
                            if (it is CancellationException) throw it
                            emit(ErrorState(it))
                        }.onSuccess { result ->
                            when (result) {
                                is ComplaintOrderItemResponse.Success -> emit(ComplaintChangeDescriptionIntent(result))
                                is ComplaintOrderItemResponse.Error -> emit(ComplaintChangeDescriptionIntent(result))
                            }
                        }
                    }

                    is ComplaintActionInput -> {
                        emit(ActionRequest(ShowProgressDialog))

                        // Each summary the repository emits becomes a ComplaintActionIntent tagged
                        // with the action id. catch turns an upstream failure into an ErrorState
                        // and ends that inner flow.
                        repository.getOrderProductComplaintSummary(ProductSummaryComplaintDescriptionRequest(it.actionId))
                            .catch { error -> emit(ErrorState(error)) }.collect { state ->
                                emit(ComplaintActionIntent(state, it.actionId))
                            }
                    }

                    else -> emit(it)
                }
            }
            else -> transform { emit(it) }
        }
    }
}
