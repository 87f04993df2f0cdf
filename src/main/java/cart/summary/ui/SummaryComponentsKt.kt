/*
 * Compose building blocks for a cart summary screen. The item, delivery and payment cards each
 * wrap a content composable in a full-width ContentCard with a fixed test tag. The footer renders
 * payment and price details from a SummaryFooter, and two small helpers draw an item number label
 * and a thumbnail with a count badge. Nothing here holds state. Every click is forwarded through
 * the callback parameters, so the caller decides what navigation or payment changes happen.
 */
package cart.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.FormattedTextUi
import spacing.HorizontalSpacer
import components.ItemThumbnail
import components.PaymentFeeRow
import components.cartPrices
import components.installmentPrices
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.InstallmentsOrderInformation
import cz.pridador.base.lib.cart.common.model.data.PaymentInfo
import cz.pridador.base.lib.cart.summary.model.data.SummaryFooter
import designsystem.BadgeStyle
import designsystem.CardAction
import designsystem.ContentCard
import designsystem.CountBadge
import designsystem.SectionDivider
import icons.AppIcon
import resources.localizedString
import navigation.reference.NavigationReference
import strings.SummaryStrings
import app.theme.style.LocalColorTheme

@Composable
fun cartItemCard(
    modifier: Modifier,
    item: CartItem,
    onItemClick: (CartItem) -> Unit,
) {
    ContentCard(
        modifier = modifier.fillMaxWidth(),
        action = CardAction({ onItemClick(item) }),
        testTag = "ProductCard",
    ) {
        CartItemContent(item)
    }
}

@Composable
fun summaryFooter(
    modifier: Modifier,
    summaryFooter: SummaryFooter,
    onInfoClick: (PaymentInfo) -> Unit,
    changePaymentMethod: () -> Unit,
    onNavigationClick: (NavigationReference) -> Unit,
) {
    // When visible is false nothing is emitted at all, including the spacers and divider, so the
    // footer takes no space.
    if (summaryFooter.visible) {
        val paymentInfo: PaymentInfo = summaryFooter.paymentInfo
        Column(modifier = modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            val mainText: String? = summaryFooter.paymentInfo.costEstimateInfoTexts?.feeDescriptionAmount
            val title: String? = summaryFooter.paymentInfo.costEstimateInfoTexts?.feeDescriptionTitle
            // A missing label becomes an empty string, while the fee amount and title are passed
            // on as nullable values.
            val changePaymentLabel: String = paymentInfo.changePaymentLabel ?: ""

            PaymentFeeRow(
                mainText,
                title,
                changePaymentLabel,
                onInfoClick = { onInfoClick(summaryFooter.paymentInfo) },
                onChangeClick = changePaymentMethod,
            )
            Spacer(Modifier.height(28.dp))

            // Installment details replace the plain price summary when present
            val installmentInfo: InstallmentsOrderInformation? = summaryFooter.installmentInfo
            // The choice depends only on installmentInfo being non-null. Prices are read from
            // summaryFooter.prices in both branches.
            if (installmentInfo != null) {
                // Navigation references raised inside the installment block go unchanged to
                // onNavigationClick.
                installmentPrices(
                    Modifier.fillMaxWidth(),
                    summaryFooter.prices.priceToPay,
                    summaryFooter.prices.discount,
                    installmentInfo.installmentsCount,
                    installmentInfo.installmentsFirstDate,
                    installmentInfo.installmentsAmount,
                    installmentInfo.installmentsServiceDownInformation,
                    null,
                ) { onNavigationClick(it) }
            } else {
                // Only the bare Modifier is passed here, so this call does not make the plain
                // price block full width as the installment branch does.
                cartPrices(Modifier, summaryFooter.prices)
            }

            Spacer(Modifier.height(40.dp))
            SectionDivider()
            Spacer(Modifier.height(20.dp))

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null list of terms leaves this column empty. Each term gets its own
                // FormattedTextUi, and its actions share the footer's navigation callback.
                summaryFooter.regulatoryAndOperationalTerms?.forEach { text ->
                    FormattedTextUi(
                        text = text,
                        onAction = onNavigationClick,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun itemNumberLabel(index: Int, modifier: Modifier) {
    Row(modifier) {
        Icon(
            painterResource(AppIcon.ITEM.resId),
            null,
            Modifier.size(20.dp),
            LocalColorTheme.current.text.primary,
        )
        HorizontalSpacer(8.dp)
        Text(
            text = localizedString(SummaryStrings.itemLabel) + " " + (index + 1),
            color = LocalColorTheme.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.i,
        )
    }
}

@Composable
fun deliveryInfoCard(
    modifier: Modifier, deliveryName: String, deliveryDate: String?, deliveryPrice: String,
    deliveryNote: String?, isFree: Boolean,
) {
    ContentCard(
        modifier = modifier.fillMaxWidth(),
        testTag = "DeliveryInfoCard",
    ) {
        // All delivery values, including the nullable date and note, are handed on unchanged; this
        // card adds only the frame and test tag.
        DeliveryInfoContent(deliveryName, deliveryDate, deliveryPrice, deliveryNote, isFree)
    }
}

@Composable
fun paymentInfoCard(
    paymentInfo: PaymentInfo, modifier: Modifier,
) {
    ContentCard(
        modifier = modifier.fillMaxWidth(),
        testTag = "CartSummaryPaymentCard",
    ) {
        PaymentInfoContent(paymentInfo)
    }
}

@Composable
fun labeledValueRow(index: Int, label: String, value: String, modifier: Modifier = Modifier) {
    // With imageSize at 40dp the box is 8 + 40 = 48dp wide and 4 * 2 + 40 = 48dp tall, giving 8dp
    // of extra room on each axis.
    val imageSize = 40.dp
    // Leaves room around the thumbnail for the count badge in the bottom-end corner
    Box(
        modifier = modifier.width(8.dp + imageSize).height(4.dp * 2 + imageSize),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // The thumbnail is centred vertically at the start edge, so the spare 8dp lies to its
        // right and 4dp lies above and below it.
        ItemThumbnail(Modifier.align(Alignment.CenterStart), label, imageSize, description = value)
        // The badge shows index exactly as given, unlike itemNumberLabel, which adds one before
        // display.
        CountBadge(index, Modifier.align(Alignment.BottomEnd), BadgeStyle.SECONDARY)
    }
}
