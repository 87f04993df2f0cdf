/*
 * A suspending flow block that emits the single RouterProxyInputs.NoArgs value to the collector
 * that runs it.
 */
package app.flow9

import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import kotlinx.coroutines.flow.FlowCollector

internal class NoArgsEmitter : suspend (FlowCollector<RouterProxyInputs>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RouterProxyInputs>) {
        collector.emit(RouterProxyInputs.NoArgs)
    }
}
