/*
 * Compose UI pieces for an order screen: a brand-coloured caption, a primary action button,
 * product and manual cards, and a bank-transfer payment panel. PurchasedGoods and
 * CommodityManualItem both map their data onto the shared PurchasedGoodsCard. That card decides
 * from its nullable arguments which lines and whether the options icon appear.
 * TransferPaymentDetails builds a two-column table in which labels and values are kept in step by
 * the same conditions and spacing. Every copy action goes through CopyableValueRow, and clicks and
 * copies are handed to the caller's callbacks.
 */
package order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.QrCode2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.alza.button.VectorImage
import card.ActionButtonStyle
import card.ActionCard
import coil.compose.AsyncImage
import app.ui2.CopyButtonComposable
import components.HorizontalSpacer
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.utils.action.model.data.AppAction
import app.resources2.DrawableResources
import manualres.ManualStrings
import orderres.OrderStrings
import resources.stringResource
import spacing.VerticalSpacer
import app.theme.style.LocalColorTheme

@Composable
fun BrandLabel(text: String) {
    // Setting both minLines and maxLines to 2 gives the label a fixed two-line height, so short
    // and long texts take the same space.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalColorTheme.current.brandPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
        maxLines = 2,
        minLines = 2,
    )
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    action: AppAction?,
    text: String,
    onClick: (AppAction) -> Unit,
) {
    // With no action nothing is rendered, so callers can pass a nullable action without checking
    // it first.
    if (action == null) return
    // The visible label comes from the action's name, or an empty string when it is missing. The
    // text parameter is used only as the content description, and a click hands the same action
    // back to the caller.
    Button(
        modifier = modifier.fillMaxWidth(),
        onClick = { onClick(action) },
        style = ButtonStyle.PRIMARY,
        imageSpec = StartImage(
            ResIdImage(DrawableResources.icLockOpen.resId),
            action.name ?: "",
            action.secondaryLabel?.let { AnnotatedString(it) },
        ),
        buttonAlignment = ButtonAlignment.START,
        enabled = action.enabled,
        contentDescription = text,
    )
}

@Composable
fun PurchasedGoods(
    goods: OrderProduct,
    onPurchasedGoodsClick: () -> Unit,
    onOptionsClick: () -> Unit,
) {
    // The options icon follows whether the product's own action exists, and both click callbacks
    // are forwarded unchanged.
    PurchasedGoodsCard(
        name = goods.name,
        imageUrl = goods.imageUrl,
        // The rating is only shown when the product can be reviewed
        reviewRating = if (goods.onReviewClick != null) goods.rating ?: 0f else null,
        showOptions = goods.self.action != null,
        onPurchasedGoodsClick = onPurchasedGoodsClick,
        onOptionsClick = onOptionsClick,
    )
}

@Composable
fun CommodityManualItem(
    commodityManual: CommodityManual,
    onManualClick: () -> Unit,
) {
    // Passing manualSection shortens the name to two lines and adds the action text below it. The
    // card and the options icon both call onManualClick, and the icon shows only when the manual
    // has a user-manuals action.
    PurchasedGoodsCard(
        name = commodityManual.name,
        imageUrl = commodityManual.imageUrl,
        manualSection = commodityManual,
        showOptions = commodityManual.onUserManualsActionClick != null,
        manualActionText = ManualStrings.show.stringResource(),
        onPurchasedGoodsClick = onManualClick,
        onOptionsClick = onManualClick,
    )
}

/**
 * Each optional part is driven by its argument: a null reviewRating hides the rating, a null
 * manualSection hides the action text, and a false showOptions hides the menu icon. The default
 * manualActionText is resolved during composition through stringResource.
 */
@Composable
fun PurchasedGoodsCard(
    name: String,
    imageUrl: String,
    reviewRating: Float? = null,
    manualSection: CommodityManual? = null,
    showOptions: Boolean,
    manualActionText: String = OrderStrings.manualAction.stringResource(),
    onPurchasedGoodsClick: () -> Unit,
    onOptionsClick: () -> Unit,
) {
    ActionCard(
        modifier = Modifier.fillMaxSize(),
        style = ActionButtonStyle(
            onClick = onPurchasedGoodsClick,
        ),
        buttonId = "PurchasedGoodsItem",
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            // weight(1f) gives the text column all the width left after the 48 dp image, which
            // pushes the options icon to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
            ) {
                Text(
                    text = name,
                    maxLines = if (manualSection != null) 2 else 3,
                    overflow = TextOverflow.Ellipsis,
                )
                if (reviewRating != null) {
                    // The rating is shown with Float.toString, so 4.5f appears as "4.5" and a
                    // missing rating passed in as 0f appears as "0.0".
                    Text(text = reviewRating.toString())
                }
                if (manualSection != null) {
                    Text(
                        text = manualActionText,
                        color = LocalColorTheme.current.brandPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            if (showOptions) {
                IconButton(onClick = onOptionsClick) {
                    Icon(imageVector = Icons.Rounded.MoreVert, contentDescription = null)
                }
            }
        }
    }
}

@Composable
fun TransferPaymentDetails(
    transferPayment: TransferPaymentFormatted,
    onDownloadQrClick: (url: String) -> Unit,
    onTransferDetailsShow: () -> Unit,
    onBankTransferDetailsCopy: () -> Unit,
    onTransferPaymentShow: () -> Unit,
) {
    // Returning before the LaunchedEffect means the show callback does not fire while the panel is
    // hidden.
    if (!transferPayment.isVisible) return

    // Keyed on the SPAYD payload, the effect runs when the panel enters composition and again only
    // when that payload changes, not on each recomposition.
    LaunchedEffect(
        key1 = transferPayment.paymentOption?.spaydPayload,
    ) {
        onTransferDetailsShow()
    }

    Column(
        modifier = Modifier
            .background(
                color = LocalColorTheme.current.background.secondary,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(20.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = OrderStrings.transferPaymentTitle.stringResource(),
            color = LocalColorTheme.current.text.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
        )
        VerticalSpacer(12.dp)
        Row {
            // Account number with bank code, or the plain account number / IBAN when no bank code is set
            val accountNumber = transferPayment.paymentOption?.let { paymentOption ->
                if (paymentOption.bankCode.isNullOrEmpty()) {
                    paymentOption.accountNumber?.takeIf { it.isNotEmpty() }
                        ?: paymentOption.iban
                } else {
                    val number = paymentOption.accountNumber
                    val bankCode = paymentOption.bankCode

                    if (number != null && bankCode != null) "$number/$bankCode" else null
                }
            }

            // IntrinsicSize.Max widens this label column to its longest title. Both columns use 10
            // dp spacing and the same accountNumber check, so each label lines up with its value.
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (accountNumber != null) {
                    SectionTitle(OrderStrings.accountNumber.stringResource())
                }
                SectionTitle(OrderStrings.variableSymbol.stringResource())
                SectionTitle(OrderStrings.amount.stringResource())
            }
            HorizontalSpacer(12.dp)
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (accountNumber != null) {
                    CopyableValueRow(
                        text = accountNumber,
                        onCopy = onBankTransferDetailsCopy,
                    )
                }
                CopyableValueRow(
                    text = transferPayment.variableSymbol,
                    onCopy = onBankTransferDetailsCopy,
                )
                // Example: "1 299,00 Kč" is displayed in full but copied as "1299,00", because the
                // regex removes every character other than digits, dots and commas.
                val priceToPay = transferPayment.priceToPay
                // Only digits and separators of the price are copied
                CopyableValueRow(
                    text = priceToPay,
                    onCopy = onBankTransferDetailsCopy,
                    label = Regex("([^\\d.,])").replace(priceToPay, ""),
                )
            }
        }
        VerticalSpacer(16.dp)

        // This second effect has the same key but runs only while a buttonType is present, so
        // onTransferPaymentShow is reported only for payments that have one.
        if (transferPayment.buttonType != null) {
            LaunchedEffect(
                key1 = transferPayment.paymentOption?.spaydPayload,
            ) {
                onTransferPaymentShow()
            }
        }

        val qrPaymentImageUrl = transferPayment.paymentOption?.qrPaymentImageUrl
        // The QR button appears only when an image URL exists, and its click passes that URL to
        // onDownloadQrClick.
        if (qrPaymentImageUrl != null) {
            Button(
                onClick = { onDownloadQrClick(qrPaymentImageUrl) },
                style = ButtonStyle.FLAT_SECONDARY,
                imageSpec = StartImage(
                    VectorImage(Icons.Rounded.QrCode2),
                    OrderStrings.downloadQr.stringResource(),
                ),
                contentDescription = "OrderDownloadQR",
            )
        }
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        color = LocalColorTheme.current.text.secondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    )
}

/**
 * label defaults to text, so the clipboard gets exactly what is displayed unless the caller
 * supplies a cleaned value, as the price row does.
 */
@Composable
fun CopyableValueRow(
    text: String,
    onCopy: () -> Unit,
    label: String? = text,
) {
    CopyButtonComposable(
        clipboardText = label,
        onCopy = onCopy,
    ) {
        Text(
            text = text,
            color = LocalColorTheme.current.text.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
        )
    }
}
