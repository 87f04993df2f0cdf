/*
 * Casts each value emitted into it to Result, throwing ClassCastException for any other type, and
 * keeps nothing.
 */
package app.payment.subscription

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val result = value as Result<*>
    }
}
