/*
 * Turns the ValroTec screen's intents into results by splitting one shared intent stream among
 * thirteen processors and merging what they produce back into a single stream. Each processor is
 * built once as a field from the injected repositories, routers and provider, together with
 * callbacks that hold this view model and an index. transform wires 21 indexed slices of the
 * intent stream into those processors and passes Dispatchers.Default to every run. A separate path
 * stores a "restored" flag in the SavedStateHandle: onStateRestored writes it, and
 * createInitialState reads it to choose the starting state and an optional first intent.
 */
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
import app.flow.ops.IndexedSourceFlow
import app.flow.ops.IndexedDelegateFlow
import lockeraction.ActionHolderStub
import app.obtenex.ValroTecRepository
import app.checkout.state.ValroTecViewState
import lockerstate.ErrorKind
import app.checkout.locker2.ValroTecStore
import lockerstore.LockerActionUseCase
import lockerusecase.ValroTecUseCase
import app.mvi.BaseViewModel
import mvi.runProcessor
import app.messaging.StateHandle
import streamcombine.combineStreams
import streamcombine.combineStreamsWith
import app.router.auth.UserRepository
import userweb.UserWebRepository
import viewmodelcallback.ViewModelCallback
import viewmodelcallback.ViewModelEventCallback
import kotlin.Pair
import visionnavigation.VisionNavigationRouter
import app.valrotec.IntentDispatcher

/**
 * The constructor parameters are not kept as properties. Only the processor initialisers below
 * read them.
 */
class ValroTecViewModel(
    valroTecRepository: ValroTecRepository,
    userWebRepository: UserWebRepository,
    visionNavigationRouter: VisionNavigationRouter,
    actionResolvingProvider: ActionResolvingProvider,
    userRepository: UserRepository,
    identityNavigationRouter: IdentityNavigationRouter,
    analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<ValroTecViewState>(
    initialState = ValroTecViewState(),
) {
    /**
     * The store is the only processor given the vision router, the user repository and the
     * analytics provider. It takes five callbacks, each binding this view model to its own index.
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
     * lockerProcessor and reservationProcessor both wrap ValroTecUseCase, but only this one also
     * receives the user web repository.
     */
    val lockerProcessor = createProcessor(
        ValroTecUseCase(valroTecRepository, userWebRepository),
        ViewModelCallback(this, 12),
        IntentDispatcher(this, 12),
        IntentDispatcher(this, 13),
    )
    val reservationProcessor = createProcessor(
        ValroTecUseCase(valroTecRepository),
        ViewModelCallback(this, 14),
        IntentDispatcher(this, 14),
        IntentDispatcher(this, 5),
    )
    /**
     * Serves the QR-scan slice at index 11 and uses LockerActionUseCase instead of
     * ValroTecUseCase.
     */
    val qrScanProcessor = createProcessor(
        LockerActionUseCase(valroTecRepository),
        ViewModelCallback(this, 13),
        IntentDispatcher(this, 15),
        IntentDispatcher(this, 16),
    )
    /**
     * reloadProcessor and startAgainProcessor share the ActionHolderStub type and the repository.
     * They differ only in the callback objects and indices passed after it.
     */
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
     * registerProcessor and loginProcessor use the same ViewModelActionFactory setup with index 4
     * and differ only in ModelHolder 20 or 21. identityProcessor and userProcessor below follow
     * the same pattern with IdentityHolder 10 or 11.
     */
    val registerProcessor = ViewModelActionFactory(this, 4, ModelHolder(20))
    val loginProcessor = ViewModelActionFactory(this, 4, ModelHolder(21))
    val navigationProcessor = ActionResolvingTransformer(
        actionResolvingProvider,
        ViewModelCallback(this, 9),
        IntentDispatcher(this, 3),
        IntentDispatcher(this, 4),
    )
    val identityProcessor = ViewModelActionFactory(this, 4, IdentityHolder(identityNavigationRouter, 10))
    val userProcessor = ViewModelActionFactory(this, 4, IdentityHolder(identityNavigationRouter, 11))
    /**
     * actionResolver and navigationProcessor both take the action resolving provider but stay
     * separate processors. transform feeds actionResolver slice 5 and navigationProcessor slices 3
     * and 4.
     */
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        ViewModelCallback(this, 10),
        IntentDispatcher(this, 6),
        IntentDispatcher(this, 7),
    )
    /**
     * Backed by SavedStateHolder with ErrorKind(0). transform feeds it only slice 2.
     */
    val initProcessor = createProcessor(
        SavedStateHolder(actionResolvingProvider, ErrorKind(0)),
        ViewModelCallback(this, 11),
        IntentDispatcher(this, 8),
        IntentDispatcher(this, 9),
    )

    // Each intent type is routed to its processor; all results are merged into one stream.
    override fun transform(intents: SharedEventStream): EventStream {
        // intentSubscriptions is incremented once before each of the 21 slices taken from intents,
        // so every call to transform raises it by 21. Keep one increment per slice if slices are
        // added or removed.
        val counter = intentSubscriptions
        counter.incrementAndGet()
        // The store's first input passes slice 12 through delegate step 14 and then StreamOperator
        // 1.
        val storeIntents = IndexedSourceFlow(intents, 12)
        val mappedStoreIntents = IndexedDelegateFlow(storeIntents, 14)
        val storeSource = StreamOperator(mappedStoreIntents, 1)
        counter.incrementAndGet()
        // Slices 15 and 16 are joined by combineStreams and then reshaped by TransformedStream,
        // which gives the store a second input built from two slices.
        val firstPairedIntents = IndexedSourceFlow(intents, 15)
        counter.incrementAndGet()
        val pairedIntents = combineStreams(firstPairedIntents, IndexedSourceFlow(intents, 16))
        val pairedSource = TransformedStream(pairedIntents, 2)
        counter.incrementAndGet()
        val lastStoreIntents = IndexedSourceFlow(intents, 17)
        // The store sees three merged inputs: the operator-wrapped slice 12, the combined 15/16
        // stream, and slice 17 after delegate step 6.
        val storeSources = mergeStreams(storeSource, pairedSource, IndexedDelegateFlow(lastStoreIntents, 6))
        // This one dispatcher value is passed to all thirteen runProcessor calls below.
        val dispatcher = Dispatchers.Default
        val storeResults = runProcessor(storeSources, actionProcessor, dispatcher)
        counter.incrementAndGet()
        val loginIntents = IndexedSourceFlow(intents, 18)
        val mappedLoginIntents = IndexedDelegateFlow(loginIntents, 7)
        val loginSource = StreamOperator(mappedLoginIntents, 1)
        counter.incrementAndGet()
        // Slices 19 and 20 are joined by IntentCombiner through combineStreamsWith and then merged
        // with the operator-wrapped slice 18 to form the login processor's input.
        val combinedLoginIntents = IndexedSourceFlow(intents, 19)
        counter.incrementAndGet()
        val loginResults = runProcessor(
            mergeStreams(
                loginSource,
                combineStreamsWith(combinedLoginIntents, IndexedSourceFlow(intents, 20), IntentCombiner()),
            ),
            loginProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val reservationIntents = IndexedSourceFlow(intents, 21)
        val mappedReservationIntents = IndexedDelegateFlow(reservationIntents, 8)
        counter.incrementAndGet()
        val otherReservationIntents = IndexedSourceFlow(intents, 22)
        // Slice 22 passes through two delegate steps, 1 and then 15, while slice 21 passes through
        // only step 8 before both reach the reservation processor.
        val mappedOtherReservationIntents = IndexedDelegateFlow(otherReservationIntents, 1)
        val reservationResults = runProcessor(
            mergeStreams(mappedReservationIntents, IndexedDelegateFlow(mappedOtherReservationIntents, 15)),
            reservationProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        // The init processor receives only slice 2, so none of the other slices reach it.
        val initIntents = IndexedSourceFlow(intents, 2)
        val initResults = runProcessor(IndexedDelegateFlow(initIntents, 9), initProcessor, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = IndexedSourceFlow(intents, 3)
        val mappedNavigationIntents = IndexedDelegateFlow(navigationIntents, 10)
        counter.incrementAndGet()
        val otherNavigationIntents = IndexedSourceFlow(intents, 4)
        val navigationResults = runProcessor(
            mergeStreams(mappedNavigationIntents, IndexedDelegateFlow(otherNavigationIntents, 11)),
            navigationProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val resolverIntents = IndexedSourceFlow(intents, 5)
        val resolverResults = runProcessor(IndexedDelegateFlow(resolverIntents, 12), actionResolver, dispatcher)
        counter.incrementAndGet()
        val reloadIntents = IndexedSourceFlow(intents, 6)
        val reloadResults = runProcessor(IndexedDelegateFlow(reloadIntents, 13), reloadProcessor, dispatcher)
        counter.incrementAndGet()
        val startAgainIntents = IndexedSourceFlow(intents, 7)
        val startAgainResults = runProcessor(IndexedDelegateFlow(startAgainIntents, 16), startAgainProcessor, dispatcher)
        counter.incrementAndGet()
        val lockerIntents = IndexedSourceFlow(intents, 8)
        // Like slice 22, slice 8 is delegated twice, through 2 and then 17, before it reaches the
        // locker processor.
        val mappedLockerIntents = IndexedDelegateFlow(lockerIntents, 2)
        val lockerResults = runProcessor(IndexedDelegateFlow(mappedLockerIntents, 17), lockerProcessor, dispatcher)
        counter.incrementAndGet()
        val registerIntents = IndexedSourceFlow(intents, 9)
        val mappedRegisterIntents = IndexedDelegateFlow(registerIntents, 3)
        counter.incrementAndGet()
        // Slice 10 joins the register input with no delegate step, while slice 9 goes through
        // delegate step 3 first.
        val registerResults = runProcessor(
            mergeStreams(mappedRegisterIntents, IndexedSourceFlow(intents, 10)),
            registerProcessor,
            dispatcher,
        )
        counter.incrementAndGet()
        val qrScanIntents = IndexedSourceFlow(intents, 11)
        val qrScanResults = runProcessor(IndexedDelegateFlow(qrScanIntents, 18), qrScanProcessor, dispatcher)
        counter.incrementAndGet()
        val identityIntents = IndexedSourceFlow(intents, 13)
        val identityResults = runProcessor(IndexedDelegateFlow(identityIntents, 4), identityProcessor, dispatcher)
        counter.incrementAndGet()
        // Slice 14 feeds userProcessor inside the final merge. That merge interleaves all thirteen
        // result streams into the single stream that transform returns.
        val userIntents = IndexedSourceFlow(intents, 14)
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
            runProcessor(IndexedDelegateFlow(userIntents, 5), userProcessor, dispatcher),
        )
    }

    /**
     * Example: on first creation the handle has no "restored" key, so restored is false, the
     * intent is null and wasRestored stays false. Once onStateRestored has stored true in the same
     * handle, this method returns OnCloseClicked and a state with wasRestored = true.
     */
    override fun createInitialState(
        intentEvent: StateHandle?,
        initialState: ValroTecViewState,
    ): Pair<Any?, Any?> {
        // A missing key reads as null and falls back to false through the elvis operator. A stored
        // value that is not a Boolean would fail the cast.
        val restored = (intentEvent?.handle as SavedStateHandle).get<Any?>("restored") as Boolean? ?: false
        val intent = if (restored) ValroTecIntent.OnCloseClicked else null

        // The intent comes first and the state second. copy keeps every field of initialState
        // except wasRestored.
        return Pair(
            intent,
            initialState.copy(wasRestored = restored),
        )
    }

    /**
     * Writes the flag that createInitialState reads. Within this class the flag is only ever set
     * to true and never cleared.
     */
    override fun onStateRestored(intentEvent: StateHandle?, state: ValroTecViewState) {
        (intentEvent?.handle as SavedStateHandle).set("restored", true)
    }
}
