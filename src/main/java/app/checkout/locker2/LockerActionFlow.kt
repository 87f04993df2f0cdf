/*
 * Emits the store's loading value once into the given flow collector. It keeps no state and does
 * nothing else.
 */
package app.checkout.locker2

import kotlinx.coroutines.flow.FlowCollector

public class LockerActionFlow(
    private val store: ValroTecStore
) : suspend (FlowCollector<Any?>) -> Unit {
    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: Any? = this.store.onLoading.invoke()
        collector.emit(state)
    }
}
