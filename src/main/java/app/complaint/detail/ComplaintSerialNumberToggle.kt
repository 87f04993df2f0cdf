/*
 * Flips whether the complaint's serial number is shown expanded, as a pure function from one
 * complaint detail view state to the next. The flag changes only when the state holds loaded data
 * of the Full variant. A loading or error state, or Anonymous data, comes back unchanged. Calling
 * it twice restores the original flag.
 */
package app.complaint.detail

import app.mvi.SuccessResult
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType

internal object ComplaintSerialNumberToggle : (ComplaintDetailViewState) -> ComplaintDetailViewState {
    override fun invoke(state: ComplaintDetailViewState): ComplaintDetailViewState {
        return state.copy(
            state = when (val r = state.state) {
                is SuccessResult -> {
                    // A fresh SuccessResult is built around the copied data, so the original state
                    // object is never mutated.
                    when (val complaintDetailData = r.data) {
                        is ComplaintDetailType.Full -> {
                            SuccessResult.of(
                                complaintDetailData.copy(
                                    complaint = complaintDetailData.complaint.copy(
                                        serialNumberExpanded = !complaintDetailData.complaint.serialNumberExpanded
                                    )
                                )
                            )
                        }

                        is ComplaintDetailType.Anonymous -> {
                            // Anonymous data has no complaint, so there is no flag to toggle.
                            r
                        }
                    }
                }

                else -> {
                    r
                }
            }
        )
    }
}
