/*
 * Builds the order detail screen in Jetpack Compose: OrderDetail collects slices of the view
 * model's state flow for the toolbar title, the share action, the loading and refresh flags and an
 * overlay. OrderDetailContent turns the order state into an error view, a skeleton or the success
 * layout. ContentSuccess stacks the sections of the selected order part, and each user action
 * leaves the screen as an OrderDetailIntent sent through the dispatch callback. deliveryContent,
 * Description, Details and Document drive the Composer directly with groups, nodes and change
 * bitmasks, so their start and end calls must stay balanced. The suppressed visibility errors let
 * the file reach those Composer members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import app.cart.collect.runInComposer
import actions.tertiaryActionButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.BitmapImage
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import androidx.compose.runtime.Composer
import app.icons.OrderIcons
import app.navigation.compose.InfoCard
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.OrderCreatedDate
import app.order.ui2.PaymentComposables
import app.order.ui2.phaseColor
import app.orders.texts.OrderTexts
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.LocalColorTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ActionButton
import app.ui.components.ComposeWidgets
import app.ui.components.PhoneInputFields
import resources.StringResources
import spacing.VerticalSpacer
import app.ui2.FormattedTextUi
import app.ui2.SpacerComposable
import app.ui2.asPainter
import app.ui3.ColumnCalls
import app.ui3.RowCalls
import app.util.DrawableBitmaps
import button.ButtonConfig
import app.alza.button.ButtonSize
import card.AppCard
import carddefaults.appCardColors
import carddefaults.appCardShadow
import cards.AppCard
import cards.AppSurface
import cards.CardState
import cards.CardStyle
import cards.ClickableCardAction
import cards.InfoCard
import cards.NoCardAction
import collections.MapUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import components.ContactAddressCard
import spacing.HorizontalSpacer
import components.IconText
import components.SubtitleTextView
import components.TextContainer
import components.UrlImage
import components.asPainter
import components.rememberAnnotatedText
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo
import cz.pridador.base.api.order.api.model.data.WarrantyClaimMessageBanner
import cz.pridador.base.api.order.api.model.data.item.OrderDetailItemPhase
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.api.model.data.item.OrderItemService
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.action.OrderActionName
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailViewModel
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import dateformat.DateFormatter
import dimens.textSize
import errordata.errorViewData
import errorui.ErrorView
import extraicons.ExtraIcon
import app.cache.MappedFlow
import icons.AppIcon
import icons.RemoveCircleIcon
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import navigation.NavigationTarget
import order.CalloutSection
import order.PartialDeliveryInfo
import order.PickupDetails
import order.flow.OrderDetailViewState
import orderres.OrderRes
import resources.RawResources
import resources.TextResource
import resources.stringResource
import screen.AlzaPullRefresh
import screen.AlzaScreen
import screen.ScreenLoadingIndicator
import skeleton.skeleton
import strings.OrderStrings
import resources.localizedString
import text.resolve
import text.textOrNull
import theme.LocalSectionTheme
import app.theme.style.LocalTextTypography
import theme.LocalTheme
import toolbar.titleToolbar
import ui.asPainter
import ui.drawTextWithPainter
import viewstate.EmptyViewState
import viewstate.ErrorViewState
import viewstate.LoadingViewState
import viewstate.SuccessViewState
import androidx.compose.ui.materialize
import spacing.Spacers

/**
 * Shows a skeleton while the order loads: a rounded gray surface, a 260 by 20 dp placeholder bar,
 * and a card that fills the rest of the screen.
 */
@Composable
private fun ContentLoading() {
    Column(modifier = Modifier.fillMaxSize()) {
        // The content of the surface and of the card below is a lambda held as a field of a
        // singleton object, so the same instance is passed on every recomposition.
        AppSurface(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
            color = LocalSectionTheme.current.gray3,
            content = `ComposableSingletons$OrderDetailScreenComposeKt`.`lambda$193364999$orderUi_release`
        )
        // Padding comes before the size, so the 20 dp top gap and the 12 dp bottom gap sit outside
        // the 260 by 20 dp bar that skeleton() fills.
        Box(modifier = Modifier.padding(top = 20.dp, bottom = 12.dp).width(260.dp).height(20.dp).skeleton())
        // Inside the Column, fillMaxSize takes the full width and whatever height is left below
        // the bar. The card uses the theme's primary surface colour and a 0.3 dp shadow.
        AppCard(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(12.dp),
            colors = appCardColors(LocalSectionTheme.current.surface.primary),
            shadow = appCardShadow(0.3.dp),
            content = `ComposableSingletons$OrderDetailScreenComposeKt`.`lambda$275705473$orderUi_release`
        )
    }
}

/**
 * Lays out the loaded order as a column of sections. Most sections read data.selectedPart. The
 * function only forwards callbacks, and OrderDetailContent wires each one to a single intent.
 * Adding a section therefore means adding a parameter here and a matching argument in that call.
 */
@Composable
private fun ContentSuccess(
    data: OrderViewData,
    onPartSelect: (String) -> Unit,
    onDetailTap: (Any?) -> Unit,
    onInfoClick: () -> Unit,
    onSupportClick: () -> Unit,
    onBillingAddressClick: (Any?) -> Unit,
    onDeliveryAddressClick: (Any?) -> Unit,
    onPartsSelect: (Any?) -> Unit,
    onDetails: (Any?) -> Unit,
    onRemoveItem: () -> Unit,
    onReturnClick: () -> Unit,
    onPaymentClick: () -> Unit,
    onGoodsAction: (Any?) -> Unit,
    onGoodsDetail: (Any?) -> Unit,
    onMilestoneClick: () -> Unit,
    onShareClick: () -> Unit,
    onSplitAction: (Any?) -> Unit,
    onSplitDetail: (Any?) -> Unit,
    onChatClick: () -> Unit,
    onCallClick: () -> Unit,
    buttons: ButtonActions,
    onItemAction: (Any?) -> Unit,
    onItemDetail: (Any?) -> Unit,
    onManualAction: (Any?) -> Unit,
    onFooterClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Runs on every lifecycle start; nothing is done on stop.
    LifecycleStartEffect(null) {
        // The callback passed as onConfirmClick fires each time the lifecycle reaches started. It
        // is not triggered by a tap.
        onConfirmClick()
        // The block must return a stop-or-dispose result, which is built here from the effect
        // scope.
        OrderDetailScreenComposeContentSuccessLambdaInlinedOnStopOrDisposeClosure0x0x1(this)
    }
    // The order of calls here is the on-screen order, top to bottom. The 8 dp spacing applies only
    // between children that are actually emitted, so a section that returns early leaves no gap.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxSize()) {
        (data.slowApology)?.let { SlowApology(it) }
        // Parts renders only when the order has more than one part. A tap there reports the chosen
        // part through onPartsSelect.
        Parts(data.parts, onPartsSelect)
        // PackageDelivery returns early when the selected part's delivery notice is not visible.
        PackageDelivery(data.selectedPart.packageDelivery)
        // Arguments are passed by position, and Details names its parameters differently. The
        // order here therefore decides which callback reaches which slot, and it must be kept in
        // step with the signature of Details.
        Details(
            data,
            onDetails,
            onRemoveItem,
            onReturnClick,
            onPaymentClick,
            onPartSelect,
            buttons,
            onGoodsAction,
            onGoodsDetail,
            onMilestoneClick,
            onSplitAction,
            onShareClick,
            onItemDetail,
            onSplitDetail,
            onFooterClick
        )
        PurchasedGoods(
            data,
            onPartSelect,
            onDetailTap,
            onInfoClick,
            onItemDetail,
            onItemAction,
            onManualAction
        )
        // Delivery emits nothing when the selected part has no delivery name.
        Delivery(
            formatted = data.selectedPart,
            onSupportClick = onSupportClick,
            onPartSelect = onPartSelect
        )
        // Payment likewise emits nothing when the part has no payment name.
        Payment(data.selectedPart)
        // Price, like Particulars below, returns early for anonymous orders.
        Price(data)
        // The billing and delivery addresses share one card composable; only the address and the
        // callback differ.
        ContactAddressCard(data.selectedPart.billingAddress, onBillingAddressClick)
        ContactAddressCard(data.selectedPart.deliveryAddress, onDeliveryAddressClick)
        Particulars(data)
        // Customer support also returns early for anonymous orders, so for such orders the column
        // ends after the address cards.
        CustomerSupport(
            data = data,
            onChatClick = onChatClick,
            onCallClick = onCallClick
        )
    }
}

/**
 * Offers chat and phone contact for the order under a subtitle. Anonymous orders get neither
 * button.
 */
@Composable
private fun CustomerSupport(data: OrderViewData, onChatClick: () -> Unit, onCallClick: () -> Unit) {
    if (data.isAnonymousOrder) return
    Column {
        SubtitleTextView(stringResource(OrderStrings.customerSupportTitle))
        // The null-safe chain yields null when the call centre info, its helpdesk action or the
        // action's name is missing. The chat button appears only when textOrNull returns text.
        val helpline = textOrNull(data.callCenterInfo?.helpdeskAction?.name)
        helpline?.let { helpdeskText ->
            Button(
                onClick = onChatClick,
                style = ButtonStyle.TERTIARY,
                content = StartImage(ResIdImage(AppIcon.CHAT.resId), helpdeskText),
                size = ButtonSize.NORMAL,
                alignment = ButtonAlignment.START,
                testTag = "OrderChatButton"
            )
        }
        // The call button is always shown. Without call centre text, it falls back to the default
        // call centre string.
        Button(
            onClick = onCallClick,
            style = ButtonStyle.TERTIARY,
            content = StartImage(
                ResIdImage(cz.pridador.eshop.R.drawable.ic_phone),
                data.callCenterInfo?.text ?: stringResource(OrderStrings.callCenterDefaultText)
            ),
            size = ButtonSize.NORMAL,
            alignment = ButtonAlignment.START,
            testTag = "OrderCallButton"
        )
    }
}

/**
 * Shows the delivery method as an info card when the selected part names one. The card is
 * clickable only when deliveryHasAction is true; a tap then calls onSupportClick. Otherwise
 * NoCardAction attaches no action.
 */
@Composable
private fun Delivery(formatted: OrderPartFormatted, onSupportClick: () -> Unit, onPartSelect: (String) -> Unit) {
    val deliveryName = formatted.deliveryName
    if (deliveryName != null) {
        InfoCard(
            action = if (formatted.deliveryHasAction) ClickableCardAction(onSupportClick) else NoCardAction,
            testTag = "OrderDeliveryCard"
        ) {
            DeliveryCardContent(formatted, deliveryName, onPartSelect)
        }
    }
}

/**
 * Emits the delivery card body by calling the Composer directly. The outer row holds the delivery
 * image and a column. That column holds an inner row (formatted text plus an optional info icon)
 * and an optional change-delivery button below it. Each layout node opens with startReusableNode
 * and closes with endNode. Each conditional branch sits in a replace group with its own key, so
 * the branches never share remembered slots.
 */
private fun deliveryContent(
    formatted: OrderPartFormatted,
    text: TextFormat,
    onDeliveryAction: (AppAction) -> Unit,
    composer: Composer,
    changed: Int
) {
    // The first argument is true unless the low two bits of changed equal 2. Together with bit 0,
    // it lets shouldExecute decide between running the body and jumping to skipToGroupEnd.
    val skip = (changed and 3) != 2
    val groupKey = changed and 1
    val impl = composer as androidx.compose.runtime.Composer
    if (impl.shouldExecute(skip, groupKey)) {
        val spacing12 = 12f
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val padded = modifierCompanion.padding(spacing12.dp)
        val alignmentKey = androidx.compose.ui.Alignment.Companion.CenterVertically
        val spacing16 = 16f
        val rowMeasure = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing16.dp), alignmentKey, impl, 54)
        val compositionKeyLong = impl.compositeKeyHashCode
        // The composite key hash is a Long. XOR-ing its high and low 32 bits folds it into the Int
        // the node stores; for example, 0x0000000100000002 becomes 3.
        val compositionKey = (compositionKeyLong xor (compositionKeyLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        // materialize resolves composed modifiers against this composer before the result is set
        // on the node.
        val errorHandled = impl.materialize(padded)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // This opens the outer Row's node: createNode on first insertion, useNode on
        // recomposition. Its matching endNode is the last of the three at the end of the body.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        // The Updater writes the measure policy, the composition locals, the key hash and the
        // modifier into the node. reconcile runs the deactivated-node assertion on every pass, not
        // only when a value changes.
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMeasure, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocalMap)
        val boxedKey: Int = compositionKey
        val setCompositionKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxedKey, setCompositionKey)
        val initializer = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(initializer)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(errorHandled, setModifier)
        // The delivery image is drawn 36 dp square with no content description, as the first child
        // of the outer row.
        app.cart.collect.FoundationCalls.Image(runInComposer(impl) { asPainter(formatted.getDeliveryImg()) }, null, modifierCompanion.size(36f.dp), null, null,
            0.0f, null, impl, 440, 120)
        // A Column with top arrangement, start alignment and no modifier follows the image. Its
        // node is closed by the second of the three final endNode calls.
        val rowLayout = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
        val compositionKeyLong1 = impl.compositeKeyHashCode
        val compositionKey1 = (compositionKeyLong1 xor (compositionKeyLong1 ushr 32)).toInt()
        val localMap1 = impl.currentCompositionLocalMap
        val errorHandled1 = impl.materialize(modifierCompanion)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowLayout, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap1, setLocalMap)
        androidx.compose.runtime.Updater<Nothing>(impl).run { set(compositionKey1, setCompositionKey); reconcile(initializer) }
        androidx.compose.runtime.Updater<Nothing>(impl).set(errorHandled1, setModifier)
        // The inner Row again uses 12 dp padding and 16 dp spacing. Because it is nested in the
        // column, its text sits 12 dp further in than the outer row's content.
        val padded1 = modifierCompanion.padding(spacing12.dp)
        val rowMeasure1 = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing16.dp), alignmentKey, impl, 54)
        val compositionKeyLong2 = impl.compositeKeyHashCode
        val compositionKey2 = (compositionKeyLong2 xor (compositionKeyLong2 ushr 32)).toInt()
        val localMap2 = impl.currentCompositionLocalMap
        val errorHandled2 = impl.materialize(padded1)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMeasure1, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap2, setLocalMap)
        androidx.compose.runtime.Updater<Nothing>(impl).run { set(compositionKey2, setCompositionKey); reconcile(initializer) }
        androidx.compose.runtime.Updater<Nothing>(impl).set(errorHandled2, setModifier)
        // This repeats the check that Modifier.weight performs. The weight here is the constant 1,
        // so it never throws.
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill set to true makes the formatted text take whatever row width the
        // info icon leaves.
        val weight = androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
        val textStyle = impl.consume(androidx.compose.material3.LocalTextStyle) as androidx.compose.ui.text.TextStyle
        val accountThemeLocal = AccountTheme.colors
        // The text style copies the ambient LocalTextStyle and overrides only the colour (the
        // theme's brandPrimary) and the size (14 sp).
        FormattedTextUi.formattedText(text, weight,
            app.cart.collect.TextStyleCalls.copy(textStyle, (impl.consume(accountThemeLocal) as ColorTheme).getBrandPrimary_0d7_KjU(), 14.sp, null, null, 0L, 0,
                0L, null, null, 16777212), 0L, 0, 0, false, null, null, null, impl, 0, 1016)
        // The info icon, tinted gray3, appears only when the part's delivery has an action. The
        // else branch opens an empty group under its own key, so endReplaceGroup below closes a
        // group in both cases.
        if (formatted.getDeliveryHasAction()) {
            impl.startReplaceGroup(552437453)
            val iconPainter = runInComposer(impl) { androidx.compose.ui.res.painterResource(DrawableResources.icInfoFlat.getResId()) }
            val gray3 = (impl.consume(accountThemeLocal) as ColorTheme).getGray3_0d7_KjU()
            app.cart.collect.FoundationCalls.Image(iconPainter, null, null, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(gray3, 5), impl, 56, 60)
        } else {
            impl.startReplaceGroup(471783203)
        }
        impl.endReplaceGroup()
        impl.endNode()
        // The change-delivery button sits in the column under the text row. It needs both a change
        // action and a name on that action; if either is missing, nothing is emitted.
        val onChangeDeliveryActionClick = formatted.getOnChangeDeliveryActionClick()
        if (onChangeDeliveryActionClick == null) {
            impl.startReplaceGroup(1728961798)
        } else {
            impl.startReplaceGroup(1728961799)
            val name = onChangeDeliveryActionClick.getName()
            if (name == null) {
                impl.startReplaceGroup(-939712993)
            } else {
                impl.startReplaceGroup(-939712992)
                // The click lambda is remembered. It is rebuilt only when onDeliveryAction or the
                // action object changes, or on first composition when the slot still reads
                // Composer.Empty.
                val changedAction = impl.changed(onDeliveryAction) or impl.changed(onChangeDeliveryActionClick)
                var action = impl.rememberedValue()
                if (changedAction || action == androidx.compose.runtime.Composer.Empty) {
                    action = { deliveryActionHandler(onDeliveryAction, onChangeDeliveryActionClick) }
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                val style = ButtonStyle.SECONDARY
                val resIdImage = ResIdImage(DrawableResources.icChangeDelivery.getResId())
                runInComposer(impl) { Button(onClick = onClick, style = style, content = StartImage(resIdImage, name),
                    testTag = "OrderDetailChangeDeliveryButton") }
            }
            impl.endReplaceGroup()
        }
        // Closes the outer replace group. The inner row node was ended above; the column's node
        // and then the outer row's node are ended next, in reverse of their opening order.
        impl.endReplaceGroup()
        impl.endNode()
        impl.endNode()
    } else {
        // When the body is skipped, skipToGroupEnd keeps the previous output, and no node is
        // touched.
        impl.skipToGroupEnd()
    }
}

/**
 * Passes the change-delivery action to the handler. The remembered click lambda calls this
 * function, so the lambda captures only these two values.
 */
private fun deliveryActionHandler(onAction: (AppAction) -> Unit, action: AppAction) {
    onAction.invoke(action)
}

/**
 * Restart entry for the delivery card; it recomposes Delivery in the given composer.
 */
private fun deliveryContentRestart(
    formatted: OrderPartFormatted,
    onClick: () -> Unit,
    onDeliveryAction: (AppAction) -> Unit,
    changed: Int,
    composer: Composer,
    changedUpdate: Int
) {
    runInComposer(composer) { Delivery(formatted, onClick, onDeliveryAction) }
}

/**
 * Shows the part's status description as formatted text, in body1 regular with the theme's default
 * text colour, and passes onStatusAction along. Nothing renders when there is no description. The
 * function keeps its own restart group, so it can be recomposed on its own.
 */
private fun Description(formatted: OrderPartFormatted, onStatusAction: (AppAction) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1048427428)
    val changedBits: Int
    // Bits 1 and 2 carry what the caller knows about formatted. When they are 0, the composer
    // compares the value itself and records 4 for changed or 2 for same.
    if ((changed and 6) == 0) {
        changedBits = (if (impl.changed(formatted)) 4 else 2) or changed
    } else {
        changedBits = changed
    }
    var bits = changedBits
    // Bits 4 and 5 do the same for onStatusAction, using instance comparison: 32 for a new lambda,
    // 16 for the same one.
    if ((changed and 0x30) == 0) {
        bits = bits or (if (impl.changedInstance(onStatusAction)) 32 else 16)
    }
    // Masking with 0x13 keeps both parameter slots and bit 0; a result of 18 (16 plus 2) means
    // both inputs are unchanged and the call is not forced. Example: formatted unchanged (2) and a
    // new onStatusAction (32) give 34. Masked, that is 2, not 18, so the body runs.
    if (impl.shouldExecute((bits and 0x13) != 18, bits and 1)) {
        val statusDescription = formatted.getStatusDescription()
        if (statusDescription == null) {
            impl.startReplaceGroup(699471436)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(699471437)
            // The change bits of onStatusAction are shifted 18 places and masked, then forwarded
            // as formattedText's change flags.
            FormattedTextUi.formattedText(statusDescription, null,
                app.cart.collect.TextStyleCalls.copy((impl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).getBody1Regular(),
                    (impl.consume(AccountTheme.colors) as ColorTheme).getText().defaultColor(), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                0L, 0, 0, false, onStatusAction, null, null, impl, (bits shl 18) and 0x1c00000, 890)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup may return null. When it returns a scope, that scope re-runs Description
    // with the original arguments on invalidation.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ composer2: Composer, changed2: Int ->
            descriptionUpdate(formatted, onStatusAction, changed, composer2, changed2)
        })
    }
}

/**
 * Restart entry: OR-ing in bit 0 forces the body to run, and updateChangedFlags adjusts the stored
 * flags for the new pass.
 */
private fun descriptionUpdate(formatted: OrderPartFormatted, onStatusAction: (AppAction) -> Unit, changed: Int, composer: Composer, changedUpdate: Int) {
    Description(formatted, onStatusAction, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
}

/**
 * Wraps the selected part's status, payment, refund, action, document and milestone sections in a
 * card with a 12 dp rounded shape and the header background colour. It tracks changes for all
 * fifteen value parameters across two Int flag words. changed holds ten three-bit slots, and
 * changed1 holds the remaining five.
 */
private fun Details(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onTransferAction: (AppAction) -> Unit,
    actions: ButtonActions,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onChristmasAction: () -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundAction: () -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    var changedBits = changed
    var changedBits1 = changed1
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(724386093)
    if ((changed and 6) == 0) {
        changedBits = (if (impl.changed(data)) 4 else 2) or changed
    }
    val sixteen = 16
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onDescriptionAction)) 32 else 16)
    }
    val oneTwentyEight = 128
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onPaymentAction)) 256 else 128)
    }
    val oneK = 1024
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onCopyAction)) 2048 else 1024)
    }
    val eightK = 8192
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onCopyAmountAction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onTransferAction)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // For actions, bit 0x200000 chooses between value comparison (changed) and identity
        // comparison (changedInstance). Either way, 1048576 marks the value as changed and 524288
        // as the same.
        changedBits = changedBits or (if ((changed and 0x200000) == 0) (if (impl.changed(actions)) 1048576 else 524288) else (if (impl.changedInstance(actions)) 1048576 else 524288))
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onRefundFirst)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onRefundSecond)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changedBits = changedBits or (if (impl.changedInstance(onChristmasAction)) 536870912 else 268435456)
    }
    // changed1 reuses the same slot layout from its lowest bits upward, starting with
    // onRefundThird.
    if ((changed1 and 6) == 0) {
        changedBits1 = changed1 or (if (impl.changedInstance(onRefundThird)) 4 else 2)
    }
    if ((changed1 and 0x30) == 0) {
        changedBits1 = changedBits1 or (if (impl.changedInstance(onRefundAction)) 32 else sixteen)
    }
    if ((changed1 and 0x180) == 0) {
        changedBits1 = changedBits1 or (if (impl.changedInstance(onRefundFourth)) 256 else oneTwentyEight)
    }
    if ((changed1 and 0xc00) == 0) {
        changedBits1 = changedBits1 or (if (impl.changedInstance(onDocumentAction)) 2048 else oneK)
    }
    val bits1 = if ((changed1 and 0x6000) == 0) changedBits1 or (if (impl.changedInstance(onMilestoneAction)) 16384 else eightK) else changedBits1
    // The body runs unless every slot reads "same" and bit 0 is clear. 306783378 is the sum of the
    // ten "same" values: 2, 16, 128, 1024, 8192, 65536, 524288, 4194304, 33554432 and 268435456.
    // 9362 is 2+16+128+1024+8192, the same sum for the five slots in changed1.
    if (impl.shouldExecute((changedBits and 0x12492493) != 306783378 || (bits1 and 0x2493) != 9362, changedBits and 1)) {
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12))
        // composableLambda keeps the content under a fixed key, so the same lambda object is
        // reused across recompositions. The lambda forwards the callbacks, actions, data and the
        // column scope to detailsCard.
        me1.a_2.J(wk.c_2.b(androidx.compose.ui.Modifier.Companion), shape,
            j9.f_2.m((impl.consume(AccountTheme.colors) as ColorTheme).headers().background(), 0L, impl, 0, 14), null, null,
            androidx.compose.runtime.internal.composableLambda(impl,
                -1015141217, true, { card: androidx.compose.foundation.layout.ColumnScope, composer2: Composer, changed2: Int ->
                    detailsCard(data, onRefundFourth, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onRefundAction, onChristmasAction, onRefundThird, onRefundFirst, onRefundSecond, onTransferAction, actions, onDocumentAction, onMilestoneAction, card, composer2, changed2)
                }),
            impl, 196614, 24)
    } else {
        impl.skipToGroupEnd()
    }
    // Same restart pattern as in Description: if a scope is returned, it re-enters through
    // detailsUpdate with the original flags.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ composer2: Composer, changed2: Int ->
            detailsUpdate(data, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onTransferAction, actions, onRefundFirst, onRefundSecond, onChristmasAction, onRefundThird, onRefundAction,
                onRefundFourth, onDocumentAction, onMilestoneAction, changed, changed1, composer2, changed2)
        })
    }
}

/**
 * Passes the phase colour of the selected part to BoxWithStripe, with detailsBoxContent as its
 * content.
 */
private fun detailsCard(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onTransferAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onChristmasAction: () -> Unit,
    onRefundAction: () -> Unit,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    actions: ButtonActions,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    card: androidx.compose.foundation.layout.ColumnScope,
    composer: Composer,
    changed: Int
) {
    // The body may be skipped only when changed masked with 0x11 equals 16. Any other combination
    // runs it.
    val skip = (changed and 0x11) != 16
    val groupKey = changed and 1
    val impl = composer as androidx.compose.runtime.Composer
    if (impl.shouldExecute(skip, groupKey)) {
        ComposeWidgets.BoxWithStripe(null, 0L, OrderComposablesKt2.phaseColor(data.getSelectedPart().getPhase(), impl), 0.0f,
            androidx.compose.runtime.internal.composableLambda(impl,
                -13709801, true, { boxScope: androidx.compose.foundation.layout.BoxScope, composer2: Composer, changed2: Int ->
                    detailsBoxContent(data, onDescriptionAction, onTransferAction, onPaymentAction, onCopyAction, onCopyAmountAction, onChristmasAction, onRefundAction, onRefundFirst, onRefundSecond, onRefundThird, onRefundFourth, actions, onDocumentAction, onMilestoneAction, boxScope, composer2, changed2)
                }),
            impl, 24576, 11)
    } else {
        impl.skipToGroupEnd()
    }
}

/**
 * Lays out the part's sections in a full-width column with 16 dp padding and 8 dp spacing. The
 * order is title, description, reservation, partial delivery, callout, pickup, transfer payment,
 * gift card, refund, action buttons, documents and milestones.
 */
private fun detailsBoxContent(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onTransferAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onChristmasAction: () -> Unit,
    onRefundAction: () -> Unit,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    actions: ButtonActions,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    boxScope: androidx.compose.foundation.layout.BoxScope,
    composer: Composer,
    changed: Int
) {
    val skip = (changed and 0x11) != 16
    val groupKey = changed and 1
    val impl = composer as androidx.compose.runtime.Composer
    if (impl.shouldExecute(skip, groupKey)) {
        val columnArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val rowPadded = androidx.compose.ui.Modifier.Companion.padding(16f.dp).fillMaxWidth(1.0f)
        val columnMeasure = ColumnCalls.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.Start, impl, 6)
        val compositionKeyLong = impl.compositeKeyHashCode
        val compositionKey = (compositionKeyLong xor (compositionKeyLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val errorHandled = impl.materialize(rowPadded)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositionKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(errorHandled, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        OrderComposablesKt2.TitleText(0, 1, data.getSelectedPart().getStatusTitle(), null, impl,
            data.getSelectedPart().getProgressVisible())
        Description(data.getSelectedPart(), onDescriptionAction, impl, 0)
        runInComposer(impl) { ReservedUntil(data.getSelectedPart().getReservedUntilText()) }
        val spacing2 = 2f
        val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
        // Each 2 dp spacer is itself a child of the column, so it adds to the 8 dp spacing. Two
        // neighbours separated by one spacer end up 8 + 2 + 8 = 18 dp apart.
        Spacers.VerticalSpacer(columnScope, spacing2, impl, 54)
        PartialDeliveryInfo(data.getSelectedPart().getPartialDeliveryPaymentInfo(), onDescriptionAction, impl, 0)
        Spacers.VerticalSpacer(columnScope, spacing2, impl, 54)
        CalloutSection(data.getSelectedPart().getCalloutInfo(), impl, 0)
        PickupDetails(null, data.getSelectedPart().getPickupInfo(), impl, 0, 1)
        // The transfer payment section gets the transfer callback plus the payment callback and
        // the two copy callbacks.
        PaymentComposables.TransferPayment(data.getSelectedPart().getTransferPayment(), onTransferAction, onPaymentAction, onCopyAction, onCopyAmountAction, impl, 0)
        ChristmasGiftCard(data.getSelectedPart().getShowGiftCard(), onChristmasAction, impl, 0)
        runInComposer(impl) { Refund(data.getSelectedPart().getRefund(), onRefundAction, onRefundFirst, onRefundSecond, onRefundThird, onRefundFourth) }
        // The action buttons receive the part's own order actions, the package delivery's actions
        // and the button callbacks. They also receive the button type of the transfer payment.
        ActionButtons(data.getSelectedPart().getOrderActions(),
            data.getSelectedPart().getPackageDelivery().getActions(), actions,
            data.getSelectedPart().getTransferPayment().getButtonType(), impl, 0)
        Spacers.VerticalSpacer(columnScope, spacing2, impl, 54)
        // The document click lambda is remembered against onDocumentAction, so Documents gets a
        // new instance only when that callback changes.
        val documents = data.getSelectedPart().getDocuments()
        val changedDoc = impl.changed(onDocumentAction)
        var action = impl.rememberedValue()
        if (changedDoc || action == androidx.compose.runtime.Composer.Empty) {
            action = { attachment: Attachment -> detailsAttachmentClick(onDocumentAction, attachment) }
            impl.updateRememberedValue(action)
        }
        // The remembered slot holds an untyped value, so it is cast back to the attachment
        // callback type it was stored as.
        runInComposer(impl) { Documents(documents, action as (Attachment) -> Unit) }
        Spacers.VerticalSpacer(columnScope, spacing2, impl, 54)
        runInComposer(impl) { Milestones(data.getSelectedPart().getMilestones(), onMilestoneAction) }
        // Closes the column node opened above; this must stay paired with the startReusableNode
        // call.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
}

/**
 * A click on an attachment whose self link carries no action does nothing. Otherwise that action
 * is forwarded.
 */
private fun detailsAttachmentClick(onAction: (AppAction) -> Unit, attachment: Attachment) {
    val action = attachment.getSelf().getAction()
    if (action == null) {
        return
    }
    onAction.invoke(action)
}

/**
 * Restart entry for Details. Only the first flag word gets bit 0 OR-ed in to force the run;
 * changed1 goes through updateChangedFlags as it is.
 */
private fun detailsUpdate(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onTransferAction: (AppAction) -> Unit,
    actions: ButtonActions,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onChristmasAction: () -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundAction: () -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    changed: Int,
    changed1: Int,
    composer: Composer,
    changedUpdate: Int
) {
    Details(data, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onTransferAction, actions,
        onRefundFirst, onRefundSecond, onChristmasAction, onRefundThird, onRefundAction, onRefundFourth, onDocumentAction,
        onMilestoneAction, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), androidx.compose.runtime.updateChangedFlags(changed1))
}

/**
 * Shows one attachment as underlined 14 sp text with a document icon; a tap runs onClick. Like
 * Description, it keeps its own restart group and change bits.
 */
private fun Document(attachment: Attachment, onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1914997488)
    val changedBits: Int
    if ((changed and 6) == 0) {
        changedBits = (if (impl.changed(attachment)) 4 else 2) or changed
    } else {
        changedBits = changed
    }
    var bits = changedBits
    if ((changed and 0x30) == 0) {
        bits = bits or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    if (impl.shouldExecute((bits and 0x13) != 18, bits and 1)) {
        val name = attachment.getName()
        val accountThemeLocal = AccountTheme.colors
        val blue500 = (impl.consume(accountThemeLocal) as ColorTheme).getBlue500_0d7_KjU()
        val fontSize = 14.sp
        val iconPainter = runInComposer(impl) { androidx.compose.ui.res.painterResource(DrawableResources.icDocument.getResId()) }
        val red500 = (impl.consume(accountThemeLocal) as ColorTheme).getRed500_0d7_KjU()
        // (bits and 0x70) == 32 means onClick was reported as changed, either by the caller or by
        // the comparison above. In that case the remembered click lambda is rebuilt.
        val changedClick = if ((bits and 0x70) == 32) 1 else 0
        var action = impl.rememberedValue()
        if (changedClick != 0 || action == androidx.compose.runtime.Composer.Empty) {
            action = { documentClick(onClick) }
            impl.updateRememberedValue(action)
        }
        val onTap = action as () -> Unit
        // The clickable modifier is passed as the first argument, together with the name, the icon
        // painter, red500, blue500, 14 sp and the underline decoration.
        drawTextWithPainter(
            androidx.compose.ui.Modifier.Companion.clickable(onClick = onTap), name, iconPainter, androidx.compose.ui.graphics.Color(red500), null, null, 0.0f,
            blue500, fontSize, null, 0L, androidx.compose.ui.text.style.TextDecoration.Underline, 0L, 0, false, 0, null, null, impl, 100663808, 3072, 2088560
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ composer2: Composer, changed2: Int ->
            documentUpdate(attachment, onClick, changed, composer2, changed2)
        })
    }
}

private fun documentClick(onClick: () -> Unit) {
    onClick.invoke()
}

/**
 * Restart entry for Document: bit 0 is OR-ed into the saved flags so the body runs again.
 */
private fun documentUpdate(attachment: Attachment, onClick: () -> Unit, changed: Int, composer: Composer, changedUpdate: Int) {
    Document(attachment, onClick, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
}

/**
 * Lists the attachments in order. Each row gets a fresh lambda bound to its attachment, and
 * passing 0 for changed makes Document compare its arguments itself. Because the lambda is a new
 * instance on every pass, every Document body runs again whenever Documents recomposes.
 */
@Composable
private fun Documents(
    documents: List<Attachment>,
    onDocumentClick: (Attachment) -> Unit,
) {
    for (attachment in documents) {
        Document(attachment, { onDocumentClick(attachment) }, currentComposer, 0)
    }
}

/**
 * Draws a headline row: a 20 dp badge icon on a blue rounded background, the resolved title in
 * bold 20 sp gray8 text, and an optional trailing icon. Items are 12 dp apart.
 */
@Composable
private fun Headline(
    title: TextResource,
    showTrailingIcon: Boolean,
) {
    Row(
        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background is applied before size and padding, so the blue rounded square fills the
        // full 20 dp while the icon is inset by 4 dp.
        Image(
            painter = painterResource(AppIcon.HEADLINE_BADGE.resId),
            contentDescription = null,
            modifier = Modifier
                .background(LocalColorTheme.current.blue500, RoundedCornerShape(6.dp))
                .size(20.dp)
                .padding(4.dp),
        )
        val text = stringResource(title)
        TextContainer(text) {
            Text(
                text = text,
                color = LocalColorTheme.current.gray8,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        if (showTrailingIcon) {
            Image(
                painter = painterResource(ExtraIcon.HEADLINE_TRAILING.resId),
                contentDescription = null,
            )
        }
    }
}

/**
 * Draws one timeline entry: the text and the formatted creation time, indented 24 dp, with a green
 * line on the left and a 16 dp point icon over it.
 */
@Composable
private fun Milestone(
    milestone: OrderPartMilestone,
    showLine: Boolean,
    hasNext: Boolean,
) {
    Box {
        // The modifiers run in order: 8 dp padding, then the border, then 16 dp padding. The line
        // is therefore drawn 8 dp from the left edge, the centre of the 16 dp point icon. Its top
        // is 4 dp when showLine is true and 0 otherwise. Its bottom is the full height while
        // another entry follows, and 4 dp for the last entry.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .leftBorder(
                    LocalColorTheme.current.green700,
                    if (showLine) 4.dp else 0.dp,
                    if (hasNext) null else 4.dp,
                )
                .padding(start = 16.dp),
        ) {
            Text(
                text = milestone.text,
                color = LocalColorTheme.current.text.primary,
            )
            // A new formatter using the device's default locale is built on every composition of
            // the entry.
            val dateFormatter = DateFormatter(Locale.getDefault())
            // createdDate is converted to a local date and time in the device's current time zone
            // before formatting.
            Text(
                text = dateFormatter.formatDateTime(
                    milestone.createdDate.toLocalDateTime(TimeZone.currentSystemDefault()),
                ),
                color = LocalColorTheme.current.text.secondary,
                style = LocalTextTypography.current.body2Regular,
            )
            // The 12 dp gap is added only when another entry follows. It stretches the column, so
            // the full-height line reaches the next entry.
            if (hasNext) {
                Spacer(Modifier.height(12.dp))
            }
        }
        // The point icon is drawn after the column, so it sits on top of the line. It is shifted 2
        // dp down from the top.
        Image(
            painter = painterResource(AppIcon.MILESTONE_POINT.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
        )
    }
}

/**
 * Shows a collapsible milestone list with a toggle button; an empty list renders nothing. The
 * expanded flag is held with rememberSaveable, so it survives configuration changes and
 * saved-state restoration. onToggleClick is called on every tap, whether the list opens or closes.
 */
@Composable
private fun Milestones(
    milestones: List<OrderPartMilestone>,
    onToggleClick: () -> Unit,
) {
    if (milestones.isEmpty()) return
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column {
        // Package-qualified to pick the plain overload instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                // showLine is true for every entry once there are at least two. hasNext is false
                // only for the last entry.
                milestones.forEachIndexed { index, milestone ->
                    Milestone(
                        milestone = milestone,
                        showLine = milestones.size > 1,
                        hasNext = index < milestones.lastIndex,
                    )
                }
            }
        }
        // The arrow icon points up while the list is expanded and down while it is collapsed; the
        // label text stays the same.
        Button(
            onClick = {
                onToggleClick()
                expanded = !expanded
            },
            style = ButtonStyle.FLAT_SECONDARY,
            content = StartImage(
                ResIdImage((if (expanded) DrawableResources.icArrowUp else DrawableResources.icArrowDown).resId),
                stringResource(OrderTexts.milestonesToggle),
            ),
            alignment = ButtonAlignment.START,
            testTag = "MilestonesButton",
        )
    }
}

/**
 * Alternative milestone list: only the first entry gets showLine, every entry except the last
 * continues the line, and an 8 dp spacer follows the last entry.
 */
@Composable
private fun MilestonesAnimatedContent(list: List<OrderPartMilestone>, scope: AnimatedVisibilityScope) {
    Column {
        list.forEachIndexed { index, milestone ->
            Milestone(milestone, index == 0, index < list.lastIndex)
            // Extra space below the last milestone
            if (index == list.lastIndex) {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Unlike the toggle inside Milestones, this calls function0 only when opening, then flips the
 * state. Example: from false, it calls function0 and the state becomes true; from true, the state
 * just becomes false.
 */
private fun MilestonesToggleAction(function0: () -> Unit, showMilestones: MutableState<Boolean>) {
    if (!showMilestones.value) {
        function0()
    }
    showMilestones.value = !showMilestones.value
}

/**
 * Entry screen: gets the view model and collects mapped slices of its state for the toolbar, the
 * loading flag, the refresh flag and the overlay. The animated overlay is stacked over the screen
 * in a full-size Box.
 */
@Composable
fun OrderDetail() {
    val viewModel: OrderViewModel = viewModel()
    // A bound reference to dispatch. The content callbacks and the refresh handler send intents
    // through it, while the toolbar callbacks call dispatch directly.
    val accept = viewModel::dispatch
    Box(Modifier.fillMaxSize()) {
        AlzaScreen(
            toolbar = {
                val title by remember {
                    // remember keeps one mapped flow per toolbar composition, so
                    // collectAsStateWithLifecycle keeps collecting the same flow and pauses while
                    // the lifecycle is below started. When the state has no title, the toolbar
                    // falls back to the default order detail string.
                    MappedFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x0x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                titleToolbar(title?.resolve() ?: stringResource(OrderRes.orderDetailTitle))
            },
            toolbarActions = {
                val orderViewData by remember {
                    // The mapped order data goes to ShareAppAction, which shows the share button
                    // only when the selected part has share text.
                    MappedFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x1x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                ShareAppAction(orderViewData, { viewModel.dispatch(OrderDetailIntent.OnShareStatusClicked) })
            },
            onToolbarBackClick = { viewModel.dispatch(OrderDetailIntent.OnToolbarArrowClicked) },
            content = { pullRefreshEnabledState ->
                // Not remembered: a new mapped flow is collected on each recomposition
                val isLoading by MappedFlow(
                    OrderDetailScreenComposeOrderDetailLambdaInlinedSliceAsStateClosure1x3x1(),
                    viewModel.state
                ).collectAsState()
                if (isLoading) {
                    // The loading indicator is drawn in addition to the refreshable content below,
                    // not in place of it.
                    ScreenLoadingIndicator()
                }
                val isRefreshing by remember {
                    // isRefreshing drives the pull-to-refresh indicator; pulling sends
                    // OnReloadInvoked through accept.
                    MappedFlow(OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x1(), viewModel.state)
                }.collectAsStateWithLifecycle()
                val scrollState = rememberScrollState()
                LaunchedEffect(Unit, OrderDetailScreenComposeOrderDetailClosure1x4x2x1x1(viewModel, scrollState))
                AlzaPullRefresh(
                    isRefreshing = isRefreshing,
                    onRefresh = { accept(OrderDetailIntent.OnReloadInvoked) },
                    enabled = pullRefreshEnabledState.value,
                    content = { OrderDetailContent(scrollState, viewModel, accept) },
                )
            },
        )
        // The overlay flag comes from its own mapped flow. The overlay is the Box's second child,
        // so it fades in and out centred over the whole screen.
        val isOverlayVisible by remember {
            MappedFlow({ state: OrderDetailViewState -> state.isOverlayVisible }, viewModel.state)
        }.collectAsStateWithLifecycle()
        AnimatedVisibility(
            isOverlayVisible,
            Modifier.align(Alignment.Center),
            fadeIn(),
            fadeOut(),
            content = { OrderDetailOverlay(viewModel) },
        )
    }
}

/**
 * A scrollable column that renders the split-order list, then whichever view matches the current
 * order state. ContentSuccess receives one remembered callback per action.
 */
@Composable
private fun OrderDetailContent(
    scrollState: ScrollState,
    viewModel: OrderDetailViewModel,
    onIntent: (OrderDetailIntent) -> Unit,
) {
    // verticalScroll is applied before the paddings, so the 12 dp side and bottom insets scroll
    // with the content. The scrollState passed in keeps the position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .testTag("OrderDetail"),
    ) {
        // collectAsState reads this flow without lifecycle awareness, unlike the toolbar flows,
        // which use collectAsStateWithLifecycle.
        val orderState = remember {
            MappedFlow(
                OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x1(),
                viewModel.state,
            )
        }.collectAsState().value
        val currentOrderState by rememberUpdatedState(orderState)
        // Refreshes an already loaded order every time the screen is started again.
        LifecycleStartEffect(null) {
            // The check reads the latest orderState through currentOrderState; since the key is
            // null the effect is not restarted when the state changes.
            if (currentOrderState is SuccessViewState) {
                onIntent(OrderDetailIntent.OnRefreshInvoked)
            }
            // As in ContentSuccess, the block's stop-or-dispose result is built from the effect
            // scope.
            OrderDetailScreenComposeOrderDetailLambdaInlinedOnStopOrDisposeClosure1x3x1x4x0x1x0x1(this)
        }
        // Split orders come from their own mapped flow, so SplitOrders renders in every order
        // state, including loading and error.
        val splitOrders = remember {
            MappedFlow(
                OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x2(),
                viewModel.state,
            )
        }.collectAsState().value
        // remember keyed on onIntent keeps the same handler instance until onIntent itself
        // changes. Every remembered callback below follows the same rule; the four lambdas written
        // inline are created anew on each composition.
        SplitOrders(splitOrders, remember(onIntent) { OrderDetailIntentHandler(onIntent, 6) })
        // EmptyViewState adds nothing, leaving only the split orders on screen.
        when (val state = orderState) {
            is EmptyViewState -> Unit
            is ErrorViewState -> ErrorView(
                Modifier.fillMaxSize(),
                errorViewData(
                    state.error,
                    null,
                    null,
                    remember(viewModel) { OrderDetailViewModelCallback(viewModel, 2) },
                ),
            )
            is LoadingViewState -> ContentLoading()
            is SuccessViewState -> ContentSuccess(
                state.data,
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 8) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 12) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 6) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 7) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 13) },
                { onIntent(OrderDetailIntent.OnDeliveryAddressClicked(it)) },
                { onIntent(OrderDetailIntent.OnOrderPartClicked(it)) },
                { onIntent(OrderDetailIntent.OnDownloadQrClicked(it)) },
                { onIntent(OrderDetailIntent.OnTransferDetailsShow) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 2) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 3) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 2) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 3) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 5) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 5) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 6) },
                remember(onIntent) { OrderDetailIntentCallback(onIntent, 7) },
                ButtonActions(
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 8) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 9) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 10) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 11) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 12) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 13) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 14) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 15) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 16) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 17) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 18) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 19) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 20) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 21) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 22) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 23) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 24) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 25) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 26) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 27) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 28) },
                    remember(onIntent) { OrderDetailIntentCallback(onIntent, 29) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 0) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 1) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 2) },
                    remember(onIntent) { OrderDetailIntentAction(onIntent, 3) },
                    remember(onIntent) { OrderDetailIntentHandler(onIntent, 7) },
                ),
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 9) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 10) },
                remember(onIntent) { OrderDetailIntentHandler(onIntent, 11) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 4) },
                remember(onIntent) { OrderDetailIntentAction(onIntent, 5) },
            )
        }
    }
}

/**
 * Each helper from here on sends one OrderDetailIntent through the given dispatch function and
 * returns Unit. Helpers that take an argument wrap it in the intent.
 */
private fun bankTransferDetailsCopy(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnBankTransferDetailsCopy)
    return Unit
}

private fun transferPaymentShow(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnTransferPaymentShow)
    return Unit
}

/**
 * The account text is placed in the intent as given, with no trimming or validation here.
 */
private fun refundAccountChanged(dispatch: (OrderDetailIntent) -> Unit, account: String): Unit {
    dispatch(OrderDetailIntent.OnRefundAccountChanged(account))
    return Unit
}

private fun refundBankCodeChanged(dispatch: (OrderDetailIntent) -> Unit, bankCode: String): Unit {
    dispatch(OrderDetailIntent.OnRefundBankCodeChanged(bankCode))
    return Unit
}

private fun refundClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnRefundClicked)
    return Unit
}

private fun christmasGiftClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnChristmasGiftClicked)
    return Unit
}

/**
 * The intent carries the whole list-of-accounts info that was tapped, not only the selected
 * account.
 */
private fun pickAccountClicked(dispatch: (OrderDetailIntent) -> Unit, bankAccounts: RefundAccountInfo.ListOfBankAccounts): Unit {
    dispatch(OrderDetailIntent.OnPickAccountClicked(bankAccounts))
    return Unit
}

/**
 * The document's action is sent unchanged inside OnDocumentClicked.
 */
private fun documentClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnDocumentClicked(action))
    return Unit
}

private fun textClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnTextClicked)
    return Unit
}

private fun callClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnCallClicked)
    return Unit
}

private fun qrPaymentClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnQrPaymentClicked)
    return Unit
}

private fun paymentClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnPaymentClicked)
    return Unit
}

private fun delayedPaymentClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnDelayedPaymentClicked)
    return Unit
}

private fun checkoutClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnCheckoutClicked)
    return Unit
}

private fun lockerCheckoutClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnLockerCheckoutClicked)
    return Unit
}

private fun restoreLockerCheckoutClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnRestoreLockerCheckoutClicked)
    return Unit
}

private fun orderSplitActionClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnOrderSplitActionClicked(action))
    return Unit
}

private fun verificationClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnVerificationClicked)
    return Unit
}

private fun reportDamagedDeliveryClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnReportDamagedDeliveryClicked)
    return Unit
}

private fun buyAgainClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnBuyAgainClicked)
    return Unit
}

private fun employeeDiscountClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnEmployeeDiscountClicked)
    return Unit
}

private fun printDocumentClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnPrintDocumentClicked)
    return Unit
}

private fun helpdeskClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnHelpdeskClicked)
    return Unit
}

private fun cancellationClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnCancellationClicked)
    return Unit
}

private fun dropCancellationClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnDropCancellationClicked)
    return Unit
}

private fun confirmDeliveryClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnConfirmDeliveryClicked)
    return Unit
}

private fun extendReservationClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnExtendReservationClicked)
    return Unit
}

/**
 * Unlike the helpers around it, this one takes the view model and calls its onIntent directly.
 */
private fun reloadInvoked(viewModel: OrderViewModel): Unit {
    viewModel.onIntent(OrderDetailIntent.OnReloadInvoked)
    return Unit
}

private fun checkoutTicketClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnCheckoutTicketClicked)
    return Unit
}

/**
 * Sends the same OnRefundClicked intent as refundClicked.
 */
private fun refundClickedFromSecond(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnRefundClicked)
    return Unit
}

/**
 * Sends the same OnChristmasGiftClicked intent as christmasGiftClicked.
 */
private fun christmasGiftClickedFromSecond(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnChristmasGiftClicked)
    return Unit
}

private fun sendHashClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnSendHashClicked)
    return Unit
}

private fun signInClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnSignInClicked)
    return Unit
}

private fun splitOrderClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnSplitOrderClicked)
    return Unit
}

private fun claimClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnClaimClicked)
    return Unit
}

private fun returnClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnReturnClicked)
    return Unit
}

private fun mapNavigationClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnMapNavigationClicked)
    return Unit
}

private fun courierTrackingClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnCourierTrackingClicked)
    return Unit
}

private fun actionClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnActionClicked(action))
    return Unit
}

/**
 * Sends the same OnActionClicked intent as actionClicked.
 */
private fun actionClickedFromSecond(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnActionClicked(action))
    return Unit
}

private fun addAdditionalServiceClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnAddAdditionalServiceClicked(action))
    return Unit
}

/**
 * Wraps the navigation target in OnNavigationClicked.
 */
private fun navigationClicked(dispatch: (OrderDetailIntent) -> Unit, target: NavigationTarget): Unit {
    dispatch(OrderDetailIntent.OnNavigationClicked(target))
    return Unit
}

private fun removeItemClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnRemoveItemClicked(action))
    return Unit
}

private fun milestonesExpandClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnMilestonesExpandClicked)
    return Unit
}

private fun refreshInvoked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnRefreshInvoked)
    return Unit
}

/**
 * The clicked product travels inside OnItemClicked.
 */
private fun itemClicked(dispatch: (OrderDetailIntent) -> Unit, product: OrderDetailProduct): Unit {
    dispatch(OrderDetailIntent.OnItemClicked(product))
    return Unit
}

private fun addProductsClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnAddProductsClicked)
    return Unit
}

private fun deliveryClicked(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnDeliveryClicked)
    return Unit
}

private fun billingAddressClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnBillingAddressClicked(action))
    return Unit
}

private fun visibleValue(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Plays the order Lottie animation from a raw resource, 240 dp square and centred in the enclosing
 * box. It also starts one effect that receives the haptic feedback, the view model and the
 * animation progress.
 */
@Composable
private fun animatedOrderDetailContent(viewModel: OrderViewModel, boxScope: BoxScope, animatedVisibilityScope: AnimatedVisibilityScope): Unit {
    val resId = RawResources.ORDER_ANIMATION.resId
    // The composition loads asynchronously. Until it is ready, stateValue returns null, and both
    // the progress animation and LottieAnimation receive null.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    val progress = animateLottieCompositionAsState(stateValue(compositionResult))
    val hapticFeedback = LocalHapticFeedback.current
    // Runs once while the animation is shown; reacts to its progress.
    LaunchedEffect(Unit, OrderDetailScreenComposeOrderDetailClosure1x5x1x1(hapticFeedback, viewModel, progress))
    // with(boxScope) is needed because align is defined only inside BoxScope.
    LottieAnimation(
        stateValue(compositionResult),
        modifier = with(boxScope) { Modifier.size(240.dp).align(Alignment.Center) },
    )
    return Unit
}

private fun stateValue(compositionResult: LottieCompositionResult): LottieComposition? {
    return compositionResult.value
}

/**
 * Shows the selected part's delivery notice as an orange icon and annotated 14 sp text in a yellow
 * box with a darker yellow 1 dp border.
 */
@Composable
private fun PackageDelivery(formatted: PackageDeliveryFormatted) {
    // Hidden deliveries render nothing.
    if (!formatted.isVisible) {
        return
    }
    val text = rememberAnnotatedText(stringResource(formatted.text))
    val textColor = LocalColorTheme.current.gray9
    val fontSize = 14.sp
    val icon = painterResource(DrawableResources.PACKAGE_DELIVERY.resId)
    val iconTint = LocalColorTheme.current.orange500
    val spacing = 12.dp
    val shape = Modifier.fillMaxWidth(1.0f)
    val background = LocalColorTheme.current.yellow100
    val cornerRadius = 4.dp
    // The background and the border share one 4 dp rounded shape, so their corners line up. The 12
    // dp padding comes after both, so it insets the content, not the box.
    IconText(
        shape
            .background(background, RoundedCornerShape(cornerRadius))
            .border(1.dp, LocalColorTheme.current.yellow700, RoundedCornerShape(cornerRadius))
            .padding(spacing),
        text,
        icon,
        iconTint,
        20.dp,
        spacing = spacing,
        color = textColor,
        fontSize = fontSize,
    )
}

/**
 * One selectable card per order part. The SELECTED style marks the part currently shown; a tap
 * runs onClick.
 */
@Composable
private fun Part(formatted: OrderPartFormatted, onClick: () -> Unit) {
    AppCard(
        Modifier.fillMaxWidth(1.0f),
        CardState(onClick, if (formatted.isSelected) CardStyle.SELECTED else CardStyle.DEFAULT),
        testTag = "OrderPartCard",
        content = OrderDetailContentLambda(5, formatted),
    )
}

/**
 * Card body: a 12 dp phase-coloured dot, the status title on one ellipsized line above the part
 * name, and up to two preview images at the end of the row.
 */
@Composable
private fun partContent(formatted: OrderPartFormatted) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val phaseColor = phaseColor(formatted.phase)
        // The dot is aligned to the top of the row instead of its vertical centre.
        Canvas(modifier = Modifier.size(12.dp).align(Alignment.Top)) {
            partCanvas(phaseColor, this)
        }
        SpacerComposable(12.dp)
        // Weight 1 gives the text column the space left by the dot and the previews, so a long
        // title is cut off rather than pushing the previews out.
        Column(modifier = Modifier.weight(1f, true)) {
            Text(
                text = formatted.statusTitle,
                color = LocalColorTheme.current.gray8,
                fontSize = 14.sp,
                fontWeight = FontWeight.i,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = formatted.partName,
                color = LocalColorTheme.current.gray5,
                fontSize = 12.sp,
            )
        }
        // take(2) runs before filterNotNull, so a null among the first two items is dropped
        // without bringing in the third. Example: [null, "a", "b"] shows only "a".
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // At most two preview items are shown
            for (s in formatted.previewItems.take(2).filterNotNull()) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = LocalColorTheme.current.cardColors.background,
                    ),
                ) {
                    partCardContent(s)
                }
            }
        }
    }
}

private fun partCanvas(color: Color, drawScope: DrawScope) {
    drawScope.drawCircle(color)
}

/**
 * A 24 dp box centres a 20 dp image, leaving a 2 dp margin on each side inside the preview card.
 */
@Composable
private fun partCardContent(s: String) {
    Box(modifier = Modifier.size(24.dp)) {
        Image(
            painter = asPainter(s),
            contentDescription = null,
            modifier = Modifier.size(20.dp).align(Alignment.Center),
        )
    }
}

/**
 * Shows the order creation date only for orders that are not anonymous and that have a date.
 */
@Composable
private fun Particulars(data: OrderViewData) {
    if (data.isAnonymousOrder) {
        return
    }
    val orderCreatedDate = data.orderCreatedDate
    if (orderCreatedDate != null) {
        OrderCreatedDate(orderCreatedDate)
    }
}

/**
 * Lists the order's parts as selectable cards only when there are at least two. With one part, the
 * whole block is absent, including the trailing 20 dp spacer.
 */
@Composable
private fun Parts(list: List<OrderPartFormatted>, onPartClick: (OrderPartFormatted) -> Unit) {
    if (list.size > 1) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = StringResources.text(OrderTexts.orderParts),
                color = LocalColorTheme.current.gray5,
                fontSize = 14.sp,
            )
            for (formatted in list) {
                // key on the part's self href ties each card's composition state to that part,
                // even if the list order changes.
                key(formatted.self.href) {
                    Part(formatted) { partSelected(onPartClick, formatted) }
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

private fun partSelected(onPartClick: (OrderPartFormatted) -> Unit, formatted: OrderPartFormatted) {
    onPartClick(formatted)
}

/**
 * The payment card appears only when the part names a payment method.
 */
@Composable
private fun Payment(formatted: OrderPartFormatted) {
    val paymentName = formatted.paymentName
    if (paymentName != null) {
        ActionButton(testTag = "OrderPaymentCard") {
            paymentContent(formatted, paymentName)
        }
    }
}

/**
 * A 36 dp payment image, a 16 dp gap, then the name in brandPrimary 14 sp, which takes the rest of
 * the row through weight.
 */
@Composable
private fun paymentContent(formatted: OrderPartFormatted, s: String) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = asPainter(formatted.paymentImg),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
        )
        SpacerComposable(16.dp)
        Text(
            text = s,
            modifier = Modifier.weight(1f, true),
            color = LocalColorTheme.current.brandPrimary,
            fontSize = 14.sp,
        )
    }
}

/**
 * Price summary for the selected part; anonymous orders show none of it.
 */
@Composable
private fun Price(data: OrderViewData) {
    if (data.isAnonymousOrder) {
        return
    }
    Column {
        val selectedPart = data.selectedPart
        // The discount row and its 10 dp gap appear together, and only when the discount is
        // visible.
        if (selectedPart.discount.isVisible) {
            PriceRow(
                StringResources.text(OrderTexts.priceDiscount),
                selectedPart.discount.priceDiscount,
                LocalColorTheme.current.priceColors.discount,
                testTag = "OrderPriceDiscount",
            )
            VerticalSpacer(10.dp)
        }
        // The row without VAT is always shown, in gray5, with extra styling passed by position.
        PriceRow(
            StringResources.text(OrderTexts.totalPriceWithoutVat),
            selectedPart.totalPriceWithoutVat,
            LocalColorTheme.current.gray5,
            FontWeight.h,
            LocalColorTheme.current.gray5,
            testTag = "OrderTotalPriceWithoutVat",
        )
        // A delayed payment adds the amount already paid, in green700 at 16 sp, before the amount
        // to pay.
        if (selectedPart.isDelayedPayment) {
            PriceRow(
                StringResources.text(OrderTexts.pricePaid),
                selectedPart.delayedPayment.pricePaid,
                LocalColorTheme.current.green700,
                fontSize = 16.sp,
                testTag = "OrderPricePaid",
            )
        }
        // The final label comes from the part itself, so its wording can differ between parts.
        PriceRow(
            StringResources.text(selectedPart.priceToPayLabel),
            selectedPart.priceToPayValue,
            LocalColorTheme.current.priceColors.toPay,
            fontSize = 16.sp,
            testTag = "OrderPriceToPay",
        )
    }
}

/**
 * Warranty claim banner row: a 20 dp icon and the message as formatted text in body1 gray8, 10 dp
 * apart. onWarrantyClaimBannerClick is passed on as onUrlClick.
 */
@Composable
private fun PurchasedItemWarrantyClaimBanner(
    banner: WarrantyClaimMessageBanner,
    horizontalPadding: Dp,
    onWarrantyClaimBannerClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(end = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = banner.icon.asPainter(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        FormattedTextUi(
            text = banner.message,
            style = LocalTextTypography.current.body1Regular.copy(
                color = LocalColorTheme.current.gray8,
            ),
            onUrlClick = onWarrantyClaimBannerClick,
        )
    }
}

/**
 * One service attached to a purchased item. A right-aligned 60 dp block holds a tinted service
 * icon and a 24 dp thumbnail. The name, status, count and price follow, 20 dp to the right.
 */
@Composable
private fun PurchasedRelatedItem(
    service: OrderItemService,
    horizontalPadding: Dp,
    navigator: ((AppAction) -> Unit)?,
) {
    Row(verticalAlignment = Alignment.Top) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp).width(60.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableResources.icService.resId),
                contentDescription = null,
                modifier = Modifier.padding(6.dp).size(12.dp),
                colorFilter = ColorFilter.tint(LocalColorTheme.current.text.secondary),
            )
            UrlImage(
                Modifier.size(24.dp),
                service.imageUrl,
                contentDescription = null,
            )
        }
        HorizontalSpacer(20.dp)
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = service.commodityName,
                    modifier = Modifier.weight(1f),
                    color = LocalColorTheme.current.foreground.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTextTypography.current.headline4Medium,
                )
                // The remove button is shown only for services that can be removed
                if (service.removeItemAction != null) {
                    // Modifier order matters: end padding, then a circular clip, then clickable,
                    // then 6 dp padding. The touch area is a circle 6 dp larger than the icon on
                    // each side, and the end padding of horizontalPadding minus 6 dp keeps the
                    // icon's visible edge at horizontalPadding. horizontalPadding must be at least
                    // 6 dp, because padding rejects negative values.
                    Icon(
                        imageVector = RemoveCircleIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = horizontalPadding - 6.dp)
                            .clip(CircleShape)
                            .clickable {
                                // A tap with no navigator does nothing. removeItemAction is read
                                // again at tap time; if it has become null, the tap also does
                                // nothing.
                                if (navigator != null) {
                                    val removeItemAction = service.removeItemAction ?: return@clickable
                                    navigator(removeItemAction)
                                }
                            }
                            .padding(6.dp)
                            .testTag("PurchasedGoodsRemoveServiceButton"),
                        tint = LocalColorTheme.current.text.secondary,
                    )
                }
            }
            // Status colour depends on the service phase
            val statusColor = when (service.phase) {
                1 -> LocalColorTheme.current.green500
                2 -> LocalColorTheme.current.orange700
                3 -> LocalColorTheme.current.red500
                // Phase 4 and any unlisted phase both fall back to gray5.
                4 -> LocalColorTheme.current.gray5
                else -> LocalColorTheme.current.gray5
            }
            Text(
                text = service.status,
                modifier = Modifier.padding(end = horizontalPadding),
                color = statusColor,
                maxLines = 1,
                style = LocalTextTypography.current.body1Regular,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The count is converted with toInt() and inserted as raw text into the localized
                // item-count pattern. The 52 dp start padding shifts it right within the row.
                Text(
                    text = localizedString(
                        LocalizedText.format(
                            OrderTexts.itemCount,
                            LocalizedText.raw(service.count.toInt().toString()),
                        ),
                    ),
                    modifier = Modifier.padding(vertical = 4.dp).padding(start = 52.dp),
                    color = LocalColorTheme.current.text.secondary,
                    style = LocalTextTypography.current.body1Medium,
                )
                Text(
                    text = service.price,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = LocalColorTheme.current.highlight.strong,
                    style = LocalTextTypography.current.headline4Medium,
                )
            }
        }
    }
}

/**
 * Shows the refund section only for an available refund. It shows the selected option and, when
 * confirm is visible, a button labelled with the option's name that calls onClick.
 */
@Composable
private fun Refund(
    data: RefundViewData?,
    onClick: () -> Unit,
    onFirst: (RefundAccountInfo) -> Unit,
    onSecond: (String) -> Unit,
    onThird: (String) -> Unit,
    onFourth: (AppAction) -> Unit,
) {
    // Only an available refund shows the option and its confirm button
    if (data !is RefundViewData.Available) return

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Callbacks are passed on by position. RefundOption's onFirst gets onFourth (more-info
        // actions), onSecond gets onFirst (the account-list tap), onThird gets onSecond (account
        // number edits), and onFourth gets onThird (bank code edits).
        RefundOption(
            data = data.selectedOption,
            onFirst = onFourth,
            onSecond = onFirst,
            onThird = onSecond,
            onFourth = onThird,
        )
        if (data.selectedOption.isConfirmVisible) {
            Button(
                modifier = Modifier.padding(top = 12.dp),
                onClick = onClick,
                content = StartImage(
                    ResIdImage(DrawableResources.icRefund.resId),
                    data.selectedOption.orderRefundOption.name,
                ),
                alignment = ButtonAlignment.START,
                testTag = "RefundOptionButton",
            )
        }
    }
}

/**
 * Renders one refund option: an optional promo label and info icon in a row, then account inputs
 * chosen by the account type.
 */
@Composable
private fun RefundOption(
    data: RefundViewData.OrderRefundOptionViewData,
    onFirst: (AppAction) -> Unit,
    onSecond: (RefundAccountInfo) -> Unit,
    onThird: (String) -> Unit,
    onFourth: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            data.orderRefundOption.promoLabel?.let { promoLabel ->
                Text(
                    text = promoLabel,
                    color = LocalTheme.current.green500,
                    fontSize = 12.sp,
                )
            }

            // The info icon appears only when the option has a more-info action. A tap passes that
            // action to onFirst.
            data.orderRefundOption.onMoreInfoClick?.let { onMoreInfoClick ->
                Image(
                    painter = painterResource(DrawableResources.icInfoFlat.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(4.dp)
                        .clickable {
                            onFirst(onMoreInfoClick)
                        },
                    colorFilter = ColorFilter.tint(LocalTheme.current.gray4),
                )
            }
        }

        // The two paddings stack: 8 dp at the top, then 8 dp all round. Content therefore starts
        // 16 dp down and 8 dp in from each side.
        val accountModifier = Modifier
            .padding(start = 0.dp, top = 8.dp)
            .padding(8.dp)

        // A bank account gets an editable number field, an optional 120 dp bank code field and the
        // description. A list of accounts shows the chosen account, which can be tapped to pick
        // another. Any other account type shows only a description, and only when it is not blank.
        when (val accountInfo = data.accountInfo) {
            is RefundAccountInfo.BankAccount -> Column(accountModifier) {
                PhoneInputFields(
                    text = accountInfo.accountNumber,
                    hint = accountInfo.accountNumberLabel,
                    isEnabled = true,
                    testTag = "OrderBankNumberField",
                    onValueChange = onThird,
                )

                if (accountInfo.bankCodeVisible) {
                    PhoneInputFields(
                        modifier = Modifier.width(120.dp),
                        text = accountInfo.bankCode,
                        hint = accountInfo.bankCodeLabel,
                        isEnabled = true,
                        testTag = "OrderBankCodeField",
                        onValueChange = onFourth,
                    )
                }

                // A missing description is passed as an empty string rather than skipped, unlike
                // in the fallback branch below.
                BankDescription(data.orderRefundOption.description ?: "")
            }

            is RefundAccountInfo.ListOfBankAccounts -> Column(accountModifier) {
                Text(
                    text = accountInfo.accountOptions.label ?: "",
                    color = LocalTheme.current.gray8,
                    fontSize = 14.sp,
                )

                VerticalSpacer(4.dp)

                // Only the label row is clickable. The arrow image below is a separate child of
                // the column, outside the row.
                Row(
                    Modifier.clickable {
                        onSecond(accountInfo)
                    },
                ) {
                    Text(
                        text = accountInfo.selectedBankAccount.label,
                        modifier = Modifier.weight(1f),
                        color = LocalTheme.current.green500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Image(
                    painter = painterResource(DrawableResources.icArrowDown.resId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(LocalTheme.current.gray5),
                )

                BankDescription(data.orderRefundOption.description ?: "")
            }

            else -> {
                val description = data.orderRefundOption.description ?: ""
                if (!description.isBlank()) {
                    Column(accountModifier) {
                        BankDescription(description)
                    }
                }
            }
        }
    }
}

/**
 * Shows the reservation text in the primary text colour, or nothing when it is null.
 */
@Composable
private fun ReservedUntil(reservedUntil: String?) {
    if (reservedUntil != null) {
        Text(
            text = reservedUntil,
            color = LocalTheme.current.text.primary,
        )
    }
}

@Composable
private fun ShareAppAction(
    viewData: OrderViewData?,
    listener: () -> Unit,
) {
    // The share button is shown only when the selected part has a share text
    if (viewData?.selectedPart?.statusShareText != null) {
        // A null viewData, or a view data with no selected part, also hides the button, because
        // the safe-call chain yields null.
        tertiaryActionButton(listener)
    }
}

@Composable
private fun SlowApology(apology: SlowApology) {
    // Both card callbacks do nothing here.
    InfoCard(
        modifier = Modifier.fillMaxWidth().testTag("SlowApology"),
        apology = apology,
        title = null,
        onClose = {},
        onActionClick = {},
    )
}

/**
 * A selectable card for one split order. Its description is blue500 when selected and gray9
 * otherwise, and it sits over a horizontal list of preview items.
 */
@Composable
private fun SplitOrder(info: SplitOrderInfo, onClick: () -> Unit) {
    val style = if (info.isSelected) ButtonStyle.SELECTED else ButtonStyle.DEFAULT
    ActionButton(
        modifier = Modifier.fillMaxWidth(),
        style = ButtonConfig(onClick, style),
        testTag = "OrderSplitCard",
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = info.orderDescription,
                fontSize = textSize(14),
                color = LocalColorTheme.current.let { theme ->
                    if (info.isSelected) theme.blue500 else theme.gray9
                },
                fontWeight = FontWeight.i,
            )
            // LazyRow composes only the preview items in view. No keys are given, so items are
            // identified by position.
            LazyRow {
                val previewItems = info.previewItems
                // Each preview item serves as its own content type.
                items(
                    count = previewItems.size,
                    key = null,
                    contentType = OrderDetailScreenComposeSplitOrderLambdaInlinedItemsDefaultClosure0x0x1x0x2(
                        { item: OrderItem -> item },
                        previewItems,
                    ),
                    itemContent = OrderDetailScreenComposeSplitOrderLambdaInlinedItemsDefaultClosure0x0x1x0x3(previewItems),
                )
            }
        }
    }
}

/**
 * A null list and an empty list both return early. Otherwise a column spaced 8 apart holds a 16
 * spacer, the orange title, the cards and a 20 spacer.
 */
@Composable
private fun SplitOrders(list: List<SplitOrderInfo>?, onClick: (Any) -> Unit) {
    val orders = list?.takeIf { it.isNotEmpty() } ?: return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VerticalSpacer(16)
        IconText(
            text = localizedString(OrderTexts.splitOrdersTitle),
            icon = painterResource(DrawableResources.SplitOrders.resId),
            iconTint = LocalColorTheme.current.orange500,
            fontSize = textSize(14),
            fontWeight = FontWeight.i,
            color = LocalColorTheme.current.orange500,
        )
        // key(info) ties each card to its info value. A tap sends that info's onClickAction to
        // onClick, not the info itself.
        orders.forEach { info ->
            key(info) {
                SplitOrder(info) { onClick(info.onClickAction) }
            }
        }
        VerticalSpacer(20)
    }
}

/**
 * Maps each order action name to a button style, click handler and icon. The extra app actions
 * become go-to entries inserted between mapNavigation and buyAgain: each uses the action's enabled
 * flag, its name (or an empty string), its secondary label and its app link. Each extra button
 * calls onExtraActionClicked with its own action. The function reads nothing from composition; the
 * theme is passed in for icon tints.
 */
private fun actionButtonMap(orderActionNames: OrderPartActionNames, extraActions: List<AppAction>, theme: ColorTheme, buttonActions: ButtonActions, transferPaymentType: TransferPaymentType?): Map<OrderActionName, ButtonSettings> {

    // mapOf keeps insertion order. If two keys are equal, the later value replaces the earlier one
    // but keeps the earlier position. The qrPayment icon uses a bitmap only when the payment type
    // is Pay and its app icon converts to a bitmap; otherwise it falls back to the mobile icon.
    // The finished map is wrapped by MapUtils.toImmutableMap.
    return MapUtils.toImmutableMap(mapOf ( 
            orderActionNames.checkout to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onCheckoutClicked,
            icon = ResIdImage(DrawableResources.icCheckout.resId),
    ),
            orderActionNames.lockerCheckout to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onLockerCheckoutClicked,
            icon = ResIdImage(DrawableResources.icLockOpen.resId),
    ),
            orderActionNames.restoreLockerCheckout to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onRestoreLockerCheckoutClicked,
            icon = ResIdImage(DrawableResources.icLockOpen.resId),
    ),
            orderActionNames.checkoutTicket to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onCheckoutTicketClicked,
            icon = ResIdImage(OrderIcons.icBarCode.resId),
    ),
            orderActionNames.courierTracking to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onCourierTrackingClicked,
            icon = ResIdImage(DrawableResources.icMobile.resId, theme.gray0),
    ),
            orderActionNames.qrPayment to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onQrPaymentClicked,
            icon = (transferPaymentType as? TransferPaymentType.Pay)?.appIcon?.let { DrawableBitmaps.toIntrinsicBitmap(it)?.asImageBitmap()?.let(::BitmapImage) } ?: ResIdImage(DrawableResources.icMobile.resId),
    ),
            orderActionNames.payment to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onPaymentClicked,
            icon = ResIdImage(DrawableResources.icOrders.resId),
    ),
            orderActionNames.delayedPayment to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onDelayedPaymentClicked,
            icon = ResIdImage(DrawableResources.icOrders.resId),
    ),
            orderActionNames.confirmDelivery to ButtonSettings(
            buttonStyle = ButtonStyle.PRIMARY,
            action = buttonActions::onConfirmDeliveryClicked,
            icon = ResIdImage(DrawableResources.icThumbUp.resId)
    ),

            orderActionNames.splitOrder to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onSplitOrderClicked,
            icon = ResIdImage(OrderIcons.icMinus.resId)
    ),
            orderActionNames.verification to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onVerificationClicked,
    ),
            orderActionNames.mapNavigation to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onMapNavigationClicked,
            icon = ResIdImage(DrawableResources.icLocation.resId),
    ),

            *extraActions.map { orderAction -> 
            OrderActionName(isGoto = true, isActive = orderAction.enabled, text = LocalizedText.fromString(orderAction.name ?: ""), secondaryText = orderAction.secondaryLabel, action = orderAction.appLink) to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = { buttonActions.onExtraActionClicked(orderAction) },
            icon = ResIdImage(OrderIcons.icInfoLink.resId, theme.blue500)
        )
            }.toTypedArray(),

            orderActionNames.buyAgain to ButtonSettings(
            buttonStyle = ButtonStyle.SECONDARY,
            action = buttonActions::onBuyAgainClicked,
            icon = ResIdImage(DrawableResources.icCart.resId),
            hasUnreadMessage = true,
    ),
            orderActionNames.reportDamagedDelivery to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onReportDamagedDeliveryClicked,
            icon = ResIdImage(DrawableResources.icWarningCircle.resId, theme.orange700)
    ),
            orderActionNames.claimOrder to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onClaimClicked,
            icon = ResIdImage(OrderIcons.icClaim.resId),
    ),
            orderActionNames.returnOrder to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onReturnClicked,
            icon = ResIdImage(DrawableResources.icRefreshInverse.resId, theme.orange700)
    ),
            orderActionNames.employeeDiscount to ButtonSettings(
            buttonStyle = ButtonStyle.SECONDARY,
            action = buttonActions::onEmployeeDiscountClicked,
            icon = ResIdImage(DrawableResources.icCoins.resId),
    ),
            orderActionNames.extendReservation to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onExtendReservationClicked,
            icon = ResIdImage(DrawableResources.icCalendar.resId, theme.blue500)
    ),
            orderActionNames.printDocument to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onPrintDocumentClicked,
            icon = ResIdImage(DrawableResources.icPdf.resId, theme.red700)
    ),
            orderActionNames.sendHash to ButtonSettings(
            buttonStyle = ButtonStyle.SECONDARY,
            action = buttonActions::onSendHashClicked,
            icon = null,
    ),
            orderActionNames.signIn to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onSignInClicked,
    ),
            orderActionNames.helpdesk to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onHelpdeskClicked,
            icon = ResIdImage(DrawableResources.icInfoFlat.resId, theme.blue500)
    ),
            orderActionNames.cancellation to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onCancellationClicked,
            icon = ResIdImage(DrawableResources.icError.resId, theme.red700)
    ),
            orderActionNames.dropCancellation to ButtonSettings(
            buttonStyle = ButtonStyle.TERTIARY,
            action = buttonActions::onDropCancellationClicked,
            icon = ResIdImage(DrawableResources.icError.resId, theme.red700)
    ),

    ))
}

/**
 * Reads LocalColorTheme, so it must be called from composition; UNKNOWN and CANCELLED share
 * gray5.
 */
@Composable
private fun getColor(phase: OrderDetailItemPhase): Color =
    when (phase) {
        OrderDetailItemPhase.UNKNOWN -> LocalColorTheme.current.gray5
        OrderDetailItemPhase.DONE -> LocalColorTheme.current.green500
        OrderDetailItemPhase.PROCESSING -> LocalColorTheme.current.orange700
        OrderDetailItemPhase.WAITING -> LocalColorTheme.current.red500
        OrderDetailItemPhase.CANCELLED -> LocalColorTheme.current.gray5
    }

// Draws a 2 px vertical line on the left edge, from [top] down to [bottom] or to the full height.
private fun Modifier.leftBorder(
    color: Color,
    top: Dp = 0.dp,
    bottom: Dp?,
): Modifier =
    drawWithContent {
        // The content is drawn first, so the line is painted over it.
        drawContent()
        drawLine(
            color = color,
            start = Offset(0f, top.toPx()),
            end = Offset(0f, bottom?.toPx() ?: size.height),
            strokeWidth = 2f,
        )
    }
