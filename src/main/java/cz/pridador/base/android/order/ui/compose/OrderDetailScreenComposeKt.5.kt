package cz.pridador.base.android.order.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cards.AppCard
import cards.CardState
import cards.CardStyle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import components.IconText
import components.rememberAnnotatedText
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.NavigationTarget
import app.resources2.DrawableResources
import resources.RawResources
import strings.resolveString
import theme.LocalThemeColors

/**
 * Each helper wraps one intent so a UI callback can forward it without building the intent inline;
 * all return Unit to fit callback signatures.
 */
private fun bankTransferDetailsCopy(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnBankTransferDetailsCopy)
    return Unit
}

private fun transferPaymentShow(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnTransferPaymentShow)
    return Unit
}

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

private fun pickAccountClicked(dispatch: (OrderDetailIntent) -> Unit, bankAccounts: RefundAccountInfo.ListOfBankAccounts): Unit {
    dispatch(OrderDetailIntent.OnPickAccountClicked(bankAccounts))
    return Unit
}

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
 * Unlike the other helpers this one goes straight to the view model rather than through a dispatch
 * function, so it works where no dispatcher has been built.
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
 * Sends the same intent as refundClicked; two entry points exist so separate call sites can each
 * hold their own reference, not because the behaviour differs.
 */
private fun refundClickedFromSecond(dispatch: (OrderDetailIntent) -> Unit): Unit {
    dispatch(OrderDetailIntent.OnRefundClicked)
    return Unit
}

/**
 * Same intent as christmasGiftClicked, kept separate for a second call site.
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
 * Same intent as actionClicked, kept separate for a second call site.
 */
private fun actionClickedFromSecond(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnActionClicked(action))
    return Unit
}

private fun addAdditionalServiceClicked(dispatch: (OrderDetailIntent) -> Unit, action: AppAction): Unit {
    dispatch(OrderDetailIntent.OnAddAdditionalServiceClicked(action))
    return Unit
}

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

/**
 * Reads the current value at call time, so a caller inside composition subscribes to later changes
 * of the flag.
 */
private fun visibleValue(state: State<Boolean>): Boolean {
    return state.value
}

@Composable
private fun animatedOrderDetailContent(viewModel: OrderViewModel, boxScope: BoxScope, animatedVisibilityScope: AnimatedVisibilityScope): Unit {
    // The composition loads asynchronously; until it is ready stateValue returns null and both the
    // animation and its progress have nothing to play.
    val resId = RawResources.ORDER_ANIMATION.resId
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // Progress is returned as State so readers observe it without this function recomposing on
    // every animation frame.
    val progress = animateLottieCompositionAsState(stateValue(compositionResult))
    val hapticFeedback = LocalHapticFeedback.current
    // Runs once while the animation is shown; reacts to its progress.
    LaunchedEffect(Unit, OrderDetailScreenComposeOrderDetailClosure1x5x1x1(hapticFeedback, viewModel, progress))
    // Passing the possibly null composition is deliberate: the animation draws nothing until
    // loading completes, then appears without extra branching here.
    LottieAnimation(
        stateValue(compositionResult),
        modifier = with(boxScope) { Modifier.size(240.dp).align(Alignment.Center) },
    )
    return Unit
}

/**
 * Null while the raw resource is still loading or if loading failed.
 */
private fun stateValue(compositionResult: LottieCompositionResult): LottieComposition? {
    return compositionResult.value
}

@Composable
private fun PackageDelivery(formatted: PackageDeliveryFormatted) {
    // Hidden deliveries render nothing.
    if (!formatted.isVisible) {
        return
    }
    // The resolved string is annotated and remembered so the styled text is not rebuilt on every
    // recomposition.
    val text = rememberAnnotatedText(resolveString(formatted.text))
    val textColor = LocalThemeColors.current.gray9
    val fontSize = 14.sp
    val icon = painterResource(DrawableResources.PACKAGE_DELIVERY.resId)
    val iconTint = LocalThemeColors.current.orange500
    val spacing = 12.dp
    // Despite its name this is the full-width base modifier; the shape itself comes from
    // RoundedCornerShape below.
    val shape = Modifier.fillMaxWidth(1.0f)
    val background = LocalThemeColors.current.yellow100
    val cornerRadius = 4.dp
    // Order of modifiers matters: background and border are drawn on the outer bounds first, then
    // padding insets the content, so the 12 dp spacing sits inside the yellow frame rather than
    // outside it.
    IconText(
        shape
            .background(background, RoundedCornerShape(cornerRadius))
            .border(1.dp, LocalThemeColors.current.yellow700, RoundedCornerShape(cornerRadius))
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
 * A part card toggles its style from isSelected; the click handler is supplied by the caller, so
 * selection state changes only when the caller updates the formatted model.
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
