/*
 * Turns the shared intent flow into state updates through two use cases. FlowLambda selectors
 * split the intents into three streams. Two of them, one wrapped, are merged into the menu loader.
 * The third feeds the status callback. The outputs of both use cases are merged into the single
 * flow that transform returns.
 */
package remoteconfig.menu

import app.callbacks.FunctionCallback
import remoteconfig.RemoteConfig
import configmenu.RemoteConfigMenuRepository
import af1.k0_2 as SwitchingFlow
import flow.WrappedFlow
import kotlinx.coroutines.flow.merge
import flowops.FlowLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.coroutine.ViewModelLoaderFactory
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import resourcestate.MemoizedResourceCallback

public class RemoteConfigViewModel(
    remoteConfigMenuRepository: RemoteConfigMenuRepository,
    remoteConfig: RemoteConfig
) : BaseViewModel<RemoteConfigViewState>(RemoteConfigViewState()) {

    /**
     * Loader built from the repository and remote config; callbacks 0 and 1 turn its
     * RemoteConfigInfo and ResourceStateBase results into reducers.
     */
    private val menuState = ViewModelLoaderFactory(
        remoteConfigMenuRepository,
        remoteConfig,
        FunctionCallback(14, this),
        RemoteConfigLambda(this, 0),
        RemoteConfigLambda(this, 1)
    )
    /**
     * Callback index 2 wraps each flow it gets in a FlowOperator.
     */
    private val statusState = MemoizedResourceCallback(RemoteConfigLambda(this, 2), 2)

    override fun transform(intents: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<*> {
        // The counter goes up once for each of the three FlowLambda streams taken from intents.
        subscriptionCount.incrementAndGet()
        val startIntents = WrappedFlow(FlowLambda(intents, 15), 1)
        subscriptionCount.incrementAndGet()
        val menuIntents = merge(startIntents, FlowLambda(intents, 16))
        // Both use cases run on the IO dispatcher.
        val dispatcher = Dispatchers.IO
        val menuFlow = applyUseCase(menuIntents, menuState, dispatcher)
        subscriptionCount.incrementAndGet()
        // Merging runs both use cases concurrently within the one returned flow.
        return merge(menuFlow, applyUseCase(FlowLambda(intents, 17), statusState, dispatcher))
    }
}
