package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import button.AppButton
import app.alza.button.ButtonAlignment
import button.ButtonContent
import button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import card.AppCard
import carddefaults.appCardColors
import carddefaults.appCardShadow
import cards.AppSurface
import cards.ClickableCardAction
import cards.InfoCard
import cards.NoCardAction
import components.ContactAddressCard
import components.SubtitleTextView
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import icons.AppIcon
import resources.stringResource
import skeleton.skeleton
import strings.OrderStrings
import text.textOrNull
import theme.LocalSectionTheme

@Composable
private fun ContentLoading() {
    Column(modifier = Modifier.fillMaxSize()) {
        AppSurface(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
            color = LocalSectionTheme.current.gray3,
            content = `ComposableSingletons$OrderDetailScreenComposeKt`.`lambda$193364999$orderUi_release`
        )
        // The skeleton placeholder is sized roughly like a section title, 260 by 20 dp, with the
        // same spacing used around titles.
        Box(modifier = Modifier.padding(top = 20.dp, bottom = 12.dp).width(260.dp).height(20.dp).skeleton())
        AppCard(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(12.dp),
            colors = appCardColors(LocalSectionTheme.current.surface.primary),
            shadow = appCardShadow(0.3.dp),
            content = `ComposableSingletons$OrderDetailScreenComposeKt`.`lambda$275705473$orderUi_release`
        )
    }
}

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
        // The confirm callback fires on each lifecycle start, so returning to the screen from the
        // background invokes it again, not only on first composition.
        onConfirmClick()
        // The effect block must end by returning an on-stop-or-dispose result; this closure is
        // that result and performs no work.
        OrderDetailScreenComposeContentSuccessLambdaInlinedOnStopOrDisposeClosure0x0x1(this)
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxSize()) {
        (data.slowApology)?.let { SlowApology(it) }
        Parts(data.parts, onPartsSelect)
        // Package delivery, delivery, payment and both addresses all read from the selected part,
        // so switching parts changes these sections while order-wide data stays fixed.
        PackageDelivery(data.selectedPart.packageDelivery)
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
        Delivery(
            formatted = data.selectedPart,
            onSupportClick = onSupportClick,
            onPartSelect = onPartSelect
        )
        Payment(data.selectedPart)
        Price(data)
        // Billing and delivery addresses use the same card component, told apart only by which
        // callback receives the click.
        ContactAddressCard(data.selectedPart.billingAddress, onBillingAddressClick)
        ContactAddressCard(data.selectedPart.deliveryAddress, onDeliveryAddressClick)
        Particulars(data)
        CustomerSupport(
            data = data,
            onChatClick = onChatClick,
            onCallClick = onCallClick
        )
    }
}

@Composable
private fun CustomerSupport(data: OrderViewData, onChatClick: () -> Unit, onCallClick: () -> Unit) {
    // Anonymous orders show no support section at all, neither chat nor call.
    if (data.isAnonymousOrder) return
    Column {
        SubtitleTextView(stringResource(OrderStrings.customerSupportTitle))
        // The chat button appears only when the helpdesk action has a name; a missing call-center
        // info or action yields null and hides it.
        val helpline = textOrNull(data.callCenterInfo?.helpdeskAction?.name)
        helpline?.let { helpdeskText ->
            AppButton(
                onClick = onChatClick,
                style = ButtonStyle.TERTIARY,
                content = ButtonContent(ResIdImage(AppIcon.CHAT.resId), helpdeskText),
                size = ButtonSize.NORMAL,
                alignment = ButtonAlignment.START,
                testTag = "OrderChatButton"
            )
        }
        // The call button is always shown for non-anonymous orders, falling back to the default
        // string when call-center info or its text is null.
        AppButton(
            onClick = onCallClick,
            style = ButtonStyle.TERTIARY,
            content = ButtonContent(
                ResIdImage(AppIcon.PHONE.resId),
                data.callCenterInfo?.text ?: stringResource(OrderStrings.callCenterDefaultText)
            ),
            size = ButtonSize.NORMAL,
            alignment = ButtonAlignment.START,
            testTag = "OrderCallButton"
        )
    }
}

@Composable
private fun Delivery(formatted: OrderPartFormatted, onSupportClick: () -> Unit, onPartSelect: (String) -> Unit) {
    val deliveryName = formatted.deliveryName
    // Without a delivery name the whole delivery card is omitted rather than shown empty.
    if (deliveryName != null) {
        InfoCard(
            action = if (formatted.deliveryHasAction) ClickableCardAction(onSupportClick) else NoCardAction,
            testTag = "OrderDeliveryCard"
        ) {
            DeliveryCardContent(formatted, deliveryName, onPartSelect)
        }
    }
}
