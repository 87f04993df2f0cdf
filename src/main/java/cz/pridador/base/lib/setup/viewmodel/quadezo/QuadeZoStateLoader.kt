package cz.pridador.base.lib.setup.viewmodel.quadezo

import app.mvi.Mapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the setup screen's pipeline (ActionHandler kind 16): for each value
 * of the upstream it runs [QuadeZoIntentHandler] on the view model, which emits the reducers into
 * the collector. A newer value cancels the run of the previous one.
 */
@Suppress("UNUSED_PARAMETER")
class QuadeZoStateLoader(
    private val viewModel: QuadeZoViewModel,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value only triggers the run; the handler reads nothing from it.
        QuadeZoIntentHandler(viewModel).handle(collector as FlowCollector<Mapper>)
    }
}
