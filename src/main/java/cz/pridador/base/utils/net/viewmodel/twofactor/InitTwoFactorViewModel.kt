/*
 * Builds a view model that starts from a default InitTwoFactorViewState and turns incoming
 * requests into state work. Three pipelines are cut from one shared request flow. The first feeds
 * a reducer, the second a repository-backed processor and the third a second reducer. All three
 * run on Dispatchers.IO and are merged into one flow, so their outputs interleave with no ordering
 * between pipelines.
 */
package cz.pridador.base.utils.net.viewmodel.twofactor

import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.flow3.TransformedFlow
import kotlinx.coroutines.flow.merge
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import twofactor.TwoFactorRepository
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.messaging.internal.TaskHolder
import app.marker3.CollectorScope
import app.state.modifier.BririNo
import app.cart.verification2.IndexedFlowWrapper
import app.ui.auth.TwoFactorCallbacks
import app.ui.auth.CyraVoLambda
import kotlinx.coroutines.Dispatchers
import app.coroutines3.NetworkClient
import app.compose.lambda.StateReducerLambda
import app.wizard2.MappingFlowCollector
import app.billinginfo.DispatchFlow
import s81.InitTwoFactorViewState

class InitTwoFactorViewModel(
    resultReceiver: CollectorScope<TwoFactorData>,
    initTwoFactorRepository: TwoFactorRepository
) : BaseViewModel<InitTwoFactorViewState>(
    InitTwoFactorViewState()
) {

    private val resultChannel = TaskHolder(resultReceiver, viewModelScope)

    /**
     * Bound to this view model, it differs from resultReducer only in its StateReducerLambda
     * argument: 9 here against 10.
     */
    private val loadDataReducer = ViewModelActionFactory(this, 4, StateReducerLambda(9))

    /**
     * Pairs the repository with three callbacks, each built with a reference to this view model.
     */
    private val initProcessor =
        NetworkClient(
            initTwoFactorRepository,
            TwoFactorCallbacks(this, 3),
            CyraVoLambda(this, 2),
            BririNo(28, this)
        )

    private val resultReducer = ViewModelActionFactory(this, 4, StateReducerLambda(10))

    // Connects each filtered intent stream to its reducer or processor and merges the results.
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // launchCount is incremented three times per call to transform, once before each of the
        // three pipelines is built.
        val counter = launchCount
        counter.incrementAndGet()
        val loadSource = IndexedFlowWrapper(TransformedFlow(DispatchFlow(intents, 2), 1), 16)
        val dispatcher = Dispatchers.IO
        val loadFlow = applyUseCase(loadSource, loadDataReducer, dispatcher)
        counter.incrementAndGet()
        val initFlow = applyUseCase(MappingFlowCollector(DispatchFlow(intents, 3), 4), initProcessor, dispatcher)
        counter.incrementAndGet()
        // merge collects all three flows concurrently, and the returned flow completes only after
        // every one of them has completed.
        return merge(
            loadFlow,
            initFlow,
            applyUseCase(TransformedFlow(DispatchFlow(intents, 4), 1), resultReducer, dispatcher)
        )
    }

}
