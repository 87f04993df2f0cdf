/*
 * Builds the new payment card screen's state stream from ten independent pipelines over the same
 * request stream. Each pipeline picks its own slice of requests through NewPaymentCardIntentFlow
 * or IntentStream with a distinct index, and sometimes maps it through MappedFlow. It then hands
 * the slice to a processor that the view model creates once as a field and reuses for every
 * transform call. Cost estimation and card reading each combine three slices before their
 * processor runs. The ten resulting state flows are merged, so states from different pipelines
 * interleave in arrival order.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard

import actionresolving.ActionResolvingProvider
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.eventlog.EventLogHelper
import bindings.ViewModelBinding
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import costestimate.CostEstimationRepository
import paymentcard.costestimate.DialogRouterOperator
import kotlinx.coroutines.Dispatchers
import effects.IndexedEffect
import encryption.CardEncryptor
import app.svg.model.AuthSource
import flows.combineWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.complaint.mapping.MappedFlow
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import newpaymentcard.AnalyticsCallback
import newpaymentcard.NewPaymentCardIntentFlow
import app.payment.flow.NewPaymentCardViewState
import app.payment.flow.PaymentCardCombiner
import operators.TransformedFlow
import app.payment2.ConfiguredFlowDecorator
import app.payment2.FormValidator
import app.payment2.SendPaymentCardInteractor
import app.productdetail2.PaymentAction
import app.productdetail2.PaymentObserver
import app.auth.form.ActionResolvingTransformer
import app.catalog.placeholder.CatalogPlaceholder
import streams.IntentStream
import app.navigation9.AnalyticsApiProvider
import app.payment.flow.NewPaymentCardIntentDispatcher
import app.payment.flow.PaymentCardFormContent
import app.payment.flow.NewCardClickAction

internal class NewPaymentCardViewModel(
    eventLogHelper: EventLogHelper,
    actionResolvingProvider: ActionResolvingProvider,
    repository: PaymentAction,
    costEstimationRepository: CostEstimationRepository,
    publicKeyRepository: PaymentObserver,
    dialogRouter: CatalogPlaceholder,
    analyticsProvider: AnalyticsApiProvider,
    cardEncryptor: CardEncryptor,
    private val noticeSource: EventMessagePresenter
) : BaseViewModel<NewPaymentCardViewState>(NewPaymentCardViewState()) {

    private val paymentCardCombiner = PaymentCardCombiner(this, 0)

    /**
     * Wraps dispatcher index 0 and serves only the slice-6 pipeline that goes through k0_2 and
     * TransformedFlow.
     */
    private val cardEntryHandler = FunctionCallback(NewPaymentCardIntentDispatcher(this, 0), 2)

    /**
     * Receives the four merged form slices, indices 7 to 10, as one stream.
     */
    private val formStateMachine = FormValidator(
        ViewModelBinding(19, this),
        PaymentCardFormContent(this, 0),
        PaymentCardFormContent(this, 1)
    )

    /**
     * Consumes the combined read triggers; dispatcher indices 2 to 5 are given to it and to no
     * other processor.
     */
    private val cardReadingProcessor = SendPaymentCardInteractor(
        actionResolvingProvider,
        eventLogHelper,
        repository,
        publicKeyRepository,
        cardEncryptor,
        NewPaymentCardIntentDispatcher(this, 2),
        NewPaymentCardIntentDispatcher(this, 3),
        NewPaymentCardIntentDispatcher(this, 4),
        NewPaymentCardIntentDispatcher(this, 5)
    )

    /**
     * Shares publicKeyRepository and cardEncryptor with cardReadingProcessor, so both pipelines
     * use the same key source and encryptor instances.
     */
    private val costEstimationProcessor = AuthSource(
        costEstimationRepository,
        publicKeyRepository,
        cardEncryptor,
        NewCardClickAction(this, 0),
        PaymentCardCombiner(this, 1),
        NewPaymentCardIntentDispatcher(this, 6)
    )

    /**
     * Handles slice 0 after MappedFlow with 16.
     */
    private val dialogProcessor = DialogRouterOperator(dialogRouter, NewPaymentCardIntentDispatcher(this, 7))

    /**
     * Handles slice 1; it holds dispatcher indices 8 and 9 and click action index 1.
     */
    private val infoProcessor = ActionResolvingTransformer(
        actionResolvingProvider,
        NewCardClickAction(this, 1),
        NewPaymentCardIntentDispatcher(this, 8),
        NewPaymentCardIntentDispatcher(this, 9)
    )

    /**
     * Drives the unmapped slice-2 pipeline named updateExpirationInTheForm; it differs from
     * securityStore only in its IndexedEffect index.
     */
    private val infoTitleStore = ViewModelActionFactory(this, 4, IndexedEffect(2))

    /**
     * Drives the slice-3 pipeline named setOwnerByCardNumber and uses AnalyticsCallback index 1,
     * while resultProcessor uses index 0.
     */
    private val expirationStore = FunctionCallback(AnalyticsCallback(analyticsProvider, this, 1), 2)

    /**
     * Handles slice 4, mapped with 14, on Dispatchers.Default.
     */
    private val resultProcessor = ConfiguredFlowDecorator(
        NewCardClickAction(this, 2),
        AnalyticsCallback(analyticsProvider, this, 0),
        NewPaymentCardIntentDispatcher(this, 1)
    )

    /**
     * Handles slice 5 directly, with no mapping.
     */
    private val securityStore = ViewModelActionFactory(this, 4, IndexedEffect(1))

    /**
     * The counter rises once before each flow derived from requests. There are 15
     * NewPaymentCardIntentFlow slices (indices 0 to 14) and 2 IntentStream slices (28 and 29), so
     * one call adds 17 to launchCount.
     */
    override fun transform(requests: SharedFlow<Request>): Flow<NewPaymentCardViewState> {
        // one count per flow derived from the request stream
        val counter = launchCount
        counter.incrementAndGet()
        val loadedIntents = NewPaymentCardIntentFlow(requests, 6)
        val loadedFlow = TransformedFlow(k0_2(loadedIntents, 1), 8)
        // Six pipelines run on this dispatcher; the form pipeline and the three store pipelines
        // pass null instead.
        val dispatcher = Dispatchers.Default
        val cardInputChanges = loadedFlow.applyUseCase(cardEntryHandler, dispatcher)

        counter.incrementAndGet()
        val firstFormIntents = MappedFlow(NewPaymentCardIntentFlow(requests, 7), 8)
        counter.incrementAndGet()
        val secondFormIntents = MappedFlow(NewPaymentCardIntentFlow(requests, 8), 9)
        counter.incrementAndGet()
        val thirdFormIntents = MappedFlow(NewPaymentCardIntentFlow(requests, 9), 10)
        // This count belongs to slice 10, which is created inline in the merge below.
        counter.incrementAndGet()
        val formStateChanges = merge(
            firstFormIntents,
            secondFormIntents,
            thirdFormIntents,
            MappedFlow(NewPaymentCardIntentFlow(requests, 10), 11)
        ).applyUseCase(formStateMachine, null)

        counter.incrementAndGet()
        val costEstimateIntents = MappedFlow(NewPaymentCardIntentFlow(requests, 11), 15)
        counter.incrementAndGet()
        // Slices 11 and 12 are merged into one trigger stream.
        val costEstimateTriggers = merge(costEstimateIntents, MappedFlow(NewPaymentCardIntentFlow(requests, 12), 12))
        counter.incrementAndGet()
        // combineWith joins the triggers with slice 13 through CostEstimationCombiner before
        // costEstimationProcessor sees them.
        val costEstimation = combineWith(
            costEstimateTriggers,
            NewPaymentCardIntentFlow(requests, 13),
            CostEstimationCombiner()
        ).applyUseCase(costEstimationProcessor, dispatcher)

        counter.incrementAndGet()
        val readIntents = NewPaymentCardIntentFlow(requests, 14)
        counter.incrementAndGet()
        // Read triggers mix slice 14 with IntentStream 28; IntentStream 29 becomes the second
        // input to combineWith.
        val readTriggers = merge(readIntents, IntentStream(requests, 28))
        counter.incrementAndGet()
        val submitCardForEncryption = combineWith(
            readTriggers,
            IntentStream(requests, 29),
            CardReadingCombiner()
        ).applyUseCase(cardReadingProcessor, dispatcher)

        counter.incrementAndGet()
        val events = MappedFlow(NewPaymentCardIntentFlow(requests, 0), 16)
            .applyUseCase(dialogProcessor, dispatcher)

        counter.incrementAndGet()
        val actionButton = MappedFlow(NewPaymentCardIntentFlow(requests, 1), 17)
            .applyUseCase(infoProcessor, dispatcher)

        counter.incrementAndGet()
        val updateExpirationInTheForm = NewPaymentCardIntentFlow(requests, 2)
            .applyUseCase(infoTitleStore, null)

        counter.incrementAndGet()
        val setOwnerByCardNumber = MappedFlow(NewPaymentCardIntentFlow(requests, 3), 13)
            .applyUseCase(expirationStore, null)

        counter.incrementAndGet()
        val showDefaultScreen = MappedFlow(NewPaymentCardIntentFlow(requests, 4), 14)
            .applyUseCase(resultProcessor, dispatcher)

        counter.incrementAndGet()
        val showCvcInfo = NewPaymentCardIntentFlow(requests, 5)
            .applyUseCase(securityStore, null)

        // merge collects all ten pipelines concurrently and emits each state as soon as its
        // pipeline does. No order holds across pipelines, and the merged flow completes only when
        // all ten have completed.
        return merge(
            cardInputChanges,
            formStateChanges,
            costEstimation,
            submitCardForEncryption,
            events,
            actionButton,
            updateExpirationInTheForm,
            setOwnerByCardNumber,
            showDefaultScreen,
            showCvcInfo
        )
    }
}
