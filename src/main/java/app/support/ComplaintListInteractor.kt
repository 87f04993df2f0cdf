/*
 * Maps each Input to the repository's active complaint list and emits one ActiveComplaintList per
 * input. ComplaintListUseCase runs it on a single-input flow and combines its result with the
 * archive state from ComplaintDataLoader.
 */
package app.support

import app.api.fetch.ComplaintRepository
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import app.output.ComplaintFlowTransformer
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The bririNo and pickupBririNo arguments are not kept or applied.
 */
internal class ComplaintListInteractor(
    private val repository: ComplaintRepository,
    private val analyticsApiProvider: AnalyticsApiProvider,
    bririNo: (Output) -> Output,
    pickupBririNo: (Output) -> Output,
) : Transformer<Input, ActiveComplaintList> {
    private val complaintsSource = ComplaintFlowTransformer(repository)
    private val loaded = AtomicBoolean(false)

    /**
     * When a new input arrives, any getActiveComplaints call still pending for the previous one is
     * cancelled.
     */
    override fun Flow<Input>.transform(): Flow<ActiveComplaintList> =
        transformLatest { input -> emit(repository.getActiveComplaints(input)) }
}
