/*
 * Loads the archive-complaint state from the repository, emitting one result for each Input.
 */
package app.support

import app.api.fetch.ComplaintRepository
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class ComplaintDataLoader(val complaintRepository: ComplaintRepository) : Transformer<Input, ParcelLockerState> {
    /**
     * transformLatest cancels a fetch still running when a newer input arrives.
     */
    override fun Flow<Input>.transform(): Flow<ParcelLockerState> =
        transformLatest { input -> emit(complaintRepository.fetch(input)) }
}
