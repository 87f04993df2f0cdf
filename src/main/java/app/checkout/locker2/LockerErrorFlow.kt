/*
 * Turns a caught throwable into the store's error value by passing it through ErrorHandler.wrap,
 * then emits that value once to the collector.
 */
package app.checkout.locker2

import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

public class LockerErrorFlow(
    private val store: ValroTecStore
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    public override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        val wrapped: Any? = this.store.onError.invoke(ErrorHandler.wrap(throwable))
        collector.emit(wrapped)
    }
}
