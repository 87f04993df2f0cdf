/*
 * Runs one of many suspend routines from a single function object, chosen by the caseId fixed at
 * construction. Each constructor fills some of the untyped slots savedC to savedG, and invoke
 * hands control to one private routine, which casts those slots back to the types it needs. The
 * argument given to invoke is either ignored or cast to the collector, producer scope, coroutine
 * scope, flow, channel or sheet mode that routine takes. Routines cover text-field cursor work,
 * flow-emitting loaders for listings, forms, orders, login, actions, manuals, inbox and feedback,
 * UI animations, predictive back, image interception and sheet switching. A caller must pair each
 * caseId with the slot layout its routine reads.
 */
package app.ui.content

import actions.ActionDependencies
import actions.ActionHandlerBinding
import actions.ActionMapping
import actions.ActionOrigin
import actions.ActionResultMapper
import actions.AppActionExecutor
import actions.DefaultActionProvider
import actions.DefaultActionSender
import analytics.DefaultAnalyticsTracker
import android.graphics.Bitmap
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import animation.AnimVector
import animation.ProgressAnimation
import animation.SeekAnimation
import animation.SeekableState
import animation.TransitionController
import auth.AuthFailure
import auth.CustomTabsSessionProvider
import auth.ReferrerAgentProvider
import basket.ErrorStateMapper
import basket.RemoveUnavailableTask
import basket.SuccessStateMapper
import catalog.ListingModel
import catalog.ProductsFlow
import common.CommonUtils
import common.DefaultFormLoader
import common.FormResultMapper
import common.UseCaseBundle
import config.RemoteConfigProvider
import cz.pridador.base.android.identity.ui.activity.AuthLaunchingActivity
import cz.pridador.base.android.intercept.ui.activity.twofactor.InitTwoFactorActivity
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.api.inbox.api.model.response.Notification
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import cz.pridador.base.api.net.api.model.response.twofactor.InitTwoFactorData
import cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.api.order.api.model.data.part.AnonymousOrderPartDetail
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentFormatted
import cz.pridador.base.api.order.api.model.data.state.OrderDiscountViewFormatted
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.api.order.api.model.data.state.PositionInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted
import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning
import cz.pridador.base.lib.feedback.model.reponse.FeedbackSection
import cz.pridador.base.lib.inbox.model.response.Notifications
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.net.model.data.InitTwoFactorDialogArguments
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import cz.pridador.eshop.R
import dates.DateFormatter
import dates.IsoDates
import delivery.AddressBinding
import delivery.AddressForm
import delivery.AddressesState
import delivery.DeliveryTexts
import delivery.RegionsTask
import dialogs.NoResult
import app.marker3.CollectorScope
import app.mvi.SuccessResult
import errors.AppErrorDialog
import errors.ShowErrorTask
import app.remoteconfig.filter.FeatureFlags
import feedback.FeedbackRepository
import feedback.FeedbackSource
import formdata.ActionResponseParser
import formdata.DefaultManualsRepository
import forms.DefaultFormExecutor
import gestures.GestureState
import gestures.GestureTask
import gestures.Gestures
import gestures.UiDispatch
import hints.ProgressUpdater
import androidx.camera.core.imagecapture.ImagePipeline
import images.ImageRequestData
import images.InterceptorChain
import images.PipelineListener
import images.TargetSize
import inbox.InboxLoader
import inbox.NotificationsResponseParser
import inputmethod.EditorAdapter
import inputmethod.EditorCallbacks
import inputmethod.InputFlags
import inputmethod.InputMethodConnector
import inputmethod.InputRequest
import inputmethod.InputSessionHolder
import io.ProfileLoader
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import loading.LoadingController
import loading.LoadingIndicatorTask
import logging.ErrorReporter
import login.DefaultTokenExchanger
import login.LoginDependencies
import login.LoginFailures
import login.LoginResultMapper
import manuals.ManualsLoader
import manuals.ManualsStateMapper
import navigation.NavControllerHost
import navigation.NavEntry
import androidx.navigation.NavigatorState
import okio.ByteString.Companion.decodeBase64
import orders.OrderDetailsFormatter
import app.orders.texts.OrderTexts
import orders.QuestionsDependencies
import orders.QuestionsRepository
import orders.QuestionsResponseParser
import pointer.PointerScope
import scroll.ScrollHintState
import scroll.ScrollHintTask
import serialization.ArgumentEncoding
import serialization.ArgumentFormat
import serialization.FlowWriter
import serialization.JsonConfig
import sheets.BackProgressCollector
import sheets.SheetController
import sheets.SheetDestination
import sheets.SheetMode
import states.ContentEmpty
import states.ContentLoaded
import states.ContentState
import states.SideEffectState
import tasks.SuspendTask
import textformat.FormattedText
import textformat.StatusText
import textformat.TextFormatting
import textinput.FieldValue
import textinput.ImeSettings
import textinput.InputService
import textinput.KeyboardController
import textinput.OffsetTranslator
import textinput.TextRanges
import textinput.ViewRequester
import twofactor.TwoFactorLauncher
import ui.CommonTexts
import results.ResultUtils
import ui.Toasts
import app.auth.storage.UserSessionController
import user.Sessions
import app.router.auth.UserRepository
import utils.AddressMatching
import utils.ChannelUtils
import utils.TextNormalizer

/**
 * Slots are typed Any? and every read is an unchecked cast, so a slot filled with the wrong type
 * for its caseId fails with ClassCastException only when invoke runs that routine, not at
 * construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiStateSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Fixed for the object's lifetime and read on every invoke; values 0 to 28 select a named
     * routine, and any other value, negatives included, falls through to collectSheetModes.
     */
    private val caseId: Int
    /**
     * Together with savedD to savedG, holds values captured for the chosen routine; what each slot
     * means depends entirely on caseId, and slots a constructor does not set stay null.
     */
    private var savedC: Any? = null
    private var savedD: Any? = null
    private var savedE: Any? = null
    private var savedF: Any? = null
    private var savedG: Any? = null

    /**
     * Fills only E, F and G, leaving C and D null, so it fits routines such as case 25 or case 17
     * that read no slot before E.
     */
    constructor(caseId: Int, savedE: Any?, savedF: Any?, savedG: Any?) {
        this.caseId = caseId
        this.savedE = savedE
        this.savedF = savedF
        this.savedG = savedG
    }

    /**
     * Always selects case 22, and emitLoadedActionResult reads its dependencies back from savedG.
     */
    constructor(actionDependencies: ActionDependencies) {
        caseId = 22
        savedG = actionDependencies
    }

    /**
     * Always selects case 2; the slots are D products, E loading flag, F params and G model, which
     * is the order collectProducts casts them in.
     */
    constructor(
        products: ProductsFlow,
        loadingFlag: Ref.BooleanRef,
        params: ProductListParams,
        model: ListingModel,
    ) {
        caseId = 2
        savedD = products
        savedE = loadingFlag
        savedF = params
        savedG = model
    }

    /**
     * Always selects case 18, and detectGestures rebuilds a GestureTask from these four slots in
     * the same D to G order.
     */
    constructor(
        pointerScope: PointerScope,
        gesture: suspend (Any?, Any?) -> Any?,
        onGesture: (Any?) -> Any?,
        state: GestureState,
    ) {
        caseId = 18
        savedD = pointerScope
        savedE = gesture
        savedF = onGesture
        savedG = state
    }

    /**
     * General form that sets all five slots, which routines reading savedC need, such as cases 8,
     * 11, 27 and the sheet-mode collector.
     */
    constructor(savedC: Any?, savedD: Any?, savedE: Any?, savedF: Any?, savedG: Any?, caseId: Int) {
        this.caseId = caseId
        this.savedC = savedC
        this.savedD = savedD
        this.savedE = savedE
        this.savedF = savedF
        this.savedG = savedG
    }

    /**
     * Leaves savedC null while setting D to G, the layout that the case-28 sheet handler built by
     * collectSheetModes relies on.
     */
    constructor(savedD: Any?, savedE: Any?, savedF: Any?, savedG: Any?, caseId: Int) {
        this.caseId = caseId
        this.savedD = savedD
        this.savedE = savedE
        this.savedF = savedF
        this.savedG = savedG
    }

    /**
     * Sets only F and G, enough for routines such as loadForm, loadManuals and
     * loadInboxNotifications that read nothing else.
     */
    constructor(savedF: Any?, savedG: Any?, caseId: Int) {
        this.caseId = caseId
        this.savedF = savedF
        this.savedG = savedG
    }

    /**
     * Always selects case 3; shown is stored in savedD and enabled in savedE, the reverse of the
     * parameter order, and revealHint reads them back that way.
     */
    constructor(
        onVisibilityChanged: (Boolean) -> Any?,
        enabled: State<Boolean>,
        shown: MutableState<Boolean>,
        firstProgress: MutableState<*>,
        secondProgress: MutableState<*>,
    ) {
        caseId = 3
        savedC = onVisibilityChanged
        savedE = enabled
        savedD = shown
        savedF = firstProgress
        savedG = secondProgress
    }

    /**
     * Always selects case 26; the navigator state goes into savedE and the back stack into savedD,
     * matching the casts in handleBackProgress.
     */
    constructor(
        navigatorState: NavigatorState,
        backStack: MutableState<*>,
        progress: MutableFloatState,
        inPredictiveBack: MutableState<*>,
    ) {
        caseId = 26
        savedE = navigatorState
        savedD = backStack
        savedF = progress
        savedG = inPredictiveBack
    }

    /**
     * Always selects case 1; the field handle goes into savedC because bringCursorIntoView reads
     * the layout holder from it.
     */
    constructor(
        requester: ViewRequester,
        value: FieldValue,
        handle: TextFieldHandle,
        layoutResultHolder: LayoutResultHolder,
        offsetTranslator: OffsetTranslator,
    ) {
        caseId = 1
        savedD = requester
        savedE = value
        savedC = handle
        savedF = layoutResultHolder
        savedG = offsetTranslator
    }

    /**
     * Stores the loading controller in savedE, the slot requestTwoFactor and showAppError cast it
     * from to start their loading indicator.
     */
    constructor(loadingController: LoadingController, savedF: Any?, savedG: Any?, caseId: Int) {
        this.caseId = caseId
        this.savedE = loadingController
        this.savedF = savedF
        this.savedG = savedG
    }

    /**
     * Dispatches on caseId and casts p1 to what the routine takes; a wrong argument type throws
     * before the routine starts. Cases 0, 1, 3, 4, 5, 8, 11, 14, 24, 27 and the fallback ignore
     * p1.
     */
    override suspend fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> collectFieldChanges()
            1 -> bringCursorIntoView()
            2 -> collectProducts(p1 as FlowCollector<Any?>)
            3 -> revealHint()
            4 -> sendPendingValue()
            5 -> openAuthTabs()
            6 -> loadForm(p1 as FlowCollector<Any?>)
            7 -> loadOrderQuestions(p1 as FlowCollector<Any?>)
            8 -> sendActions()
            9 -> removeUnavailableProducts(p1 as ProducerScope<Any?>)
            10 -> signInWithToken(p1 as FlowCollector<Any?>)
            11 -> runScrollHint()
            12 -> requestTwoFactor(p1 as CoroutineScope)
            13 -> showAppError(p1 as CoroutineScope)
            14 -> animateSeekableState()
            15 -> startInputSession(p1 as CoroutineScope)
            16 -> writeFlow(p1 as io.ktor.utils.io.k0_2)
            17 -> loadDeliveryAddresses(p1 as CoroutineScope)
            18 -> detectGestures(p1 as CoroutineScope)
            19 -> emitMappedActionResult(p1 as FlowCollector<Any?>)
            20 -> emitSideEffect(p1 as FlowCollector<Any?>)
            21 -> emitOrderView(p1 as FlowCollector<Any?>)
            22 -> emitLoadedActionResult(p1 as FlowCollector<Any?>)
            23 -> loadManuals(p1 as FlowCollector<Any?>)
            24 -> loadInboxNotifications()
            25 -> loadFeedbackSection(p1 as FlowCollector<Any?>)
            26 -> handleBackProgress(p1 as Flow<*>)
            27 -> proceedImageRequest()
            28 -> applySheetMode(p1 as SheetMode)
            else -> collectSheetModes()
        }

    /**
     * Watches the state in savedD through a snapshot flow and passes each change to a
     * ValueCollector bound to the handle, input service, keyboard controller and IME settings. A
     * snapshot flow does not complete on its own, so the collection normally ends by cancellation,
     * and the finally block releases the handle on that path as well as on a throw.
     */
    private suspend fun collectFieldChanges(): Any {
        val handle = savedC as TextFieldHandle
        try {
            snapshotFlow(StateReader(savedD as MutableState<*>, 1))
                .collect(
                    ValueCollector(
                        handle,
                        savedE as InputService,
                        savedF as KeyboardController,
                        savedG as ImeSettings,
                        0,
                    ),
                )
        } finally {
            TextFieldSupport.release(handle)
        }
        return Unit
    }

    /**
     * Maps the selection end through the offset translator and asks the requester to scroll a
     * cursor rectangle into view. With text length 5, offset 2 uses cursorRect(2) and offset 5
     * uses cursorRect(4), because no character exists at 5. Only empty text reaches the last
     * branch.
     */
    private suspend fun bringCursorIntoView(): Any {
        val requester = savedD as ViewRequester
        val value = savedE as FieldValue
        val layoutHolder = (savedC as TextFieldHandle).layoutHolder
        val layoutResult = (savedF as LayoutResultHolder).result
        val offset = (savedG as OffsetTranslator).toTransformed(TextRanges.end(value.selection))
        val rect =
            if (offset < layoutResult.input.text.text.length) {
                layoutResult.cursorRect(offset)
            } else if (offset != 0) {
                layoutResult.cursorRect(offset - 1)
            } else {
                // Reached only when the offset is 0 and the laid-out text is empty, so there is no
                // character to measure; a 1-pixel-wide rectangle at the origin stands in for the
                // caret.
                val size = TextSizing.defaultTextSize(layoutHolder.style, layoutHolder.density, layoutHolder.fontResolver)
                // The low 32 bits of the packed size hold the line height.
                Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
            }
        requester.bringIntoView(rect)
        return Unit
    }

    /**
     * Suspends until the products flow completes, forwarding each item to a ValueCollector that
     * also holds the downstream collector, the loading flag, the list params and the listing
     * model.
     */
    private suspend fun collectProducts(collector: FlowCollector<Any?>): Any {
        (savedD as ProductsFlow).collect(
            ValueCollector(collector, savedE as Ref.BooleanRef, savedF as ProductListParams, savedG as ListingModel, 1),
        )
        return Unit
    }

    /**
     * Reports current visibility at once, then returns if the hint is already shown or disabled.
     * Otherwise it waits 500 ms, marks it shown, reports true, and animates 0 to 1 linearly over
     * 750 ms while a ProgressUpdater receives each value. With enabled true and shown false, the
     * callback first gets false and gets true after the delay.
     */
    private suspend fun revealHint(): Any {
        val enabled = savedE as State<Boolean>
        val onVisibilityChanged = savedC as (Boolean) -> Any?
        val shown = savedD as MutableState<Boolean>
        // The first report is true only when the hint is both shown and enabled.
        onVisibilityChanged(shown.value && enabled.value)
        if (shown.value || !enabled.value) {
            return Unit
        }
        // A cancellation during this delay leaves shown false and the callback never receives
        // true.
        delay(500.milliseconds)
        shown.value = true
        onVisibilityChanged(true)
        val updater = ProgressUpdater(savedF as MutableState<*>, 10, savedG as MutableState<*>)
        animate(0f, 1f, animationSpec = tween(750, easing = LinearEasing), block = ValueListener(14, updater))
        return Unit
    }

    /**
     * Waits 500 ms, then takes the pending value and clears it in one step under the mutex, so
     * when other accesses use the same mutex a value is taken by one caller only. A null result,
     * meaning nothing pending or already taken, sends nothing.
     */
    private suspend fun sendPendingValue(): Any {
        delay(500L)
        val mutex = savedE as Mutex
        val pending = savedF as Ref.ObjectRef<Any?>
        val value =
            mutex.withLock {
                val current = pending.element
                pending.element = null
                current
            }
        if (value == null) {
            return Unit
        }
        (savedG as ProducerScope<Any?>).send(value)
        return Unit
    }

    /**
     * Opens the URI in a Custom Tab with a session if one can be obtained. A session failure other
     * than cancellation is reported but does not stop the launch. Any exception in the block,
     * cancellation excepted, shows a generic error toast and finishes the activity with an
     * AuthFailure carrying the message. A CancellationException causes neither.
     */
    private suspend fun openAuthTabs(): Any {
        val activity = savedF as AuthLaunchingActivity
        val uri = savedG as Uri
        runCatching {
            val sessionResult = (activity.customTabsSessionProvider.value as CustomTabsSessionProvider).obtainSession()
            val error = sessionResult.exceptionOrNull()
            if (error != null && error !is CancellationException) {
                ErrorReporter.handler?.invoke(error)
            }
            val builder = CustomTabsIntent.Builder()
            // Without a session the tab still launches, just with no session attached.
            sessionResult.getOrNull()?.let { session -> builder.setSession(session) }
            builder.setStartAnimations(activity, R.anim.push_up_in, 0)
            builder.setExitAnimations(activity, 0, R.anim.push_down_out)
            val customTabsIntent = builder.build()
            val referrerAgent = (activity.referrerAgentProvider.value as ReferrerAgentProvider).invoke()
            // Custom Tabs reads extra request headers from this extra, so the Referrer-Agent value
            // travels with the first page load.
            customTabsIntent.intent.putExtra(
                "com.android.browser.headers",
                bundleOf("Referrer-Agent" to referrerAgent),
            )
            customTabsIntent.launchUrl(activity, uri)
            // Set only after launchUrl returns without throwing, so a failed launch leaves the
            // flag unchanged.
            activity.isAuthTabOpened = true
        }.exceptionOrNull()?.let { error ->
            if (error !is CancellationException) {
                Toasts.show(activity, ResultUtils.resolve(CommonTexts.error, activity))
                activity.finishWithError(AuthFailure("Failed to open auth tabs: " + error.message))
            }
        }
        return Unit
    }

    /**
     * Loads the form through the bundle's form loader, maps the result and emits exactly one
     * value; a failure in load or map propagates to the flow's collector and nothing is emitted.
     */
    private suspend fun loadForm(collector: FlowCollector<Any?>): Any {
        val bundle = savedF as UseCaseBundle
        val mapper = bundle.mapper as FormResultMapper
        val loaded = (bundle.source as DefaultFormLoader).load(savedG as Form)
        collector.emit(mapper.invoke(loaded))
        return Unit
    }

    /**
     * Tries the form first when one is given and falls back to the repository's default response
     * when there is no form or executing it yields null; only one wrapped OrderQuestions value is
     * emitted.
     */
    private suspend fun loadOrderQuestions(collector: FlowCollector<Any?>): Any {
        val dependencies = savedG as QuestionsDependencies
        val form = savedF as Form?
        var response: OrderQuestionsResponse? = null
        if (form != null) {
            response =
                (dependencies.formExecutor as DefaultFormExecutor)
                    .execute(form, QuestionsResponseParser(2, 17, null)) as OrderQuestionsResponse?
        }
        if (response == null) {
            response = (dependencies.questionsRepository.get() as QuestionsRepository).loadDefault() as OrderQuestionsResponse
        }
        collector.emit(OrderQuestions(response))
        return Unit
    }

    /**
     * Executes the two actions' forms strictly in order, D then E; if the first throws the API
     * response-body exception the second is skipped. On that exception the flag in savedF becomes
     * false and the mapped error state is offered to the producer without suspending. Any other
     * exception propagates.
     */
    private suspend fun sendActions(): Any {
        val bundle = savedC as UseCaseBundle
        val sender = bundle.source as DefaultActionSender
        try {
            (sender.formExecutor as DefaultFormExecutor)
                .execute((savedD as AppAction).form, ActionResponseParser(2, 16, null))
            (sender.formExecutor as DefaultFormExecutor)
                .execute((savedE as AppAction).form, ActionResponseParser(2, 14, null))
        } catch (e: AlzaApiResponseBodyException) {
            (savedF as Ref.BooleanRef).element = false
            ChannelUtils.trySendValue(savedG as ProducerScope<Any?>, (bundle.errorMapper as ErrorStateMapper).invoke(e.error))
        }
        return Unit
    }

    /**
     * Starts with the success flag true and hands it to RemoveUnavailableTask; coroutineScope
     * waits for the task and every child it launches, so the flag is read only after all work
     * ends. Then the awaiter gets SuccessResult and the success state is offered to the channel,
     * or, if the flag is false, the awaiter gets NoResult and nothing is sent.
     */
    private suspend fun removeUnavailableProducts(scope: ProducerScope<Any?>): Any {
        val bundle = savedF as UseCaseBundle
        val resultAwaiter = savedE as CollectorScope<Any?>
        val succeeded = Ref.BooleanRef()
        succeeded.element = true
        coroutineScope(RemoveUnavailableTask(savedG as QuariFenProducts, bundle, succeeded, scope, null, 0))
        if (succeeded.element) {
            resultAwaiter.complete(SuccessResult(Unit))
            ChannelUtils.trySendValue(scope, (bundle.mapper as SuccessStateMapper).invoke())
        } else {
            resultAwaiter.complete(NoResult)
        }
        return Unit
    }

    /**
     * An empty token emits the empty-token failure with no exchange call. Otherwise the token is
     * exchanged, the tokens are saved, and the profile is loaded. getOrThrow throws a failed
     * profile load after the tokens are already saved, and then nothing is emitted.
     */
    private suspend fun signInWithToken(collector: FlowCollector<Any?>): Any {
        val token = savedF as String
        val dependencies = savedG as LoginDependencies
        if (token.length == 0) {
            collector.emit((dependencies.failureMapper as LoginResultMapper).invoke(LoginFailures.emptyToken))
            return Unit
        }
        val tokens = (dependencies.tokenExchanger as DefaultTokenExchanger).exchange(token) as UserTokens
        Sessions.saveTokens(dependencies.userRepository as UserRepository, tokens)
        val mapper = dependencies.successMapper as LoginResultMapper
        val profile = (dependencies.profileLoader as ProfileLoader).load(null).getOrThrow()
        collector.emit(mapper.invoke(profile))
        return Unit
    }

    /**
     * Does nothing when the hint is not visible. Otherwise runs ScrollHintTask on the IO
     * dispatcher, and onFinished is called only if that task returns without throwing.
     */
    private suspend fun runScrollHint(): Any {
        val visible = savedD as State<Boolean>
        if (!visible.value) {
            return Unit
        }
        withContext(
            Dispatchers.IO,
            ScrollHintTask(savedE as ProgressAnimation, savedF as MutableState<*>, savedG as MutableIntState, null, 0),
        )
        (savedC as ScrollHintState).onFinished.invoke()
        return Unit
    }

    /**
     * Starts a loading indicator in the given scope, then launches the two-factor activity only
     * when the process lifecycle is at least CREATED. In that case it suspends until the activity
     * completes the awaiter passed in its arguments. Otherwise the result stays NoResult. The
     * indicator is cancelled afterwards if still running.
     */
    private suspend fun requestTwoFactor(scope: CoroutineScope): Any? {
        val loading = scope.async(block = LoadingIndicatorTask(null, savedE as LoadingController, 1))
        val launcher = savedF as TwoFactorLauncher
        val data = savedG as InitTwoFactorData
        var result: Any? = NoResult
        if (ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.CREATED) {
            val awaiter = CollectorScope<TwoFactorData>()
            val context = launcher.contextHolder.context
            val intent = CommonUtils.intentFor(context, InitTwoFactorActivity::class.java)
            val arguments =
                InitTwoFactorDialogArguments(
                    cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData(data),
                    awaiter,
                )
            // The arguments, including the awaiter, are encoded with the default JSON
            // configuration under the "args" extra, where the started activity is expected to read
            // them.
            intent.putExtra(
                "args",
                ArgumentEncoding.encode(
                    ArgumentFormat(JsonConfig.default),
                    arguments,
                    InitTwoFactorDialogArguments::class,
                ),
            )
            context.startActivity(intent)
            result = awaiter.await()
        }
        if (loading.isActive) {
            loading.cancel(null)
        }
        return result
    }

    /**
     * Shows an app error dialog whose message comes from the "appErrorMsg" remote config value
     * decoded from Base64 as UTF-8. A missing or undecodable value gives an empty message. The
     * dialog task runs through the dialog's host, and its result is returned after the loading
     * indicator is cancelled if still active.
     */
    private suspend fun showAppError(scope: CoroutineScope): Any? {
        val loading = scope.async(block = LoadingIndicatorTask(null, savedE as LoadingController, 3))
        val encoded = (savedF as RemoteConfigProvider).current().values().getString("appErrorMsg")
        val message = encoded?.decodeBase64()?.utf8() ?: ""
        val dialog = savedG as AppErrorDialog
        val result = UiDispatch.runWith(dialog.host, ShowErrorTask(dialog, 23, message))
        if (loading.isActive) {
            loading.cancel(null)
        }
        return result
    }

    /**
     * Seeks the state to the target in savedF. A new target first resets the fraction, the
     * transition's play time and current state. The routine then waits for a frame when the
     * committed target lags, prepares a seek animation from the current fraction, animates to the
     * end, and finally sets the current state and resets the fraction to 0.
     */
    private suspend fun animateSeekableState(): Any {
        val transition = savedG as TransitionController
        val target = savedF
        val state = savedE as SeekableState
        val previousTarget = state.targetState.value
        // Only a changed target restarts the transition, so repeated calls with the same target
        // keep the progress made so far.
        if (target != previousTarget) {
            SeekableState.cancelAnimations(state)
            state.setFraction(0f)
            transition.updateTarget(target)
            transition.setPlayTimeNanos(0L)
            state.setCurrentState(previousTarget)
            state.targetState.value = target
        }
        // The committed target is read under the state's mutex so it is not seen half-updated.
        val committedTarget = state.mutex.withLock { state.committedTarget }
        if (target != committedTarget) {
            // Long.MIN_VALUE marks that no frame time has been recorded yet, so the first frame is
            // requested through the frame callback instead of awaiting the next one.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                withFrameNanos(state.frameCallback)
            } else {
                state.awaitNextFrame()
            }
            SeekableState.runPendingAnimations(state)
        }
        val fraction = state.fractionState
        // Already at the target: returns early and leaves the fraction as it is.
        if (state.currentState.value == target) {
            return Unit
        }
        if (fraction.floatValue < 1f) {
            var animation = state.seekAnimation
            // A new seek animation is built only when none exists or the existing one carries a
            // spec; an existing animation with no spec is reused unchanged.
            if (animation == null || animation.spec != null) {
                var velocity = SeekableState.zeroVelocity
                if (animation != null && animation.spec != null) {
                    velocity =
                        animation.spec!!.velocityAt(
                            animation.playTimeNanos,
                            animation.startVector,
                            SeekableState.targetVector,
                            animation.initialVelocity ?: velocity,
                        ) as AnimVector
                } else if (animation != null && animation.playTimeNanos != 0L) {
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E9f
                    if (!(seconds <= 0f)) {
                        velocity = AnimVector(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val start = animation.startVector
                animation.spec = null
                animation.isComplete = false
                animation.value = fraction.floatValue
                start.set(fraction.floatValue, 0)
                val totalDuration = state.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.playTimeNanos = 0L
                animation.initialVelocity = velocity
                // Remaining time scales with unplayed progress: fraction 0.25 over a total of
                // 400,000,000 ns leaves 300,000,000 ns.
                animation.remainingNanos = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
                state.seekAnimation = animation
            }
        }
        SeekableState.animateToTarget(state)
        state.setCurrentState(target)
        SeekableState.finishAnimations(state)
        state.setFraction(0f)
        return Unit
    }

    /**
     * Declared to return Nothing, so it ends only by throwing, typically on cancellation. The
     * optional callback in savedE sees the request before it becomes the holder's active request,
     * and the finally block clears activeRequest on every exit. Monitoring is launched as a
     * separate coroutine only when the flag is on.
     */
    private suspend fun startInputSession(scope: CoroutineScope): Nothing {
        val holder = savedF as InputSessionHolder
        val session = savedD as androidx.compose.ui.platform.d1_2
        val connector = InputMethodConnector(session.a)
        val request = InputRequest(session.a, EditorAdapter(savedG as EditorCallbacks), connector)
        if (InputFlags.monitoringEnabled) {
            scope.launch(block = SuspendTask(holder, connector, null, 2))
        }
        (savedE as ((InputRequest) -> Any?)?)?.invoke(request)
        holder.activeRequest = request
        try {
            session.a(request)
        } finally {
            holder.activeRequest = null
        }
    }

    /**
     * Delegates to the FlowWriter, which writes the flow's items with the given serializer and
     * charset to the channel passed in as p1.
     */
    private suspend fun writeFlow(channel: io.ktor.utils.io.k0_2): Any {
        (savedD as FlowWriter).writeFlow(savedE as Flow<*>, savedF as KSerializer<Any?>, savedG as Charset, channel)
        return Unit
    }

    /**
     * Loads addresses and regions concurrently, then adds a warning unless the form's street, city
     * and zip all exist and some address matches all of them. A match needs the zip, then the city
     * against municipality or municipality-part names, then the street, then a house number
     * closing the street line. Any null field or empty address list gives the warning.
     */
    private suspend fun loadDeliveryAddresses(scope: CoroutineScope): Any {
        val binding = savedG as AddressBinding
        val form = savedF as AddressForm
        val addressesJob = scope.async(block = SuspendTask(form, binding, null, 16))
        val regionsJob = scope.async(block = RegionsTask(form, null, 7))
        val addresses = addressesJob.await() as List<Address>
        val regions = regionsJob.await() as List<*>
        val street = form.street
        val zip = form.zip
        val city = form.city
        val matches =
            street != null &&
                city != null &&
                zip != null &&
                addresses.any { address ->
                    val normalizedZip = AddressMatching.normalizeZip(zip)
                    val zipMatches =
                        normalizedZip != null &&
                            normalizedZip.equals(
                                address.zip?.let { AddressMatching.normalizeZip(it) },
                                ignoreCase = true,
                            )
                    if (!zipMatches) {
                        return@any false
                    }
                    val structures = address.regionalStructures
                    // Trimming by <= ' ' removes spaces and control characters from both ends.
                    val cityName = city.trim { it <= ' ' }
                    val cityMatches =
                        structures.municipality?.any {
                            TextNormalizer.normalize(it).equals(TextNormalizer.normalize(cityName), ignoreCase = true)
                        } == true ||
                            structures.municipalityPart?.any {
                                TextNormalizer.normalize(it).equals(TextNormalizer.normalize(cityName), ignoreCase = true)
                            } == true
                    if (!cityMatches) {
                        return@any false
                    }
                    val streetLine = street.trim { it <= ' ' }
                    val regional = address.regionalStructures
                    val streets = regional.street
                    val streetMatches =
                        if (streets != null) {
                            streets.any { AddressMatching.matchesStreet(streetLine, it) }
                        } else {
                            regional.municipalityPart?.any { AddressMatching.matchesStreet(streetLine, it) } == true
                        }
                    // House numbers may be written as "a/b"; either half or the whole may close the street line.
                    streetMatches &&
                        regional.address?.any { number ->
                            val parts = number.splitToSequence("/")
                            // For a number without "/", both split parts equal the whole number.
                            // For "12/3", a street line "Main 3" still matches through the last
                            // part "3".
                            streetLine.endsWith(TextNormalizer.normalize(number), ignoreCase = true) ||
                                streetLine.endsWith(parts.firstOrNull().toString(), ignoreCase = true) ||
                                streetLine.endsWith(parts.lastOrNull().toString(), ignoreCase = true)
                        } == true
                }
        val warning =
            if (!matches) {
                DeliveryAddressWarning(DeliveryTexts.warningTitle, DeliveryTexts.warningMessage)
            } else {
                null
            }
        return AddressesState(addresses, regions, warning)
    }

    /**
     * Runs gesture detection on the pointer scope with a GestureTask bound to the coroutine scope,
     * the gesture block, the callback and the shared gesture state; returns only after detection
     * returns.
     */
    private suspend fun detectGestures(scope: CoroutineScope): Any {
        Gestures.detect(
            savedD as PointerScope,
            GestureTask(
                scope,
                savedE as suspend (Any?, Any?) -> Any?,
                savedF as (Any?) -> Any?,
                savedG as GestureState,
                null,
            ),
        )
        return Unit
    }

    /**
     * Executes the action and emits the mapped success value; successOrThrow throws on a failed
     * result, so nothing is emitted in that case.
     */
    private suspend fun emitMappedActionResult(collector: FlowCollector<Any?>): Any {
        val mapping = savedF as ActionMapping
        val mapper = mapping.mapper
        val executor = mapping.executor
        val result = executor.execute(savedG as AppAction) as AppActionResult<*>
        collector.emit(mapper.invoke(result.successOrThrow()))
        return Unit
    }

    /**
     * Calls the binding's handler with the executor, the action and its origin; the result must be
     * a success carrying a SideEffect, otherwise successOrThrow or the cast throws before anything
     * is emitted.
     */
    private suspend fun emitSideEffect(collector: FlowCollector<Any?>): Any {
        val binding = savedE as ActionHandlerBinding
        val handler = binding.handler as suspend (Any?, Any?, Any?) -> Any?
        val executor = binding.executor as AppActionExecutor
        val result = handler(executor, savedF as AppAction, savedG as ActionOrigin)
        val effect = (result as AppActionResult<*>).successOrThrow() as SideEffect
        collector.emit(SideEffectState(effect))
        return Unit
    }

    /**
     * Emits one view for the order. A full OrderDetail goes through the formatter, and an
     * anonymous order is assembled here from its formatted parts. Any other OrderId subtype throws
     * NoWhenBranchMatchedException.
     */
    private suspend fun emitOrderView(collector: FlowCollector<Any?>): Any {
        val formatter = savedG as OrderDetailsFormatter
        val viewMapper = formatter.viewMapper
        when (val source = savedF as OrderId) {
            is OrderDetail -> {
                val formatted = OrderDetailsFormatter.formatDetail(formatter, source)
                collector.emit(viewMapper.invoke(formatted))
            }
            is AnonymousOrderDetail -> {
                val parts = source.parts.map { part -> formatAnonymousPart(formatter, part) }
                // One analytics event is tracked per product that has a services addition, so an
                // order with three such products tracks it three times.
                parts.forEach { part ->
                    for (product in part.items) {
                        if (product.servicesAddition != null) {
                            (formatter.analytics as DefaultAnalyticsTracker)
                                .track(OrderAnalyticsEvent.ViewOrderDetailAddAdditionalServices)
                        }
                    }
                }
                val orderTitle = FormattedText.of(source.orderName)
                val isMultiPart = source.parts.size > 1
                // Formats with the device's default locale and system time zone; a date that fails
                // to parse gives a null date instead of failing the whole emission.
                val createdDate =
                    runCatching {
                        val dateFormatter = DateFormatter(Locale.getDefault())
                        dateFormatter.format(
                            CommonUtils.toLocalDateTime(
                                IsoDates.parse(source.createdIsoDate),
                                TimeZone.currentSystemDefault(),
                            ),
                        )
                    }.getOrNull()
                // parts[0] is used as the leading part, so the order needs at least one part; more
                // than one part marks it multi-part.
                val view =
                    OrderViewData(
                        orderTitle,
                        isMultiPart,
                        createdDate,
                        source.splitOrders ?: emptyList(),
                        parts[0],
                        parts,
                        source.callCenterInfo,
                        true,
                        source.slowApology,
                    )
                collector.emit(viewMapper.invoke(view))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Builds a formatted part for an anonymous order, filling most fields with empty or disabled
     * values. Status text exists only when the status description is non-empty, and its formats
     * are split from the text. One hidden pickup and one hidden callout instance serve both the
     * title and the part. Partial-delivery payment info is kept only while the
     * "isPartialPickupEnabled" flag is on.
     */
    private fun formatAnonymousPart(
        formatter: OrderDetailsFormatter,
        part: AnonymousOrderPartDetail,
    ): OrderPartFormatted {
        val description = part.orderStatusDescription
        var statusText: StatusText? = null
        if (description.text.length != 0) {
            val parsed = TextFormatting.split(description)
            val formats = parsed.formats
            val text = TextFormatting.format(FormattedText, parsed.text, formats, "formats")
            statusText = StatusText(false, text, formats)
        }
        val pickupInfo = PickupInfo(false, "", "", "")
        val calloutInfo = CalloutInfo(false, "", "", flowOf(PositionInfo.idle))
        val partialPickupEnabled = (formatter.featureFlags as FeatureFlags).isEnabled("isPartialPickupEnabled")
        // Falls back to the order name when the part has no name of its own.
        val partName = part.partName ?: part.orderName
        val actionNames = formatter.formatActions(part.actions, null)
        val title = FormattedText.build(OrderTitleBuilder(part.orderName, statusText, pickupInfo, calloutInfo, 15))
        return OrderPartFormatted(
            true,
            partName,
            emptyList(),
            emptyList(),
            emptyList(),
            part.status,
            true,
            statusText,
            null,
            false,
            part.phase,
            false,
            OrderDiscountViewFormatted(false, ""),
            "",
            "",
            ContactAddressFormatted(null, OrderTexts.billingAddress),
            ContactAddressFormatted(null, OrderTexts.deliveryAddress),
            actionNames,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            DelayedPaymentFormatted(),
            OrderTexts.paymentLabel,
            "",
            pickupInfo,
            calloutInfo,
            false,
            "",
            TransferPaymentFormatted(),
            PackageDeliveryFormatted(),
            RefundViewData.NotAvailable,
            part.isLocked,
            part.partNumber,
            title,
            part.self,
            emptyList(),
            if (partialPickupEnabled) part.partialDeliveryPaymentInfo else null,
        )
    }

    /**
     * Loads the action from the provider, executes it and emits the mapped success; a failed
     * result throws at successOrThrow and nothing is emitted.
     */
    private suspend fun emitLoadedActionResult(collector: FlowCollector<Any?>): Any {
        val dependencies = savedG as ActionDependencies
        val mapper = dependencies.mapper as ActionResultMapper
        val executor = dependencies.executor as AppActionExecutor
        val action = (dependencies.actionProvider as DefaultActionProvider).loadAction() as AppAction
        val result = executor.execute(action) as AppActionResult<*>
        collector.emit(mapper.invoke(result.successOrThrow()))
        return Unit
    }

    /**
     * With no form, the item list built here is empty, so ContentEmpty is always emitted. With a
     * form, the manuals are loaded from the repository and mapped by the shared
     * ManualsStateMapper.
     */
    private suspend fun loadManuals(collector: FlowCollector<Any?>): Any {
        val form = savedF as Form?
        val loader = savedG as ManualsLoader
        if (form == null) {
            val items = ManualsItems(emptyList(), false)
            val state: ContentState =
                if (items.manuals.isNotEmpty()) {
                    ContentLoaded(items)
                } else {
                    ContentEmpty()
                }
            collector.emit(state)
            return Unit
        }
        val manuals = (loader.repository as DefaultManualsRepository).load(form) as List<Nothing>
        collector.emit(ManualsStateMapper.instance.invoke(ManualsItems(manuals, false)))
        return Unit
    }

    /**
     * For a user who is not authorized, an empty list is emitted to the loader's notifications
     * with no request, and markAllHref is left untouched. Otherwise the form is executed, the
     * mark-all link is emitted first, and then the mapped notifications follow.
     */
    private suspend fun loadInboxNotifications(): Any {
        val loader = savedF as InboxLoader
        val notifications = loader.notifications
        if (!((loader.userRepository as UserSessionController).authorization.value as Authorization<*>).isAuthorized()) {
            notifications.emit(emptyList())
            return Unit
        }
        val response =
            (loader.formExecutor as DefaultFormExecutor)
                .execute(savedG as Form, NotificationsResponseParser(2, 14, null)) as Notifications
        loader.markAllHref.emit(response.markAllAsDisplayed.meta.href)
        notifications.emit(response.value.map { notification: Notification -> InboxNotification(notification) })
        return Unit
    }

    /**
     * Gets the repository from its provider on each call, loads a section for the optional number
     * and the string key, and emits it wrapped in the data-layer FeedbackSection type of the same
     * simple name.
     */
    private suspend fun loadFeedbackSection(collector: FlowCollector<Any?>): Any {
        val repository = (savedE as FeedbackSource).repository.get() as FeedbackRepository
        val section = repository.loadSection(savedF as Int?, savedG as String) as FeedbackSection
        collector.emit(cz.pridador.base.lib.feedback.model.data.section.FeedbackSection(section))
        return Unit
    }

    /**
     * Drives a predictive back gesture. With more than one entry, the progress resets and the top
     * two entries are marked transitioning: for [A, B, C], C and B. If the progress flow completes
     * normally, the top entry captured at the start is popped. Cancellation clears the
     * predictive-back flag without popping and is caught, so the routine still returns Unit.
     */
    private suspend fun handleBackProgress(progressFlow: Flow<*>): Any {
        val progress = savedF as MutableFloatState
        val inPredictiveBack = savedG as MutableState<Boolean>
        val navigatorState = savedE as NavigatorState
        val backStack = savedD as State<List<NavEntry>>
        var entry: NavEntry? = null
        if (backStack.value.size > 1) {
            progress.floatValue = 0f
            entry = backStack.value.lastOrNull()
            navigatorState.markTransitioning(entry!!)
            navigatorState.markTransitioning(backStack.value[backStack.value.size - 2])
        }
        try {
            progressFlow.collect(BackProgressCollector(backStack, inPredictiveBack, progress, 3))
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
                navigatorState.pop(entry!!, false)
            }
        } catch (cancelled: CancellationException) {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
            }
        }
        return Unit
    }

    /**
     * Starts an interceptor chain at index 0 over the pipeline's interceptors, with the request as
     * both the initial and current request, and returns whatever the chain's proceed produces. The
     * last flag is true only when a bitmap is in savedG.
     */
    private suspend fun proceedImageRequest(): Any? {
        val request = savedC as ImageRequestData
        return InterceptorChain(
            request,
            (savedD as ImagePipeline).interceptors,
            0,
            request,
            savedE as TargetSize,
            savedF as PipelineListener,
            (savedG as Bitmap?) != null,
        ).proceed(request)
    }

    /**
     * Mode ordinal 0 shows the primary view and the sheet, then pops the back stack to the sheet
     * destination and notifies only when popTo reports true. Ordinal 1 shows the secondary view,
     * hides the sheet and leaves the back stack untouched. Any other ordinal throws.
     */
    private suspend fun applySheetMode(mode: SheetMode): Any {
        val sheetController = savedE as SheetController
        val secondaryVisible = savedG as MutableState<Boolean>
        val primaryVisible = savedD as MutableState<Boolean>
        when (mode.ordinal) {
            0 -> {
                primaryVisible.value = true
                secondaryVisible.value = false
                sheetController.show()
            }
            1 -> {
                primaryVisible.value = false
                secondaryVisible.value = true
                sheetController.hide()
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val route = SheetDestination.route
        val backStack = (savedF as NavControllerHost).backStack
        if (backStack.popTo(route, false, false)) {
            backStack.notifyChanged()
        }
        return Unit
    }

    /**
     * Reuses one case-28 instance sharing slots D to G for every emitted mode; collectLatest
     * cancels an unfinished handler for the previous mode when a newer mode arrives.
     */
    private suspend fun collectSheetModes(): Any {
        val onMode = MultiStateSuspendLambda(savedD, savedE, savedF, savedG, 28)
        (savedC as Flow<SheetMode>).collectLatest { mode -> onMode(mode) }
        return Unit
    }
}
