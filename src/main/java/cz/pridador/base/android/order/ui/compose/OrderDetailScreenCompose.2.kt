package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import button.ButtonConfig
import button.ButtonStyle
import components.IconText
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo
import dimens.VerticalSpacer
import dimens.textSize
import app.resources2.DrawableResources
import app.navigation.compose.InfoCard
import strings.localizedString
import app.orders.texts.OrderTexts
import theme.LocalColorTheme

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

@Composable
private fun SplitOrder(info: SplitOrderInfo, onClick: () -> Unit) {
    // Selection drives both the button style and the description colour below, so the two stay
    // consistent.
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
            LazyRow {
                // Items are passed with a null key, so rows are tracked by position only.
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

@Composable
private fun SplitOrders(list: List<SplitOrderInfo>?, onClick: (Any) -> Unit) {
    // A null or empty list returns before anything is composed, so no title or spacers appear when
    // there are no split orders.
    val orders = list?.takeIf { it.isNotEmpty() } ?: return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The 16 above and 20 below are fixed gaps around the block and add to the 8 dp spacing
        // between children.
        VerticalSpacer(16)
        IconText(
            text = localizedString(OrderTexts.splitOrdersTitle),
            icon = painterResource(DrawableResources.SplitOrders.resId),
            iconTint = LocalColorTheme.current.orange500,
            fontSize = textSize(14),
            fontWeight = FontWeight.i,
            color = LocalColorTheme.current.orange500,
        )
        orders.forEach { info ->
            key(info) {
                // The callback receives the order's own onClickAction rather than the
                // SplitOrderInfo, so the caller decides what the click does.
                SplitOrder(info) { onClick(info.onClickAction) }
            }
        }
        VerticalSpacer(20)
    }
}
