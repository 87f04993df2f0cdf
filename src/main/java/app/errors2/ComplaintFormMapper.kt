/*
 * Turns detail params into a flow of detail states and forwards it into the caller's collector. A
 * full request first rewrites every integer value named userId with the signed-in user's id, then
 * loads the detail and wraps it in DetailStateFlow. An anonymous request loads the anonymous
 * detail and wraps it in AnonymousDetailFlow, emitting LoadingState first unless it is a refresh.
 * In both branches errors are handled by emitting an ErrorState with localized text.
 */
package app.errors2

import app.flow.anonymous.AnonymousDetailFlow
import app.flow.detail.DetailStateFlow
import app.flow3.withErrorHandling
import app.resource.toLocalizedText
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Loads the complaint detail for the given params. For a full form the `userId` value
 * is filled in with the id of the signed-in user first.
 */
internal class ComplaintFormMapper(
    private val deps: AnonymChangedContinuation,
) {
    suspend fun transform(collector: FlowCollector<Any?>, params: DetailParams) {
        val repository = deps.complaintRepository
        val detailParams = params.detailParams

        // The branch is picked from the sealed params type, so each ComplaintDetailParams variant
        // maps to exactly one flow.
        val detailFlow: Flow<Any?> = when (detailParams) {
            is ComplaintDetailParams.Full -> {
                val injectedForm = detailParams.form.copy(
                    values = detailParams.form.values.map { value ->
                        if (value is Value.IntegerValue && value.name == "userId") {
                            // The id comes from the first value of the authorized state flow,
                            // which is awaited separately for each matching userId value.
                            value.copy(
                                value = deps.userSession.authorizationState
                                    .authorizedOrThrow().first().userId,
                            )
                        } else {
                            // All other values, including non-integer ones named userId, are kept
                            // unchanged.
                            value
                        }
                    },
                )
                DetailStateFlow(
                    repository.loadDetail(injectedForm)
                        .flowOn(Dispatchers.Default),
                    params,
                    deps,
                ).withErrorHandling { error ->
                    emit(ErrorState(error.toLocalizedText()))
                }
            }
            is ComplaintDetailParams.Anonymous -> {
                AnonymousDetailFlow(
                    repository.loadAnonymousDetail(detailParams.form)
                        .flowOn(Dispatchers.Default),
                    deps,
                ).onStart {
                    // Only the anonymous branch emits LoadingState here, and a refresh skips it.
                    if (!params.isRefresh) emit(LoadingState)
                }.withErrorHandling { error ->
                    emit(ErrorState(error.toLocalizedText()))
                }
            }
        }

        // emitAll suspends until the chosen flow completes, so transform returns only after the
        // detail stream ends.
        collector.emitAll(detailFlow)
    }
}
