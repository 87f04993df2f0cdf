/*
 * Adapts a loader, a parameter builder, a state mapper, callbacks and an effect handler into a
 * Transformer that turns a flow of requests into responses.
 */
package app.mvi

import kotlinx.coroutines.flow.Flow

class ScreenUseCaseImpl<T : Any, S : Any>(
    private val store: BaseViewModel<*>,
    private val loader: suspend (S) -> Result<T>,
    private val mapper: () -> S,
    private val stateMapper: StateMapper,
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val handler: EffectHandler
) : Transformer {
    override fun transform(flow: Flow<Request>): Flow<Response> {
        // executeOperation is called with store as receiver; mapper and stateMapper are passed
        // together as one intent pair.
        return with(store) {
            flow.executeOperation(
                loader = loader,
                intent = Pair(mapper, stateMapper),
                onSuccess = onSuccess,
                onError = onError,
                handler = handler
            )
        }
    }
}
