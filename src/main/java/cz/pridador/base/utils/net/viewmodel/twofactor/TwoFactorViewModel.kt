/*
 * Builds a view model that starts from a default TwoFactorViewState and splits one shared request
 * flow into six pipelines, which it then merges: value edits, verification, focus, init, submit
 * and resend. Verification and init go to processors backed by repositories. The other four go to
 * reducers that come from the same factory and differ only in their StateReducerLambda argument,
 * which runs from 11 to 14.
 */
package cz.pridador.base.utils.net.viewmodel.twofactor

import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.flow3.TransformedFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import app.request.TwoFactorRepository
import app.router.auth.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.messaging.internal.TaskHolder
import app.marker3.CollectorScope
import app.cart.verification2.IndexedFlowWrapper
import app.ui.auth.InitTwoFactorAction
import app.ui.auth.VerificationCallbacks
import app.coroutines3.NetworkClient
import app.compose.lambda.StateReducerLambda
import app.productdetail.continuation.ViewModelOwner
import app.wizard2.MappingFlowCollector
import app.billinginfo.DispatchFlow
import s81.TwoFactorViewState
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

class TwoFactorViewModel(
    resultReceiver: CollectorScope<Unit>,
    userRepository: UserRepository,
    twoFactorRepository: TwoFactorRepository,
    initTwoFactorRepository: twofactor.TwoFactorRepository
) : BaseViewModel<TwoFactorViewState>(
    TwoFactorViewState()
) {

    private val resultChannel = TaskHolder(resultReceiver, viewModelScope)

    /**
     * Holds both the user and the two-factor repositories plus three callbacks built with this
     * view model, and receives the merged output of both verification sources.
     */
    private val verificationProcessor =
        ViewModelOwner(
            userRepository,
            twoFactorRepository,
            InitTwoFactorAction(this, 4),
            InitTwoFactorAction(this, 5),
            VerificationCallbacks(this, 1)
        )

    private val initProcessor =
        NetworkClient(
            initTwoFactorRepository,
            InitTwoFactorAction(this, 6),
            VerificationCallbacks(this, 2),
            VerificationCallbacks(this, 3)
        )

    private val valueChangedReducer = ViewModelActionFactory(this, 4, StateReducerLambda(11))

    private val focusChangedReducer = ViewModelActionFactory(this, 4, StateReducerLambda(12))

    private val submitReducer = ViewModelActionFactory(this, 4, StateReducerLambda(13))

    private val resendReducer = ViewModelActionFactory(this, 4, StateReducerLambda(14))

    // Connects each filtered intent stream to its reducer or processor and merges the results.
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // launchCount rises eight times per call to transform, interleaved with building the six
        // pipelines.
        val counter = launchCount
        counter.incrementAndGet()
        val valueSource = IndexedFlowWrapper(TransformedFlow(DispatchFlow(intents, 5), 1), 17)
        val dispatcher = Dispatchers.IO
        val valueFlow = applyUseCase(valueSource, valueChangedReducer, dispatcher)
        counter.incrementAndGet()
        val firstVerifySource = MappingFlowCollector(DispatchFlow(intents, 6), 8)
        counter.incrementAndGet()
        val secondVerifySource = MappingFlowCollector(DispatchFlow(intents, 7), 5)
        // Two request sources share verificationProcessor; the second is wrapped by one more
        // MappingFlowCollector before the merge, and neither is ordered against the other.
        val verifyFlow = applyUseCase(
            merge(firstVerifySource, MappingFlowCollector(secondVerifySource, 9)),
            verificationProcessor,
            dispatcher
        )
        counter.incrementAndGet()
        val focusSource = DispatchFlow(intents, 8)
        counter.incrementAndGet()
        // Unlike the other reducers, the focus reducer is fed the output of combineFlows over two
        // request streams and TwoFactorCombineTransform rather than a single stream.
        val focusCombined = combineFlows(focusSource, DispatchFlow(intents, 9), TwoFactorCombineTransform())
        val focusFlow = applyUseCase(TransformedFlow(focusCombined, 1), focusChangedReducer, dispatcher)
        counter.incrementAndGet()
        val initFlow = applyUseCase(MappingFlowCollector(DispatchFlow(intents, 10), 10), initProcessor, dispatcher)
        counter.incrementAndGet()
        val submitFlow = applyUseCase(MappingFlowCollector(DispatchFlow(intents, 11), 6), submitReducer, dispatcher)
        counter.incrementAndGet()
        // Every pipeline runs on Dispatchers.IO; merge collects all six at once and finishes only
        // after each has finished.
        return merge(
            valueFlow,
            verifyFlow,
            focusFlow,
            initFlow,
            submitFlow,
            applyUseCase(MappingFlowCollector(DispatchFlow(intents, 12), 7), resendReducer, dispatcher)
        )
    }

}
