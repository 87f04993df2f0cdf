/*
 * Two composables for the order list. ActiveOrder hands an active order, its click callbacks and a
 * transfer payment type to ActiveOrderCard, tagging the card "OrderItem" for UI tests.
 * EmptyActiveOrders draws a placeholder card instead: a large info image beside a message and a
 * secondary button whose click runs onActionClick.
 */
@file:JvmName("OrderListScreenComposeKt")

package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.ui.components.ActionButton
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.utils.action.model.data.AppAction
import spacing.VerticalSpacer
import ordercomponents.ActiveOrderCard
import app.resources2.DrawableResources
import spacing.HorizontalSpacer
import theme.LocalTheme

/**
 * Holds no state and passes every argument straight on by position, so any added or reordered
 * ActiveOrderCard parameter must be matched here or callbacks of the same type would be silently
 * swapped.
 */
@Composable
fun ActiveOrder(
    active: Order.Active,
    onClick: (Order.Active) -> Unit,
    onPaymentClick: (Order.Active) -> Unit,
    onCheckoutClick: (Order.Active) -> Unit,
    onLockerCheckoutClick: (Order.Active) -> Unit,
    onRestoreLockerCheckoutClick: (Order.Active) -> Unit,
    onVerificationClick: (Order.Active) -> Unit,
    onMapNavigationClick: (Order.Active) -> Unit,
    onCourierTrackingClick: (Order.Active) -> Unit,
    onQrPaymentClick: (Order.Active) -> Unit,
    onNavigationClick: (Order.Active) -> Unit,
    type: TransferPaymentType
) {
    // The card takes the QR payment callback before the courier tracking one
    ActiveOrderCard(
        active, onClick, onPaymentClick, onCheckoutClick, onLockerCheckoutClick,
        onRestoreLockerCheckoutClick, onVerificationClick, onMapNavigationClick,
        onQrPaymentClick, onCourierTrackingClick, onNavigationClick, type,
        Modifier.testTag("OrderItem")
    )
}

/**
 * The action is read only for its name, which becomes the button label; a null name becomes an
 * empty label, and the click goes to onActionClick rather than to the action itself.
 */
@Composable
fun EmptyActiveOrders(action: AppAction, message: String, onActionClick: () -> Unit) {
    // The whole row is the content of one ActionButton, marked with the "OrderEmptyCard" content
    // type.
    ActionButton(
        content = {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description means accessibility services skip the image, and its
                // 92 by 106 dp size does not change with the text.
                Image(
                    painter = painterResource(DrawableResources.icInfoBig.resId),
                    contentDescription = null,
                    modifier = Modifier.width(92.dp).height(106.dp)
                )
                // Puts a 20 dp gap between the image and the text column.
                HorizontalSpacer(20.dp)
                Column {
                    // The colour comes from LocalTheme at composition time, so the message follows
                    // whichever theme is provided above this composable.
                    Text(
                        text = message,
                        color = LocalTheme.current.gray8,
                        fontSize = 14.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                    )
                    // Puts an 8 dp gap between the message and the button.
                    VerticalSpacer(8.dp)
                    // The test tag lets UI tests find and click the empty-state button.
                    Button(
                        onClick = onActionClick,
                        style = ButtonStyle.SECONDARY,
                        text = OnlyText(0, 30, action.name.orEmpty(), null),
                        testTag = "OrderEmptyButton"
                    )
                }
            }
        },
        contentType = "OrderEmptyCard"
    )
}
