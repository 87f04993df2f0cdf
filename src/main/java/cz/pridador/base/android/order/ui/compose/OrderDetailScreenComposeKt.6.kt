package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.ui2.OrderCreatedDate
import app.order.ui2.phaseColor
import app.orders.texts.OrderTexts
import app.theme.style.LocalColorTheme
import app.ui.components.ActionButton
import app.ui.dispatch.StringResources
import app.ui.layout.VerticalSpacer
import app.ui2.SpacerComposable
import app.ui2.asPainter
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted

@Composable
private fun partContent(formatted: OrderPartFormatted) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val phaseColor = phaseColor(formatted.phase)
        // The phase dot is pinned to the top of the row rather than centred, so it lines up with
        // the status title when the part name wraps.
        Canvas(modifier = Modifier.size(12.dp).align(Alignment.Top)) {
            partCanvas(phaseColor, this)
        }
        SpacerComposable(12.dp)
        // The column takes the remaining width, so long status titles ellipsize instead of pushing
        // the preview thumbnails off the row.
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
    // drawCircle with only a colour fills the whole 12dp canvas, centred, with radius equal to
    // half its smaller side.
    drawScope.drawCircle(color)
}

@Composable
private fun partCardContent(s: String) {
    // The 24dp box frames a 20dp icon, leaving a 2dp margin inside the card on every side.
    Box(modifier = Modifier.size(24.dp)) {
        Image(
            painter = asPainter(s),
            contentDescription = null,
            modifier = Modifier.size(20.dp).align(Alignment.Center),
        )
    }
}

@Composable
private fun Particulars(data: OrderViewData) {
    // Anonymous orders skip the created-date row entirely. A non-anonymous order with no created
    // date also renders nothing.
    if (data.isAnonymousOrder) {
        return
    }
    val orderCreatedDate = data.orderCreatedDate
    if (orderCreatedDate != null) {
        OrderCreatedDate(orderCreatedDate)
    }
}

@Composable
private fun Parts(list: List<OrderPartFormatted>, onPartClick: (OrderPartFormatted) -> Unit) {
    // The parts section, its header and the trailing 20dp spacer only appear when the order is
    // split into two or more parts. A single part shows nothing here.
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
                // Keying by the part's href keeps each Part's composition state attached to the
                // same order part when the list is reordered or items are added or removed.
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

@Composable
private fun Payment(formatted: OrderPartFormatted) {
    val paymentName = formatted.paymentName
    // The payment card is omitted when the part has no payment name, even if a payment image
    // exists.
    if (paymentName != null) {
        ActionButton(testTag = "OrderPaymentCard") {
            paymentContent(formatted, paymentName)
        }
    }
}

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

@Composable
private fun Price(data: OrderViewData) {
    // Anonymous orders show no price block at all, not even the amount to pay.
    if (data.isAnonymousOrder) {
        return
    }
    Column {
        val selectedPart = data.selectedPart
        // The discount row and its 10dp spacer appear or disappear together, so the gap never
        // shows without a discount.
        if (selectedPart.discount.isVisible) {
            PriceRow(
                StringResources.text(OrderTexts.priceDiscount),
                selectedPart.discount.priceDiscount,
                LocalColorTheme.current.priceColors.discount,
                testTag = "OrderPriceDiscount",
            )
            VerticalSpacer(10.dp)
        }
        PriceRow(
            StringResources.text(OrderTexts.totalPriceWithoutVat),
            selectedPart.totalPriceWithoutVat,
            LocalColorTheme.current.gray5,
            FontWeight.h,
            LocalColorTheme.current.gray5,
            testTag = "OrderTotalPriceWithoutVat",
        )
        // Delayed-payment parts add an already-paid row before the amount to pay.
        if (selectedPart.isDelayedPayment) {
            PriceRow(
                StringResources.text(OrderTexts.pricePaid),
                selectedPart.delayedPayment.pricePaid,
                LocalColorTheme.current.green700,
                fontSize = 16.sp,
                testTag = "OrderPricePaid",
            )
        }
        // The label comes from the part itself, so this final row's caption can vary while its
        // test tag stays constant.
        PriceRow(
            StringResources.text(selectedPart.priceToPayLabel),
            selectedPart.priceToPayValue,
            LocalColorTheme.current.priceColors.toPay,
            fontSize = 16.sp,
            testTag = "OrderPriceToPay",
        )
    }
}
