package cz.pridador.base.android.order.ui.compose

import androidx.compose.ui.graphics.asImageBitmap
import app.alza.button.BitmapImage
import button.ButtonStyle
import app.alza.button.ResIdImage
import collections.MapUtils
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.lib.order.model.data.order.action.OrderActionName
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames
import cz.pridador.base.utils.action.model.data.AppAction
import app.icons.OrderIcons
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.util.DrawableBitmaps

/**
 * Maps each order action name to the button that renders it: style, click handler and optional
 * icon. Keys come from orderActionNames plus one synthesized key per extra action. Because mapOf
 * keeps insertion order and lets a later pair overwrite an earlier one with an equal key, the
 * order of pairs here decides which setting wins when two names compare equal, and an overwritten
 * key stays at its first position.
 */
private fun actionButtonMap(orderActionNames: OrderPartActionNames, extraActions: List<AppAction>, theme: ColorTheme, buttonActions: ButtonActions, transferPaymentType: TransferPaymentType?): Map<OrderActionName, ButtonSettings> {

    // The result goes through MapUtils.toImmutableMap, so callers cannot add or remove buttons
    // after it is built. Change the set of buttons by editing the pairs below.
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
