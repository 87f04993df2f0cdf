package cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec

import app.callbacks.ViewModelActionFactory
import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import actionresolving.SavedStateHolder
import app.auth.form.ActionResolvingTransformer
import app.navigation9.AnalyticsApiProvider
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import eventstream.EventStream
import eventstream.SharedEventStream
import eventstream.StreamOperator
import eventstream.mergeStreams
import flowsupport.ModelHolder
import flowsupport.TransformedStream
import auth.callback.IdentityNavigationRouter
import identityaction.IdentityHolder
import app.flow.ops.IndexedSourceFlow as IntentTypeStream
import app.flow.ops.IndexedDelegateFlow as MappedStream
import lockeraction.ActionHolderStub
import app.obtenex.ValroTecRepository
import app.checkout.state.ValroTecViewState as ValroTecState
import lockerstate.ErrorKind
import app.checkout.locker2.ValroTecStore
import lockerstore.LockerActionUseCase
import lockerusecase.ValroTecUseCase
import app.mvi.BaseViewModel
import mvi.runProcessor
import app.messaging.StateHandle as IntentEvent
import streamcombine.combineStreams
import streamcombine.combineStreamsWith
import app.router.auth.UserRepository
import userweb.UserWebRepository
import viewmodelcallback.ViewModelCallback
import viewmodelcallback.ViewModelEventCallback
import kotlin.Pair as StartResult
import visionnavigation.VisionNavigationRouter
import app.valrotec.IntentDispatcher

/**
 * Checkout locker screen model; each group of intents is handled by its own processor, and
 * processors report back through callbacks bound to this view model.
 */
class ValroTecViewModel(
    valroTecRepository: ValroTecRepository,
    userWebRepository: UserWebRepository,
    visionNavigationRouter: VisionNavigationRouter,
    actionResolvingProvider: ActionResolvingProvider,
    userRepository: UserRepository,
    identityNavigationRouter: IdentityNavigationRouter,
    analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<ValroTecState>(
    initialState = ValroTecState(),
) {
    /**
     * Store handling the main checkout flow, wired with one plain callback, one event callback and
     * three result callbacks.
     */
    val actionProcessor: ValroTecStore = ValroTecStore(
        valroTecRepository,
        userWebRepository,
        visionNavigationRouter,
        userRepository,
        analyticsApiProvider,
        ViewModelCallback(this, 8),
        IntentDispatcher(this, 2),
        ViewModelEventCallback(this, 1),
        IntentDispatcher(this, 10),
        IntentDispatcher(this, 11),
    )
    /**
     * Processor for locker intents; its use case receives both the locker and user web
     * repositories.
     */
    val lockerProcessor = createProcessor(
        ValroTecUseCase(valroTecRepository, userWebRepository),
        ViewModelCallback(this, 12),
        IntentDispatcher(this, 12),
        IntentDispatcher(this, 13),
    )
    /**
     * Reservation processor; its use case is built with the locker repository only, unlike
     * lockerProcessor.
     */
    val reservationProcessor = createProcessor(
        ValroTecUseCase(valroTecRepository),
        ViewModelCallback(this, 14),
        IntentDispatcher(this, 14),
        IntentDispatcher(this, 5),
    )
    val qrScanProcessor = createProcessor(
        LockerActionUseCase(valroTecRepository),
        ViewModelCallback(this, 13),
        IntentDispatcher(this, 15),
        IntentDispatcher(this, 16),
    )
    val reloadProcessor = ActionHolderStub(
        valroTecRepository,
        ViewModelCallback(this, 15),
        ViewModelCallback(this, 16),
        IntentDispatcher(this, 17),
    )
    val startAgainProcessor = ActionHolderStub(
        valroTecRepository,
        ViewModelCallback(this, 17),
        IntentDispatcher(this, 18),
        IntentDispatcher(this, 1),
    )
    /**
     * Register and login share factory type 4 and differ only in the ModelHolder index.
     */
    val registerProcessor = ViewModelActionFactory(this, 4, ModelHolder(20))
    val loginProcessor = ViewModelActionFactory(this, 4, ModelHolder(21))
    val navigationProcessor = ActionResolvingTransformer(
        actionResolvingProvider,
        ViewModelCallback(this, 9),
        IntentDispatcher(this, 3),
        IntentDispatcher(this, 4),
    )
    /**
     * Identity and user processors both route through identityNavigationRouter and differ only in
     * the holder index.
     */
    val identityProcessor = ViewModelActionFactory(this, 4, IdentityHolder(identityNavigationRouter, 10))
    val userProcessor = ViewModelActionFactory(this, 4, IdentityHolder(identityNavigationRouter, 11))
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        ViewModelCallback(this, 10),
        IntentDispatcher(this, 6),
        IntentDispatcher(this, 7),
    )
    /**
     * Processor for the start-up intent, backed by the saved-state holder with ErrorKind(0).
     */
    val initProcessor = createProcessor(
        SavedStateHolder(actionResolvingProvider, ErrorKind(0)),
        ViewModelCallback(this, 11),
        IntentDispatcher(this, 8),
        IntentDispatcher(this, 9),
    )

    // Each intent type is routed to its processor; all results are merged into one stream.
    override fun transform(intents: SharedEventStream): EventStream {
        // Counts intent subscriptions; it is incremented once before each intent type is filtered
        // out of the shared stream.
        val counter = intentSubscriptions
        counter.incrementAndGet()
        val storeIntents = IntentTypeStream(intents, 12)
        val mappedStoreIntents = MappedStream(storeIntents, 14)
        val storeSource = StreamOperator(mappedStoreIntents, 1)
        counter.incrementAndGet()
        val firstPairedIntents = IntentTypeStream(intents, 15)
        counter.incrementAndGet()
        // The store only sees these two intent types after they are paired together.
        val pairedIntents = combineStreams(firstPairedIntents, IntentTypeStream(intents, 16))
        val pairedSource = TransformedStream(pairedIntents, 2)
        counter.incrementAndGet()
        val lastStoreIntents = IntentTypeStream(intents, 17)
        // Three sources feed the store: mapped intents, the paired intents and a third mapped
        // type.
        val storeSources = mergeStreams(storeSource, pairedSource, MappedStream(lastStoreIntents, 6))
        // Every processor below runs on this same dispatcher.
        val dispatcher = Dispatchers.Default
        val storeResults = runProcessor(storeSources, actionProcessor, dispatcher)
        counter.incrementAndGet()
        val loginIntents = IntentTypeStream(intents, 18)
        val mappedLoginIntents = MappedStream(loginIntents, 7)
        val loginSource = StreamOperator(mappedLoginIntents, 1)
        counter.incrementAndGet()
        val combinedLoginIntents = IntentTypeStream(intents, 19)
        counter.incrementAndGet()
        // Login input merges one mapped type with two types joined by IntentCombiner.
        val loginResults = runProcessor(
            mergeStreams(
                loginSource,
                combineStreamsWith(combinedLoginIntents, IntentTypeStream(intents, 20), IntentCombiner()),
            ),
            loginProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val reservationIntents = IntentTypeStream(intents, 21)
        val mappedReservationIntents = MappedStream(reservationIntents, 8)
        counter.incrementAndGet()
        val otherReservationIntents = IntentTypeStream(intents, 22)
        val mappedOtherReservationIntents = MappedStream(otherReservationIntents, 1)
        // Reservation input merges two types; the second is mapped twice before merging.
        val reservationResults = runProcessor(
            mergeStreams(mappedReservationIntents, MappedStream(mappedOtherReservationIntents, 15)),
            reservationProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val initIntents = IntentTypeStream(intents, 2)
        val initResults = runProcessor(MappedStream(initIntents, 9), initProcessor, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = IntentTypeStream(intents, 3)
        val mappedNavigationIntents = MappedStream(navigationIntents, 10)
        counter.incrementAndGet()
        val otherNavigationIntents = IntentTypeStream(intents, 4)
        val navigationResults = runProcessor(
            mergeStreams(mappedNavigationIntents, MappedStream(otherNavigationIntents, 11)),
            navigationProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val resolverIntents = IntentTypeStream(intents, 5)
        val resolverResults = runProcessor(MappedStream(resolverIntents, 12), actionResolver, dispatcher)
        counter.incrementAndGet()
        val reloadIntents = IntentTypeStream(intents, 6)
        val reloadResults = runProcessor(MappedStream(reloadIntents, 13), reloadProcessor, dispatcher)
        counter.incrementAndGet()
        val startAgainIntents = IntentTypeStream(intents, 7)
        val startAgainResults = runProcessor(MappedStream(startAgainIntents, 16), startAgainProcessor, dispatcher)
        counter.incrementAndGet()
        val lockerIntents = IntentTypeStream(intents, 8)
        val mappedLockerIntents = MappedStream(lockerIntents, 2)
        // Locker intents pass through two mappings before reaching the processor.
        val lockerResults = runProcessor(MappedStream(mappedLockerIntents, 17), lockerProcessor, dispatcher)
        counter.incrementAndGet()
        val registerIntents = IntentTypeStream(intents, 9)
        val mappedRegisterIntents = MappedStream(registerIntents, 3)
        counter.incrementAndGet()
        // Register input merges a mapped type with a second type passed through unmapped.
        val registerResults = runProcessor(
            mergeStreams(mappedRegisterIntents, IntentTypeStream(intents, 10)),
            registerProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val qrScanIntents = IntentTypeStream(intents, 11)
        val qrScanResults = runProcessor(MappedStream(qrScanIntents, 18), qrScanProcessor, dispatcher)
        counter.incrementAndGet()
        val identityIntents = IntentTypeStream(intents, 13)
        val identityResults = runProcessor(MappedStream(identityIntents, 4), identityProcessor, dispatcher)
        counter.incrementAndGet()
        val userIntents = IntentTypeStream(intents, 14)
        // All processor outputs are merged into the single result stream the base view model
        // consumes.
        return mergeStreams(
            storeResults,
            loginResults,
            reservationResults,
            initResults,
            navigationResults,
            resolverResults,
            reloadResults,
            startAgainResults,
            lockerResults,
            registerResults,
            qrScanResults,
            identityResults,
            runProcessor(MappedStream(userIntents, 5), userProcessor, dispatcher),
        )
    }

    override fun createInitialState(
        intentEvent: IntentEvent?,
        initialState: ValroTecState,
    ): StartResult<Any?, Any?> {
        // A missing "restored" entry counts as false, which is the case on a fresh start.
        val restored = (intentEvent?.handle as SavedStateHandle).get<Any?>("restored") as Boolean? ?: false
        // After a restore the screen starts with a close intent; on a fresh start no intent is
        // issued.
        val intent = if (restored) ValroTecIntent.OnCloseClicked else null

        return StartResult(
            intent,
            initialState.copy(wasRestored = restored),
        )
    }

    /**
     * Marks the state handle as restored so that the next createInitialState sees it and closes
     * the screen.
     */
    override fun onStateRestored(intentEvent: IntentEvent?, state: ValroTecState) {
        (intentEvent?.handle as SavedStateHandle).set("restored", true)
    }
}
