package app.output

import app.complaint.data.ComplaintRepository
import app.mvi.ErrorState
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * This turns edit inputs into submit calls and passes every other item through unchanged.
 */
internal class ComplaintSubmitTransformer(private val complaintRepository: ComplaintRepository) : Transformer {

    override fun Flow<Any?>.process(): Flow<Any?> {
        return transform {
            when (it) {
                is ComplaintItemEditInput -> {
                    complaintRepository.runCatching {
                        // The typed value is sent as actionId with no text. A null reasonId
                        // throws, and runCatching turns that into an ErrorState.
                        val result = submitComplaintOrderItem(
                            SubmitDescriptionItem(
                                actionId = it.value,
                                reasonId = it.itemToEdit.reasonId!!,
                                text = null
                            )
                        )

                        // Success and Error both become the same intent. Only a thrown failure
                        // becomes an ErrorState.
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
                    }.onFailure {
                        emit(ErrorState(it))
                    }
                }
                else -> emit(it)
            }
        }
    }
}
