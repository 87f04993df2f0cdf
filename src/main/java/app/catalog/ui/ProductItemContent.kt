/*
 * Renders the optional blocks under a product list entry: a cashback badge, the first delivery
 * promo, a formatted description and a promo header. Each block is drawn only when its data is
 * present, and each is preceded by an 8 dp gap. A null item draws a fixed-size placeholder box
 * instead, so the row keeps its space while data is missing. All clicks go to callbacks passed in
 * by the caller, and the composable keeps no state of its own.
 */
package app.catalog.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.serialization.Cashback as CashbackSticker
import cz.pridador.base.api.catalog.api.model.data.Cashback
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import app.ui2.formattedText
import modifiers.placeholder
import spacing.VerticalSpacer
import io.CashbackItem
import io.DeliveryPromoView
import io.infoHeader
import app.theme.color.ColorTheme
import app.theme.style.ThemeTypographyKey

@Composable
fun ProductItem(
    item: ProductListItem?,
    discountClick: (ProductListItem) -> Unit,
    onDeliveryPromoClick: (DeliveryPromo) -> Unit,
    onUrlClick: (String) -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        if (item != null) {
            // Cashback info from the first Cashback sticker takes precedence. If there is no such
            // sticker, or it carries no info, a Cashback is built from item.cashback, with its
            // type and image taken from dialogParams.
            val cashbackSticker = item.product.stickers.filterIsInstance<CashbackSticker>().firstOrNull()
            val cashbackData = cashbackSticker?.cashbackInfo ?: item.cashback?.let {
                with(it) {
                    Cashback(
                        dialogParams.type,
                        discountPrice,
                        priceLabel,
                        dialogParams.imgUrl,
                        item.cashBackPromoAction,
                        code
                    )
                }
            }
            cashbackData?.let {
                Spacer(Modifier.height(8.dp))
                val dialogParams = item.cashback?.dialogParams
                // The badge is clickable only with a promo action, a conditions URL plus non-empty
                // conditions text, or a non-empty description URL. When the cashback comes from a
                // sticker and item.cashback is null, only the promo action can enable it.
                CashbackItem(
                    modifier = null,
                    cashback = it,
                    conditionsText = item.cashback?.dialogParams?.conditions,
                    onClick = if (item.cashBackPromoAction != null
                        || (dialogParams?.conditionsUrl != null && dialogParams.conditions.isNotEmpty())
                        || dialogParams?.descriptionUrl?.isNotEmpty() == true
                    ) {
                        { discountClick(item) }
                    } else null
                )
            }
            item.deliveryPromos?.let {
                // An empty promo list draws nothing, not even the spacer, and only the first promo
                // is ever shown.
                if (it.isNotEmpty()) {
                    VerticalSpacer(8.dp)
                    DeliveryPromoView(null, it.first(), onDeliveryPromoClick)
                }
            }

            item.description?.let {
                Spacer(Modifier.height(8.dp))
                // The description is capped at five lines with an ellipsis, and links inside it
                // are sent to onUrlClick.
                formattedText(
                    text = it,
                    style = ThemeTypographyKey.current.body2Regular.copy(color = ColorTheme.current.text.secondary),
                    maxLines = 5,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = {},
                    onUrlClick = onUrlClick
                )

            }

            item.promoText?.let {
                Spacer(Modifier.height(8.dp))
                infoHeader(it)
            }
        } else {
            // The placeholder is 120 dp tall, with 24 dp of top padding inside it.
            Box(Modifier
                .height(120.dp)
                .fillMaxWidth()
                .padding(top = 24.dp)
                .placeholder(true)
            )
        }
    }
}
