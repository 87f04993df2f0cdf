/*
 * Runs one of many unrelated suspend bodies chosen by caseId, casting the untyped captured, first
 * and second slots to the types that case expects. Most cases treat the receiver as a
 * FlowCollector: they turn a user action into repository calls and then emit one or more screen
 * states or events. Others use it as a CoroutineScope for long-running work, or ignore it. Several
 * cases pass control on to helper collectors and bodies that are built with their own case
 * numbers, so one action can run through several of these classes. A slot holding the wrong type
 * fails with ClassCastException when that case runs.
 */
package app.flow8

import alerthandlers.ShowAlert
import alerts.AlertButton
import alerts.AlertData
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.webkit.WebResourceRequest
import androidx.compose.runtime.MutableState
import announcements.AnnouncementRepository
import announcementstates.AnnouncementStateFactory
import basket.BasketRepository
import basketcollectors.BasketCollector
import basketstate.BasketFilterBody
import basketstate.BasketStore
import cashback.CashbackActions
import comparisonevents.ComparisonProductPicked
import comparisonevents.OpenComparisonPicker
import complementary.ComplementaryLoader
import complementary.UtilityActionClicked
import complementary.UtilityClicked
import complementary.UtilityCollector
import complementaryactions.ComplementaryActions
import countdown.CountdownState
import countries.Countries
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.account.model.studentexpired.request.SetIsic
import cz.pridador.base.lib.account.model.studentform.data.ValidateIsic
import cz.pridador.base.lib.comparison.navigation.command.ComparisonPickCommand
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.detail.misc.model.data.cashback.ProductWithVoucher
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.settings.model.data.locale.UserLocaleSetting
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import delayedpayment.DelayedPaymentStateFactory
import deliverypaymentdata.DeliveryPaymentRepository
import dialogcontent.DialogContent
import dialogcontent.NoContent
import dialogcontent.ScreenState
import dialogcontent.TextContent
import dialogcontent.TitleContent
import errorstrings.ErrorStrings
import flowbodies.AuthDataBody
import flowbodies.TransformBody
import flowcollectors.ForwardingCollector
import app.richtext.SingleFormattedTextResource
import app.richtext.RangeFormat
import forms.FormSubmitter
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import localeconfig.LocaleConfigProvider
import localesettings.LocaleSettingsActions
import app.eventlog2.ErrorLogger
import mapping.MappingCollector
import navigationresults.ResultReceiver
import ordering.OrderActions
import app.delivery.payment2.PaymentCardRepository
import paymentcarderrors.CardError
import paymentcards.PaymentCardActions
import paymentcardstates.ErrorStateFactory
import paymentcardstates.LoadedStateFactory
import paymentstrings.PaymentStrings
import preferences.PreferenceStore
import productpreview.PreviewPlayer
import productpreview.ProductVideoPreview
import resultvalues.ResultValues
import screenactions.AnnouncementActions
import screenactions.VoucherActions
import session.ScreenStateHolder
import session.UserSession
import sourcebodies.SourceBody
import statefactories.DialogStateFactory
import statefactories.RefreshStateFactory
import strings.ProductStrings
import studentaccount.StudentAccountRepository
import studentapi.StudentApi
import suspendbodies.CollectBody
import suspendbodies.PlayerBody
import app.resource.LocalizedText

/**
 * Bodies of several suspend blocks, picked by [caseId]. The receiver passed to [invoke] is
 * the flow collector or coroutine scope the selected body runs in.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBody(
    val caseId: Int,
    var captured: Any?,
    var first: Any?,
    val second: Any?
) : suspend (Any?) -> Any? {

    /**
     * Puts the flow in first and leaves captured null. Cases that read captured (8, 10, 18, 20,
     * 23, 26, 27, 28) need it assigned through the var or the primary constructor.
     */
    constructor(flow: Flow<*>, second: Any?, caseId: Int) : this(caseId, null, flow, second)

    /**
     * Always selects case 1, the card update path. The card goes in second and the actions in
     * first, the reverse of the parameter order.
     */
    constructor(card: PaymentCard, actions: PaymentCardActions) : this(1, null, actions, card)

    /**
     * The general form with only first and second set. captured starts null here as well.
     */
    constructor(first: Any?, second: Any?, caseId: Int) : this(caseId, null, first, second)

    /**
     * For cases that read only second, such as 6, 13 and the default branch; first and captured
     * stay null.
     */
    constructor(second: Any?, caseId: Int) : this(caseId, null, null, second)

    /**
     * Returns the value of the selected branch. That is Unit for the emitting cases and the
     * executed response in case 18. Case 9 can return Unit early, before its second emission.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            // Deletes first and then emits the loaded state. If deleteCard throws, nothing is
            // emitted and the exception reaches the collector.
            0 -> {
                val actions = first as PaymentCardActions
                val collector = receiver as FlowCollector<Any?>
                (actions.repository as PaymentCardRepository).deleteCard(second as PaymentCard)
                collector.emit((actions.loadedState as LoadedStateFactory).invoke())
            }
            1 -> {
                val card = second as PaymentCard
                val actions = first as PaymentCardActions
                val collector = receiver as FlowCollector<Any?>
                // A blank-but-not-empty name such as a single space passes this check, because
                // only an empty text is rejected. In that case the repository is never called.
                if (card.name.text.isEmpty()) {
                    collector.emit((actions.errorState as ErrorStateFactory).invoke(CardError.EmptyName))
                } else {
                    (actions.repository as PaymentCardRepository).updateCard(card)
                    collector.emit((actions.loadedState as LoadedStateFactory).invoke())
                }
            }
            // collect suspends until the source flow completes, so this body ends only when first
            // does. Cases 11, 19 and 22 follow the same pattern with other collectors.
            2 -> {
                (first as Flow<Any?>).collect(ForwardingCollector(receiver, second, 9))
            }
            // The loop runs until the scope is cancelled; delay is cancellable, so cancellation
            // ends it mid-wait. duration is now minus target, so it is negative while target is
            // still ahead. For example, 3 days past target gives a 1-day wait, 5 hours past gives
            // 1 hour, and 30 minutes past or any future target gives 1 minute. The state is
            // written before each wait, so the first value shows at once.
            3 -> {
                val target = first as Instant
                val scope = receiver as CoroutineScope
                // Refreshes the shown duration daily, hourly or every minute, depending on its size.
                while (scope.isActive) {
                    val now = Clock.System.now()
                    val duration = now - target
                    (second as MutableState<CountdownState>).value = CountdownState(target, now, duration)
                    if (duration.toLong(DurationUnit.DAYS) > 0L) {
                        delay(1.toDuration(DurationUnit.DAYS))
                    } else if (duration.toLong(DurationUnit.HOURS) > 0L) {
                        delay(1.toDuration(DurationUnit.HOURS))
                    } else {
                        delay(1.toDuration(DurationUnit.MINUTES))
                    }
                }
            }
            // The stored block's result is discarded and Unit is returned.
            4 -> {
                (first as suspend (CoroutineScope, Any?) -> Any?).invoke(receiver as CoroutineScope, second)
                Unit
            }
            5 -> {
                val session = first as g2.k_2
                // session.r runs first when set. The finally block makes session.s run even when
                // the call on second throws.
                try {
                    session.r?.invoke()
                    (second as h2.e_2).a(session)
                } finally {
                    session.s?.invoke()
                }
                Unit
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                // Reads the API lazily on each run, then emits only the msg of the response.
                val api = (second as StudentAccountRepository).api.get() as StudentApi
                collector.emit(api.setIsic(SetIsic("")).msg)
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val api = (first as StudentAccountRepository).api.get() as StudentApi
                // The plain ValidateIsic from second is wrapped in the request type, and the msg
                // and value of the response are copied into a result object of the data package.
                val result = api.validateIsic(
                    cz.pridador.base.lib.account.model.studentform.request.ValidateIsic(second as ValidateIsic)
                )
                collector.emit(
                    cz.pridador.base.lib.account.model.studentform.data.ValidateIsicResult(result.msg, result.value)
                )
            }
            8 -> {
                val bitmap = first as Bitmap
                val job = captured as gc.b_2
                val uri = gc.g_2.v(job.a, bitmap, job.q, job.r, job.s)
                gc.b_2.a(job, gc.a_2(bitmap, uri, null, (second as bb.h_2).a))
                Unit
            }
            // Emits the picker command and then suspends on results.await() until the picker
            // returns. If no product is picked, the body returns without a second emission, so
            // collectors see only the open event.
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val results = ResultReceiver()
                collector.emit(OpenComparisonPicker(ComparisonPickCommand(second as ComparisonGroup, results)))
                val product = ResultValues.valueOrNull(results.await()) as ComparisonProduct? ?: return Unit
                collector.emit(ComparisonProductPicked(product))
            }
            // collectLatest cancels the running CollectBody whenever the SourceBody flow produces
            // a new value, so only the latest value's work finishes.
            10 -> {
                flow(SourceBody(second, null, 14)).collectLatest(CollectBody(4, first, captured, second, null))
            }
            11 -> {
                (first as Flow<Any?>).collect(ForwardingCollector(receiver, second, 20))
            }
            // Loading is emitted before the basket call and done only after it. If addProduct
            // throws, the collector is left at the loading state.
            12 -> {
                val voucher = second as ProductWithVoucher
                val actions = first as VoucherActions
                val collector = receiver as FlowCollector<Any?>
                collector.emit((actions.loadingState as () -> Any?).invoke())
                (actions.basket as BasketRepository).addProduct(
                    voucher.productId,
                    discountCode = voucher.discountCode
                )
                collector.emit((actions.doneState as () -> Any?).invoke())
            }
            // Type 2 always shows the fixed conditions text. Any other type shows
            // params.conditions only when conditionsUrl is non-empty; otherwise the dialog gets
            // NoContent. For example, type 1 with a null url yields title plus NoContent.
            13 -> {
                val params = second as ProductCashbackParams
                val collector = receiver as FlowCollector<Any?>
                val dialogFactory = (first as CashbackActions).dialogFactory as DialogStateFactory
                val title = TitleContent(LocalizedText.of(params.title))
                val conditions: LocalizedText = if (params.type == 2) {
                    ProductStrings.conditions
                } else if (!params.conditionsUrl.isNullOrEmpty()) {
                    LocalizedText.of(params.conditions)
                } else {
                    LocalizedText.of("")
                }
                var content: DialogContent? = TextContent(conditions)
                // Without a conditions link there is nothing to show below the title.
                if (params.type != 2 && params.conditionsUrl.isNullOrEmpty()) {
                    content = null
                }
                collector.emit(dialogFactory.invoke(title, content ?: NoContent))
            }
            14 -> {
                val actions = second as ComplementaryActions
                val repository = actions.repository as DeliveryPaymentRepository
                val collector = receiver as FlowCollector<Any?>
                val action = (first as UtilityActionClicked).utility.action
                // With no action an error alert is shown, but the close event below is still
                // emitted, so the screen closes either way.
                if (action == null) {
                    (actions.showAlert as ShowAlert).invoke(
                        AlertData(ErrorStrings.title, ErrorStrings.message, AlertButton(ErrorStrings.confirm))
                    )
                } else {
                    // The form is submitted first, then the basket and the repository are
                    // refreshed in that order, so both reload after the submission has taken
                    // effect.
                    FormSubmitter.submit(repository.forms, action.form)
                    (actions.basket as BasketStore).refresh()
                    repository.refresh()
                }
                collector.emit(((actions.screen as ScreenStateHolder).state as ScreenState).closeEvent)
            }
            // Selects the clicked utility by id and then emits the screen's close event.
            15 -> {
                val actions = first as OrderActions
                val collector = receiver as FlowCollector<Any?>
                (actions.source as DeliveryPaymentRepository).selectUtility((second as UtilityClicked).utility.id)
                collector.emit(((actions.target as ScreenStateHolder).state as ScreenState).closeEvent)
            }
            // Unlike case 15, this emits a refresh state instead of closing the screen.
            16 -> {
                val actions = first as OrderActions
                val collector = receiver as FlowCollector<Any?>
                (actions.source as DeliveryPaymentRepository).addUtility(second as OrderComplementaryUtility)
                collector.emit((actions.stateFactory as RefreshStateFactory).invoke())
            }
            17 -> {
                val loader = first as ComplementaryLoader
                val scope = receiver as CoroutineScope
                // The cards flow is shared in this scope with null as its initial value, so the
                // transform can read the current cards without collecting the repository again.
                // transformLatest cancels the previous transform whenever second emits.
                val cards = (loader.cardRepository as PaymentCardRepository).cards.stateIn(scope, af1.d2_2.a, null)
                (second as Flow<Any?>)
                    .transformLatest(TransformBody(null, loader, cards, 16))
                    .collect(UtilityCollector(scope, 0))
            }
            // The URL is read from the ObjectRef when this runs, so it uses the value last
            // assigned to element, not the one present when the body was built. The request's
            // method and every header are copied unchanged, and the executed response is returned.
            18 -> {
                val client = captured as HttpClient
                val request = first as WebResourceRequest
                val url = second as Ref.ObjectRef<*>
                val builder = HttpRequestBuilder()
                builder.url.takeFrom(url.element as String)
                builder.method = HttpMethod(request.method)
                for ((key, value) in request.requestHeaders) {
                    builder.headers.append(key, value)
                }
                HttpStatement(builder, client).execute()
            }
            19 -> {
                (first as Flow<Any?>).collect(MappingCollector(receiver, 1, second))
            }
            // Waits for the captured job and then for first, in that order. Only after both have
            // completed does it make the call on second.
            20 -> {
                (captured as Job).join()
                (first as Job).join()
                (second as io.ktor.websocket.h_2).e.g(null)
                Unit
            }
            21 -> {
                val state = second as j1.a1_2
                ((j1.w1_2.b as Lazy<*>).value as l3.x_2).d(state, j1.w1_2.a, state.g)
                // Under the lock, state.d takes the current value and the pending continuation, if
                // any, is resumed with that same value. Clearing it to null in the same block
                // means a later run cannot resume it a second time.
                state.j.withLock {
                    state.d = state.b.value
                    state.i?.resume(state.b.value)
                    state.i = null
                }
                Unit
            }
            22 -> {
                (first as Flow<Any?>).collect(BasketCollector(receiver, second, 5))
            }
            // first() returns the first element the filtered flow produces and suspends until one
            // arrives. It throws NoSuchElementException if that flow completes without emitting.
            23 -> {
                val state = (captured as BasketStore).state
                app.flow3.BlockOperatorFlow(state, BasketFilterBody(first, second, null), 2).first()
            }
            24 -> {
                val actions = first as OrderActions
                val collector = receiver as FlowCollector<Any?>
                val conditions = ProductStrings.conditions
                val heading = LocalizedText.format(PaymentStrings.conditionsFormat, conditions)
                val details = LocalizedText.of(" ").plus(ProductStrings.details)
                // The when is exhaustive over both authorization states, and either one supplies
                // the shared data.
                val data = when (val authorization = (actions.source as UserSession).authorization.value) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                // Only the primary country gets the extra note, after a line break. The full text
                // is heading, a space, the details and then that optional note.
                val countryNote = if ((data as AuthShared).country == Countries.PRIMARY) {
                    LocalizedText.of("<br>").plus(PaymentStrings.countryNote)
                } else {
                    LocalizedText.of("")
                }
                val text = heading.plus(details).plus(countryNote)
                val stateFactory = actions.target as DelayedPaymentStateFactory
                // listOfNotNull with no arguments gives an empty list, so no ranges are formatted.
                val formatted = SingleFormattedTextResource(text, listOfNotNull<RangeFormat>())
                collector.emit(stateFactory.invoke(DelayedPaymentInfo(second as DelayedPaymentParams, conditions, formatted)))
            }
            // The dismissal is stored as true under the message id before the list is changed.
            // Every message with that id is then removed from the in-memory list, and afterwards
            // the new state is emitted.
            25 -> {
                val actions = first as AnnouncementActions
                val collector = receiver as FlowCollector<Any?>
                val repository = actions.repository as AnnouncementRepository
                val id = (second as AnnouncementMessage).id
                (repository.storage.preferences.value as PreferenceStore).putBoolean(id, true)
                val messages = repository.messages
                messages.value = messages.value.filter { it.id != id }
                collector.emit((actions.stateFactory as AnnouncementStateFactory).invoke())
            }
            // Returns Unit. Any result of the player setup reaches the UI only through the preview
            // object.
            26 -> prepareMediaPlayer()
            // second may be null, and then its call is skipped after the interaction is recorded.
            // Case 28 is the same with another interaction type.
            27 -> {
                (captured as androidx.compose.foundation.interaction.MutableInteractionSource).a(first as p1.k_2)
                (second as xe1.q0_2?)?.a()
                Unit
            }
            28 -> {
                (captured as androidx.compose.foundation.interaction.MutableInteractionSource).a(first as p1.i_2)
                (second as xe1.q0_2?)?.a()
                Unit
            }
            else -> {
                // Any caseId not matched above, including negative ones, lands in this branch.
                val actions = second as LocaleSettingsActions
                val collector = receiver as FlowCollector<Any?>
                val locales = (actions.localeConfig as LocaleConfigProvider).current().userLocales
                val authorization = (actions.session as UserSession).authorization
                // Takes the first authorization data from the session flow and reads the user's
                // locale from it.
                val userLocale = (app.flow3.BuilderFlow(AuthDataBody(authorization, null, 6)).first() as AuthShared).userLocale
                // Falls back to the first offered locale when the user's one is not among them.
                val selected = locales.firstOrNull { it.code.equals(userLocale.code, ignoreCase = true) }
                    ?: locales.first()
                // Example: user locale "EN" with offered codes "cs" and "en" selects "en" and
                // emits cs=false, en=true. An empty locale list makes locales.first() throw
                // NoSuchElementException.
                collector.emit(locales.map { UserLocaleSetting(it, it.code == selected.code) })
            }
        }
    }

    /**
     * prepare() is the blocking variant and runs on the caller's dispatcher. Only the switch to
     * the main thread happens after it succeeds.
     */
    private suspend fun prepareMediaPlayer() {
        val preview = captured as ProductVideoPreview
        val url = first as String
        val created = PreviewPlayer(0)
        val mediaPlayer = created.mediaPlayer as MediaPlayer
        mediaPlayer.setDataSource(url)

        // The player is returned only when prepare completes. Any exception from prepare makes the
        // block yield null.
        val player = try {
            mediaPlayer.prepare()
            created
        } catch (e: Exception) {
            // Cleanup errors are swallowed so the original failure is still logged and reported.
            try {
                mediaPlayer.reset()
                mediaPlayer.release()
            } catch (ignored: Exception) {
            }

            (preview.errorLogger as ErrorLogger).logError(
                eventLogParams = EventLogParams(
                    severity = EventLogParams.Severity.ERROR
                ).errorType(
                    errorType = EventLogParams.ErrorType.GENERAL_PRODUCT_PREVIEW_MEDIA_PLAYER_ERROR
                ).stackTrace(
                    throwable = e
                ),
                throwable = e
            )

            null
        }

        // On success PlayerBody runs on Dispatchers.Main with the preview, player, url and the
        // optional Int from second. On failure the preview is only marked as not prepared.
        if (player != null) {
            withContext(Dispatchers.Main, PlayerBody(preview, player, url, second as Int?, null, 2))
        } else {
            preview.preparedState.update(false)
        }
    }
}
