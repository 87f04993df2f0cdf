/*
 * Gathers the repositories, analytics provider and form mapper that ComplaintDetailTransform
 * needs, and turns a flow of complaint holders into a flow of detail types.
 */
package app.errors2

import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import app.api.fetch.FormEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.DataHolder
import app.mvi.Transformer
import app.output.ComplaintFlowTransformer
import java.util.concurrent.atomic.AtomicBoolean

internal class ComplaintDetailDeps(
    val complaintRepository: FormEvent,
    val userRepository: UserRepository,
    val analyticsApiProvider: AnalyticsApiProvider,
    val formMapper: ComplaintFlowTransformer,
) : Transformer<DataHolder<Complaint>> {
    /**
     * Shared by every load through this instance, so the detail-view analytics fire at most once
     * per instance, even across reloads.
     */
    val analyticsSent = AtomicBoolean(false)

    /**
     * transformLatest drops the work for an older holder once a newer one arrives.
     */
    override fun Flow<DataHolder<Complaint>>.transform(): Flow<ComplaintDetailType> =
        transformLatest(ComplaintDetailTransform(deps = this@ComplaintDetailDeps))
}
