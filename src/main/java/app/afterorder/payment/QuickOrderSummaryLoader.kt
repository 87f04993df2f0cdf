/*
 * Loads the quick order summary for one product into the owner's shared summaryState, then passes
 * on whatever the owner's summaryFlow emits. A request runs only when the state is not already
 * Success. In that case the state is set to Loading first and then replaced by Success or Error.
 * The product id, the signed-in user id and two optional query values from the product action link
 * make up the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import app.payment.api.QuickOrderSummaryApi
import common.errorHandler
import common.parseQueryParams
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.utils.repository.model.data.ResourceState
import http.LazyUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class QuickOrderSummaryLoader(
    private val owner: QuickOrderRepositoryImpl,
    private val params: QuickOrderParams,
) {

    suspend operator fun invoke(
        emitter: FlowCollector<ResourceState<QuickOrderSummaryWithProgress>>,
    ) {
        // A cached Success skips the request, while Loading or Error leads to a new load.
        if (owner.summaryState.value !is ResourceState.Success) {
            owner.summaryState.value = ResourceState.Loading
            // Failures from the authorization check, the API call or the mapping are caught here
            // and stored as Error. Cancellation is thrown again so it is never stored, and
            // errorHandler is called only when it is set.
            owner.summaryState.value =
                runCatching {
                    // A query that cannot be parsed is treated as empty
                    val query = runCatching {
                        // Only the first value of each key is used, so a missing or unparsable
                        // link sends null for both pgrik and ucik.
                        LazyUtils.parseUrl(params.productCommodityAction.href)
                            .query
                            .parseQueryParams()
                    }.getOrNull() ?: emptyMap()

                    (owner.paymentRepository.get() as QuickOrderSummaryApi).getQuickOrderSummary(
                        (owner.userRepository.authorizationState.value.authorizedOrThrow() as Authorized).userId.toString(),
                        params.productId.toString(),
                        query["pgrik"]?.firstOrNull(),
                        query["ucik"]?.firstOrNull(),
                    ).let {
                        // The item id is the product id as text, and isLoading is false because
                        // the load has finished.
                        ResourceState.Success(
                            QuickOrderSummaryWithProgress(
                                itemId = params.productId.toString(),
                                summary = QuickOrderSummary(it),
                                isLoading = false,
                            ),
                        )
                    }
                }.onFailure { if (it is CancellationException) throw it; errorHandler?.invoke(it) }
                    .getOrElse {
                        // The stored Error keeps the throwable, so collectors can see why the load
                        // failed.
                        ResourceState.Error(it)
                    }
        }

        // This runs whether or not a load happened, and it suspends for as long as summaryFlow
        // keeps emitting.
        emitter.emitAll(owner.summaryFlow)
    }
}
