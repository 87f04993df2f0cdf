/*
 * Runs one of thirty small bodies, chosen by switchId (0 to 28, with every other value going to
 * the final branch), as one function of a single argument. Each body casts receiver, captured and
 * the invocation argument to the types it needs, so any instance built with a switchId whose
 * values don't match those casts throws ClassCastException on the first call. Reducer bodies take
 * a view state and return a modified copy, while callback bodies forward a value and return Unit.
 * Effect bodies register something and return the DisposableEffectScope's onDispose result, and
 * flow bodies wrap the argument flow into another object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.guide.ui

import actionflow.ActionFlowLambda
import app.action.flow.SuspendActionLambda
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.complaint.detail.AttachmentUpdater
import app.payment.card.CardPaymentStrings
import com.google.accompanist.permissions.MultiplePermissionsStateImpl
import com.google.accompanist.permissions.MutablePermissionState
import app.complaint.mapping.MelmeTecViewState
import country.event.CountryEvent
import countryevent.SideEffectEvent
import app.country3.CountryViewState
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionHeader
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionSwitchItem
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.lib.paymentcard.model.data.ParsedCardInfo
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import discussion.PostDataHolder
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowProducer
import marker.MarkerWrapper
import app.ui.message.ErrorEventMessage
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import webnavigation.WebNavigationRouter
import pushnotification.NotificationPublisher
import orderdata.OrderRepository
import orderstate.OrderStateHolder
import app.payment.flow.NewPaymentCardViewState
import app.afterorder.payment.PaymentResultHolder
import app.intent.emit.PickerViewState
import app.cache.BuildChecks
import app.productdetail.flow.ProductDetailContentState
import app.productdetail.flow.ProductDetailViewState
import app.resource.LocalizedText
import app.ui2.ResultExtensions
import app.flow18.MyReviewListViewState
import app.flow12.StateStore
import kotlin.math.roundToInt

/**
 * A single function object that runs one of several small bodies, chosen by [switchId],
 * on the invocation argument using the captured [receiver] and [captured] values.
 */
class StateLambda(
    val receiver: Any?,
    val switchId: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes switchId to 1, so the instance fills a LazyListScope. The view model becomes receiver
     * and the items become captured, which is the reverse of the parameter order.
     */
    constructor(items: MelmeTecItems, viewModel: MelmeTecViewModel) : this(viewModel, 1, items)

    /**
     * The argument is named state, but it is a scope, flow, map, string or view state depending on
     * the branch. The branch defines what the return value means.
     */
    override fun invoke(state: Any?): Any? = when (switchId) {
        0 -> {
            val vm = receiver as MelmeTecViewModel
            // The local MutableState is written before the intent is dispatched, so the text field
            // shows the typed text even before the view model's state catches up.
            val description = captured as MutableState<String>
            val text = state as String
            description.value = text
            vm.dispatch(MelmeTecIntent.OnDefectDescriptionChanged(text))
            Unit
        }
        // Builds the list in a fixed order: the header, one row per previous step, the optional
        // promo banner, the content row and the footer. When servicePromoBanner is null, the
        // banner row is left out entirely.
        1 -> {
            val items = captured as MelmeTecItems
            val self = receiver as MelmeTecViewModel
            val scope = state as LazyListScope
            scope.item { GuideHeader(items) }
            scope.items(items.previousSteps) { step -> GuideStepItem(step) }
            items.servicePromoBanner?.let { banner ->
                scope.item { ServicePromoBannerItem(banner) }
            }
            // The key combines the hash codes of title and subtitle, with 0 for a null one. For a
            // title hashing to 5 and a null subtitle, the key is "content-5-0". A change of title
            // or subtitle gives a new key, so the content row's remembered state starts fresh.
            scope.item(key = "content-${items.title?.hashCode() ?: 0}-${items.subtitle?.hashCode() ?: 0}") {
                GuideContent(self, items)
            }
            scope.item { GuideFooter(items) }
            Unit
        }
        2 -> {
            val vm = receiver as OrderViewModel
            val holder = captured as OrderStateHolder
            val scope = state as Flow<Any?>
            // Returns the producer without collecting the flow. Collection happens wherever the
            // returned FlowProducer is used.
            FlowProducer(SuspendActionLambda(scope, null, vm, holder, 28))
        }
        3 -> {
            val mapContent = receiver as (Any?) -> Any?
            val buySection = captured as ProductBuySection
            val viewState = state as ProductDetailViewState
            // mapContent receives the current content data and must return a
            // ProductDetailContentState. Its result is always wrapped as Success, whatever state
            // the view held before.
            val contentState = mapContent(viewState.contentState.data) as ProductDetailContentState
            viewState.copy(
                contentState = ProductDetailState.Success(contentState),
                productBuySection = buySection
            )
        }
        4 -> {
            val permissionsState = receiver as MultiplePermissionsStateImpl
            val onPermissionsResult = captured as (Map<String, Boolean>) -> Unit
            val permissionsResult = state as Map<String, Boolean>
            // Only permissions that appear both in the result map and in mutablePermissions are
            // refreshed. Keys with no matching permission state are skipped.
            for (permission in permissionsResult.keys) {
                val permissionState = permissionsState.mutablePermissions.firstOrNull { it.permission == permission }
                // A key with a null value is skipped. The whole map is still handed to
                // onPermissionsResult afterwards, unfiltered.
                if (permissionState != null && permissionsResult[permission] != null) {
                    permissionState.refreshPermissionStatus()
                }
            }
            // The callback runs after all matching states are refreshed, so it sees up-to-date
            // permission statuses.
            onPermissionsResult(permissionsResult)
            Unit
        }
        5 -> {
            val self = receiver as MultiplePermissionsStateImpl
            val launcher = captured as ActivityResultLauncher<Array<String>>
            // The launcher stays attached only while the effect is active. Disposal sets it back
            // to null, so the state does not keep a launcher from a disposed composition.
            self.launcher = launcher
            (state as DisposableEffectScope).onDispose { self.launcher = null }
        }
        6 -> {
            val self = receiver as MutablePermissionState
            val launcher = captured as ActivityResultLauncher<String>
            // Same pairing as the multiple-permission case, but for a single permission's
            // launcher.
            self.launcher = launcher
            (state as DisposableEffectScope).onDispose { self.launcher = null }
        }
        7 -> {
            val lifecycle = receiver as Lifecycle
            val listener = captured as LifecycleEventObserver
            // The observer is added as soon as the effect starts and removed in onDispose. Every
            // add is therefore paired with a remove when the effect leaves composition or
            // restarts.
            lifecycle.addObserver(listener)
            (state as DisposableEffectScope).onDispose { lifecycle.removeObserver(listener) }
        }
        8 -> {
            val onValueChange = receiver as (FormFieldValue) -> Unit
            val field = captured as FormFieldData
            val v = state as String
            // The field's state key pairs with the new text, so the callback learns which field
            // changed.
            onValueChange(FormFieldValue(field.state.key, v))
            Unit
        }
        9 -> {
            val onValueChange = receiver as (String, String) -> Unit
            val input = captured as UserSectionFormattedValue.Input
            val v = state as String
            // Forwards the input's key and the new text as two separate arguments, rather than a
            // FormFieldValue.
            onValueChange(input.key, v)
            Unit
        }
        10 -> {
            (receiver as (CityBranch.Branch) -> Unit)(captured as CityBranch.Branch)
            Unit
        }
        11 -> {
            (receiver as (CityBranch.City) -> Unit)(captured as CityBranch.City)
            Unit
        }
        12 -> {
            val onChanged = receiver as (FilterCheckable) -> Unit
            val current = captured as FilterCheckable
            val toggleState = state as ToggleableState
            // The new checked value is the opposite of whether the toggle is On. On gives
            // unchecked, while Off or Indeterminate give checked. The copy keeps every other field
            // of the current filter.
            onChanged(current.copy(checked = toggleState != ToggleableState.On))
            Unit
        }
        13 -> {
            val onChanged = receiver as (FilterSlider) -> Unit
            val current = captured as FilterSlider
            val range = state as ClosedFloatingPointRange<Float>
            // Both slider ends are rounded to the nearest integer with roundToInt. For example,
            // 2.4f becomes 2 and 7.6f becomes 8.
            onChanged(
                current.copy(
                    selectedFrom = range.start.roundToInt(),
                    selectedTo = range.endInclusive.roundToInt()
                )
            )
            Unit
        }
        14 -> {
            (receiver as (ToggleableState) -> Unit)(captured as ToggleableState)
            Unit
        }
        15 -> {
            val shoppingLists = receiver as List<Any>
            val pickerArgs = captured as PickerArgs
            val viewState = state as PickerViewState
            // Stores the loaded lists as a success result, resets confirmation to idle and
            // replaces the picker arguments, all in one copy.
            viewState.copy(
                shoppingLists = SuccessResult(shoppingLists),
                confirmationState = IdleState,
                pickerArgs = pickerArgs
            )
        }
        16 -> {
            val selectedSortType = receiver as AppAction
            val sortTypes = captured as List<Any>
            val viewState = state as MyReviewListViewState
            // Replaces only the unreviewed sort selection and the list of sort types. All other
            // fields of the review list state stay as they were.
            viewState.copy(
                unreviewedSelectedSortType = selectedSortType,
                unreviewedSortTypes = sortTypes
            )
        }
        17 -> {
            val repository = receiver as OrderRepository
            val vm = captured as OrdersViewModel
            // The argument flow, repository and view model go into a new ActionFlowLambda, which
            // is returned without being run.
            ActionFlowLambda(state as Flow<Any?>, repository, vm, 19)
        }
        18 -> {
            val vm = receiver as DiscussionPostViewModel
            val post = captured as PostDataHolder
            ActionFlowLambda(state as Flow<Any?>, vm, post, 21)
        }
        19 -> {
            val header = receiver as FeedbackSectionHeader?
            val cb = captured as ((FeedbackSectionSwitchItem) -> Unit)?
            val switchItem = header?.switchItem
            // Nothing is called when the header, its switch item or the callback is null.
            if (switchItem != null && cb != null) {
                cb(switchItem)
            }
            Unit
        }
        20 -> {
            val createdWithoutChannel = receiver as NotificationResource
            val publisher = captured as NotificationPublisher
            val prefix = state as String
            // Builds a text that starts with the given prefix. Before Oreo the text only notes
            // that no channels are needed. From Oreo on, it reports the notification's title and
            // text, every registered channel id joined with ";", and the changed flag.
            if (BuildChecks.isBeforeOreo()) {
                """
                    $prefix
                    Pre-oreo; no channels needed.
                    """.trimIndent()
            } else {
                val title = createdWithoutChannel.title
                val text = createdWithoutChannel.text
                val channels = publisher.notificationChannels.joinToString(";") { it.id }
                // The flag is the result of hasChannelsChanged, so it reads true when that call
                // reports a change.
                val channelsUpdated = publisher.hasChannelsChanged()
                """
                    $prefix
                    Notification {title: $title; text: $text} has been created with channelId as null.
                    Registered channels: $channels.
                    Channels updated: $channelsUpdated
                    """.trimIndent()
            }
        }
        21 -> {
            val model = receiver as PaymentResultHolder
            val bridge = captured as StateStore
            val navCommand = state as SideEffect
            // The payment result is set to CANCELED before navigating. Anything reading the holder
            // after the navigation therefore sees the cancellation.
            model.setPaymentResult(PaymentResultStatus.CANCELED)
            // The true flag in NavCommandWithFinish goes with the side effect, which is wrapped
            // and dispatched as a web navigation intent.
            bridge.dispatch(WebIntent.OnNavigation(NavCommandWithFinish(navCommand, true)))
            Unit
        }
        22 -> {
            val host = receiver as MelmeTecViewModel
            val model = captured as Attachments
            val viewState = state as MelmeTecViewState
            viewState.copy(
                itemsState = ResultExtensions.map(viewState.itemsState, AttachmentUpdater(host, model, 1))
            )
        }
        23 -> {
            val items = receiver as MelmeTecItems?
            val defaultError = captured as LocalizedText
            val viewState = state as MelmeTecViewState
            // Both branches attach the same error message event. Non-null items also replace
            // itemsState with a success result, while null items leave itemsState unchanged.
            if (items != null) {
                viewState.copy(
                    itemsState = SuccessResult(items),
                    message = OneShotEvent(ErrorEventMessage(defaultError, null))
                )
            } else {
                viewState.copy(message = OneShotEvent(ErrorEventMessage(defaultError, null)))
            }
        }
        24 -> {
            val ce = receiver as CostEstimate?
            val fde = captured as FreeDeliveryForIssuerError?
            val viewState = state as NewPaymentCardViewState
            val currentEstimate = viewState.costEstimate
            val secondary = viewState.secondaryButtonInfo
            // The amount comes from the new estimate's final amount, falling back to the current
            // estimate's original amount. For example, a null new estimate and a current original
            // amount of 100 give a title of 100. If both are null, the button keeps its old title.
            val primaryAmount = ce?.finalAmount ?: currentEstimate?.originalAmount
            val btns = viewState.primaryButtonInfo.copy(
                visible = fde == null,
                title = if (primaryAmount != null) {
                    LocalizedText.of(primaryAmount)
                } else {
                    viewState.primaryButtonInfo.title
                }
            )
            // Computed the same way as the primary amount, so both buttons show the same figure.
            val secondaryAmount = ce?.finalAmount ?: currentEstimate?.originalAmount
            // The secondary button only shows an amount when it already has a title.
            val btns2 = secondary.copy(
                visible = fde == null && secondary.title != null,
                title = if (secondaryAmount != null && secondary.title != null) {
                    LocalizedText.of(secondaryAmount)
                } else {
                    secondary.title
                }
            )
            val form = viewState.cardState
            viewState.copy(
                cardState = form.copy(
                    cardNumber = form.cardNumber.copy(
                        state = if (fde != null) {
                            ValidationState.Invalid(CardPaymentStrings.issuerError)
                        } else {
                            viewState.cardState.cardNumber.state
                        }
                    )
                ),
                interactionEnabled = true,
                primaryButtonInfo = btns,
                secondaryButtonInfo = btns2,
                costEstimate = ce,
                freeDeliveryError = fde,
                validatingCard = false
            )
        }
        25 -> {
            val self = receiver as NewPaymentCardViewModel
            val cardInfo = captured as ParsedCardInfo
            val viewState = state as NewPaymentCardViewState
            // The parsed card is dispatched as an intent before the copy is built, so the intent
            // is sent even though the returned state is still to be applied.
            self.dispatch(NewPaymentCardIntent.OnCardParsed(cardInfo))
            val form = viewState.cardState
            viewState.copy(
                cardState = form.copy(
                    cardNumber = form.cardNumber.copy(value = cardInfo.number),
                    expiryDate = form.expiryDate.copy(value = cardInfo.expiryDate),
                    securityCode = form.securityCode.copy(value = cardInfo.securityCode)
                ),
                progressDialogVisible = false,
                scanningCard = false
            )
        }
        26 -> {
            val node = receiver as OffsetNode
            val placeable = captured as Placeable
            // The placement scope is also a Density, which lets roundToPx turn the node's Dp
            // offsets into whole pixels.
            with(state as Placeable.PlacementScope) {
                // placeRelative mirrors the horizontal offset in right-to-left layouts, while
                // place always uses it as given.
                if (node.rtlAware) {
                    placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx())
                } else {
                    placeable.place(node.x.roundToPx(), node.y.roundToPx())
                }
            }
            Unit
        }
        27 -> {
            val node = receiver as OffsetPxNode
            val placeable = captured as Placeable
            with(state as Placeable.PlacementScope) {
                // The offset comes from the node and is read inside the placement scope on each
                // placement. The WithLayer variants place the child on a graphics layer.
                val offset = node.offset(this)
                if (node.rtlAware) {
                    placeable.placeRelativeWithLayer(offset.x, offset.y)
                } else {
                    placeable.placeWithLayer(offset.x, offset.y)
                }
            }
            Unit
        }
        28 -> {
            val self = receiver as CountrySettingsViewModel
            val se = captured as CountryEvent
            val viewState = state as CountryViewState
            // The state holder is overwritten with a wrapped Unit before the new view state is
            // returned.
            self.stateHolder.value = MarkerWrapper(Unit)
            viewState.copy(
                progressDialogVisible = false,
                sideEffect = (se as SideEffectEvent).sideEffect
            )
        }
        else -> {
            // Every switchId above 28, or below 0, ends up here and expects a
            // DynamicFormViewModel, a router and a flow.
            val vm = receiver as DynamicFormViewModel
            val router = captured as WebNavigationRouter
            ActionFlowLambda(state as Flow<Any?>, vm, router, 22)
        }
    }
}
