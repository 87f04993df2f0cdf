/*
 * Turns each ComplaintItemEditInput in the flow into a single submit call and passes every other
 * item through unchanged. Both success and error responses are emitted wrapped in
 * ComplaintChangeDescriptionIntent, and a thrown failure becomes ErrorState. No progress action is
 * emitted before the call.
 */
package app.output

import app.complaint.data.ComplaintRepository
import app.mvi.ErrorState
import app.mvi.Transformer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal class ComplaintSubmitTransformer(private val complaintRepository: ComplaintRepository) : Transformer {

    override fun Flow<Any?>.process(): Flow<Any?> {
        return transform {
            when (it) {
                is ComplaintItemEditInput -> {
                    complaintRepository.runCatching {
                        // The typed value is sent as the text, with no actionId. A null reasonId
                        // throws, and runCatching turns that into an ErrorState.
                        submitComplaintOrderItem(
                            SubmitDescriptionItem(
                                actionId = null,
                                reasonId = it.itemToEdit.reasonId!!,
                                text = it.value
                            )
                        )
                    }.onFailure {
                        // Rethrowing cancellation lets the flow stop when its collector is
                        // cancelled, instead of turning that into an ErrorState.
                        if (it is CancellationException) throw it
                        emit(ErrorState(it))
                    }.onSuccess { result ->
                        when (result) {
                            is ComplaintOrderItemResponse.Success -> emit(
                                ComplaintChangeDescriptionIntent(
                                    result
                                )
                            )
                            is ComplaintOrderItemResponse.Error -> emit(
                                ComplaintChangeDescriptionIntent(
                                    result
                                )
                            )
                        }
                    }
                }
                else -> emit(it)
            }
        }
    }
}
