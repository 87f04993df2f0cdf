package app.payment.subscription2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every result is dropped, so failures reaching this collector are ignored.
 */
class SubscriptionOrderCollector : FlowCollector<Result<Any?>> {

    // Results are received without further handling.
    override suspend fun emit(value: Result<Any?>) {
    }
}
