/*
 * Turns a stream of authorization states into a stream of user ids. Each Authorized state first
 * runs the use case's onUserId callback and offers its Unit result into the producer scope, then
 * emits the id.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.utils.repository.LoginRequiredException
import channel.offerSafe
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorizedUserFlow(
    private val upstream: Flow<Authorization<Authorized>>,
    private val scope: ProducerScope<Unit>,
    private val useCase: LoadWriteReviewFormUseCase,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { authorization ->
            if (authorization !is Authorization.Authorized) {
                // Throwing ends the upstream collection, so no later state reaches onUserId or the
                // collector.
                throw LoginRequiredException()
            }
            scope.offerSafe(useCase.onUserId(authorization.data.userId))
            collector.emit(authorization.data.userId)
        }
    }
}
