/*
 * Renders the quick-order checkout screen in Jetpack Compose, turning a QuickOrderContentState
 * into a scrolling list with a footer and turning every user action into a QuickOrderContentIntent
 * passed to one acceptIntent callback. ContentScreen puts QuickOrderFooter in the Scaffold bottom
 * bar and fills a LazyColumn with a delivery-and-payment block followed by one ProductItem per
 * product. The pickup place, payment method and both skeleton rows share the TitledSection layout,
 * which draws placeholder blocks over its icon, title and arrow while showLoader is true. Price
 * rows, the voucher section and its input dialog sit alongside. The only local state is the
 * dialog's open flag and its text input, both kept with remember.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.checkout3.CheckoutTexts
import app.io.ProductPriceTag
import io.QuantityDiscountActions
import app.io.QuantityDiscounts
import app.labels2.LocalizedLabels
import app.payment.quickorder.QuickOrderContentIntent
import app.payment.quickorder.QuickOrderContentState
import app.payment.quickorder.QuickOrderVoucherData
import resources.stringResource
import app.resources2.DrawableResources
import app.theme.ItemMinHeight
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.threading.StringResources
import app.ui.components.ActionButton
import app.ui.components.ActionButtonConfig
import app.ui.components.DefaultSlot
import app.ui.components.Divider
import app.ui.compose2.ColorPalette
import app.ui.compose2.TitledOptionsDialog
import modifiers.placeholder
import app.ui.popup.popupCancelButton
import app.ui.popup.popupConfirmButton
import app.ui2.QuantityStepper
import app.ui2.RemoteImage
import app.ui2.rememberRemoteImagePainter
import textutils.nullIfBlank
import cz.pridador.base.api.catalog.api.model.data.PriceInfo
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace

/**
 * Uses the pickup place image as the row icon and its name as the title, with PickupPlaceDetails
 * in the content slot under the title.
 */
@Composable
fun PickupPlaceItem(
    modifier: Modifier = Modifier,
    pickupPlace: QuickOrderPickupPlace,
) = TitledSection(
    modifier,
    pickupPlace.image,
    pickupPlace.name,
) {
    PickupPlaceDetails(pickupPlace)
}

/**
 * Sets showLoader to true and passes no icon URL, so the icon, title and arrow of the
 * TitledSection are all drawn with the placeholder modifier.
 */
@Composable
fun DeliverySkeleton(
    modifier: Modifier = Modifier,
) = TitledSection(modifier, null, "delivery skeleton title", true) {
    // Adds a 120 by 16 dp placeholder block under the title, so the loading row is taller than a
    // row with a title alone.
    Spacer(Modifier.height(16.dp).width(120.dp).placeholder())
}

/**
 * Chooses the heading and decides whether a pickup-place row appears from the delivery subtype;
 * the payment row is drawn in every case. Taps are routed only through the two callbacks, so the
 * caller decides what choosing delivery or payment opens.
 */
@Composable
fun QuickOrderContent(
    modifier: Modifier = Modifier,
    delivery: QuickOrderDelivery,
    payment: QuickOrderPaymentMethodState,
    onChooseDelivery: () -> Unit,
    onChoosePayment: () -> Unit,
) {
    Column(
        modifier,
        Arrangement.spacedBy(12.dp),
    ) {
        val textStyle = LocalTextTypography.current.headline3Medium
        // This when is used as an expression, so Kotlin requires it to cover every delivery
        // subtype; a new subtype has to be handled here and again in the statement below.
        Text(
            text = when (delivery) {
                is QuickOrderDelivery.NoDelivery -> stringResource(CheckoutTexts.payment)
                is QuickOrderDelivery.SelectedPickupPlace -> stringResource(CheckoutTexts.shippingAndPayment)
            },
            color = LocalColorTheme.current.text.primary,
            style = textStyle
        )

        // NoDelivery deliberately draws nothing, so only the heading and the payment row remain in
        // the column.
        when (delivery) {
            is QuickOrderDelivery.NoDelivery -> { /* No item displayed */ }
            is QuickOrderDelivery.SelectedPickupPlace -> ActionButton(
                actionConfig = ActionButtonConfig(onAction = onChooseDelivery),
                contentTestTag = "QuickOrderPickupPlace"
            ) { PickupPlaceItem(Modifier, delivery.pickupPlace) }
        }

        // Wrapping the item in ActionButton makes the whole row the tap target, and the test tag
        // identifies it in UI tests.
        ActionButton(
            actionConfig = ActionButtonConfig(onAction = onChoosePayment),
            contentTestTag = "QuickOrderPayment"
        ) { PaymentMethodItem(Modifier, payment) }
    }
}

/**
 * payment.title is passed through stringResource, so it holds a resource reference rather than
 * ready text, while iconUrl is used directly as the icon.
 */
@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    payment: QuickOrderPaymentMethodState,
) = TitledSection(
    modifier,
    payment.iconUrl,
    stringResource(payment.title),
) {
    PaymentMethodDetails(payment)
}

/**
 * Passes no wrappedContent, so the loading row shows only the icon, title and arrow placeholders,
 * one line shorter than DeliverySkeleton.
 */
@Composable
fun PaymentSkeleton(
    modifier: Modifier = Modifier,
) = TitledSection(modifier, null, "payment skeleton title", true)

/**
 * Draws the price breakdown top to bottom: an optional delivery row, the payment row, an optional
 * fee row, a divider and the total. The delivery row depends only on totalLabel being non-null,
 * even though the label shown beside it is the delivery text.
 */
@Composable
fun PriceSummary(
    modifier: Modifier,
    totalLabel: String?,
    paymentPrice: String,
    totalPrice: String,
    texts: CostEstimateInfoTexts?,
) {
    Column(modifier, Arrangement.spacedBy(4.dp)) {
        if (totalLabel != null) {
            PriceRow(
                stringResource(CheckoutTexts.deliveryLabel),
                totalLabel
            )
        }
        PriceRow(stringResource(CheckoutTexts.paymentLabel), paymentPrice)
        // The fee row is drawn only when both the title and the amount come back non-null from
        // nullIfBlank, so a title without an amount, or the reverse, shows nothing.
        val feeTitle = texts?.feeDescriptionTitle.nullIfBlank()
        val feeAmount = texts?.feeDescriptionAmount.nullIfBlank()
        if (feeTitle != null && feeAmount != null) {
            PriceRow(feeTitle, feeAmount)
        }
        // The 12 dp vertical padding on the divider adds to the column's 4 dp spacing, which sets
        // the total row clearly apart from the rows above.
        Divider(Modifier.padding(vertical = 12.dp))
        PriceRow(stringResource(CheckoutTexts.totalToPay), totalPrice, isTotalRow = true)
    }
}

/**
 * The label takes weight(1f), so it fills the leftover width and the value keeps its natural width
 * at the right edge. A long label therefore wraps instead of pushing the price off screen.
 */
@Composable
fun PriceRow(
    label: String,
    value: String,
    isTotalRow: Boolean = false,
) = Row(
    Modifier.fillMaxWidth(),
    Arrangement.spacedBy(8.dp),
) {
    // The total row uses the larger headline style for both label and value, while every other row
    // uses body text.
    val style = if (isTotalRow) {
        LocalTextTypography.current.headline3Medium
    } else LocalTextTypography.current.body1Regular

    Text(
        label,
        Modifier.weight(1f),
        color = LocalColorTheme.current.text.primary,
        style = style
    )
    Text(
        value,
        color = LocalColorTheme.current.price.primary,
        style = style
    )
}

/**
 * Draws one product card with an image, name, price tag, an optional quantity stepper and optional
 * quantity discounts. When showAmountSelection is true, placeholders cover the image, name and
 * price, and a blank placeholder block replaces the stepper. Amount changes are never applied
 * here; they are reported through the callbacks.
 */
@Composable
fun ProductItem(
    discounts: ProductQuantityDiscounts?,
    productName: String,
    productImageUrl: String?,
    amount: Int,
    minAmount: Int,
    maxAmount: Int,
    price: PriceInfo,
    showAmountSelection: Boolean = false,
    onPriceExplanationClick: (String) -> Unit,
    onProductAmountSet: (amount: Int) -> Unit,
    onProductIncreaseAmount: () -> Unit,
    onProductDecreaseAmount: () -> Unit,
) {
    Column(
        Modifier
            .background(LocalColorTheme.current.surface.secondary, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        Arrangement.spacedBy(16.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.spacedBy(12.dp),
            Alignment.Top
        ) {
            RemoteImage(
                Modifier
                    .size(144.dp)
                    .background(ColorPalette.B0, RoundedCornerShape(8.dp))
                    .padding(4.dp)
                    .placeholder(showAmountSelection),
                contentDescription = productName,
                url = productImageUrl
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = productName,
                    modifier = Modifier.placeholder(showAmountSelection),
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.headline3Medium
                )
                ProductPriceTag(
                    price.mainPriceTag,
                    Modifier.placeholder(showAmountSelection),
                    onPriceExplicationClick = onPriceExplanationClick,
                )

                when {
                    showAmountSelection -> {
                        Spacer(Modifier.height(24.dp).width(120.dp).placeholder())
                    }
                    // The stepper appears only when minAmount is at least 1 and below maxAmount.
                    // For example, min 1 and max 5 shows it; min 0, or min 5 with max 5, shows
                    // nothing. Each arrow is disabled by passing null at its limit, so with amount
                    // 1 and min 1 only increase works. The label is the amount followed by the
                    // text LocalizedLabels.pieces returns for that amount.
                    minAmount in 1..<maxAmount -> {
                        QuantityStepper(
                            label = "$amount ${stringResource(LocalizedLabels.pieces(amount))}",
                            onDecreaseAmount = if (amount > minAmount) onProductDecreaseAmount else null,
                            onIncreaseAmount = if (amount < maxAmount) onProductIncreaseAmount else null,
                        )
                    }
                }
            }
        }

        // With no discounts nothing is drawn. Otherwise, clicking a discount tier sets the amount
        // straight to that tier's quantity, while increase and decrease reuse the stepper's
        // callbacks.
        discounts?.let {
            QuantityDiscounts(
                discounts = it,
                actions = QuantityDiscountActions(
                    onIncrease = onProductIncreaseAmount,
                    onDiscountClick = { quantity: Int -> onProductAmountSet(quantity) },
                    onDecrease = onProductDecreaseAmount,
                )
            )
        }
    }
}

/**
 * Shared row layout: a 28 dp icon, a title of up to two lines ending in an ellipsis with optional
 * content beneath it, and a trailing right arrow. The row is at least ItemMinHeight tall.
 * showLoader puts placeholders on the icon, title and arrow but not on wrappedContent, so callers
 * add their own placeholders there.
 */
@Composable
fun TitledSection(
    modifier: Modifier,
    iconUrl: String?,
    title: String,
    showLoader: Boolean = false,
    wrappedContent: @Composable ColumnScope.() -> Unit = {}
) {
    Row(
        modifier
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .defaultMinSize(minHeight = ItemMinHeight),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically
    ) {
        Image(
            rememberRemoteImagePainter(iconUrl),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .background(ColorPalette.B0, RoundedCornerShape(2.dp))
                .padding(2.dp)
                .placeholder(showLoader),
        )

        // weight(1f) gives the text column all width left over after the icon and arrow, which
        // keeps the arrow pinned to the end of the row.
        Column(
            Modifier.weight(1f),
            Arrangement.spacedBy(4.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .placeholder(showLoader),
                    style = LocalTextTypography.current.body1Medium,
                    color = LocalColorTheme.current.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            wrappedContent()
        }

        // The arrow is tinted with the theme's gray5 color, so the drawable's own color is not
        // what appears on screen.
        Image(
            painterResource(DrawableResources.ic_arrow_right.resId),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .placeholder(showLoader),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
        )
    }
}

/**
 * Connects the screen state to the UI. Each callback wraps its argument in a
 * QuickOrderContentIntent, and every product intent carries the productId of the card it came
 * from. Applying the Scaffold contentPadding to the list keeps the last items from being hidden
 * under the footer bar.
 */
@Composable
fun ContentScreen(
    contentState: QuickOrderContentState,
    scrollState: LazyListState,
    acceptIntent: (QuickOrderContentIntent) -> Unit,
) {
    val spacingM = 16.dp
    Scaffold(
        bottomBar = {
            QuickOrderFooter(
                contentState = contentState,
                acceptIntent = acceptIntent,
                modifier = Modifier.padding(spacingM),
            )
        },
    ) { contentPadding ->
        LazyColumn(
            Modifier.padding(contentPadding),
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(spacingM),
        ) {
            // The delivery-and-payment block is always the first list item, before any product.
            item {
                QuickOrderContent(
                    Modifier.padding(horizontal = spacingM),
                    contentState.delivery,
                    contentState.payment,
                    onChooseDelivery = { acceptIntent(QuickOrderContentIntent.ChooseDelivery) },
                    onChoosePayment = { acceptIntent(QuickOrderContentIntent.ChoosePayment) },
                )
            }

            // When productsWithDiscounts is null, the list holds only the first item. Otherwise
            // every card receives the same products.discounts object, and its stepper shows
            // effectiveAmount rather than a raw amount field.
            contentState.productsWithDiscounts?.let { products ->
                items(products.products) { product ->
                    ProductItem(
                        products.discounts,
                        productName = product.name,
                        productImageUrl = product.imageUrl,
                        amount = product.effectiveAmount,
                        minAmount = product.minAmount,
                        maxAmount = product.maxAmount,
                        price = product.price,
                        onPriceExplanationClick = { acceptIntent(QuickOrderContentIntent.OpenPriceBreakdownOrExplanation(it)) },
                        onProductAmountSet = { amount -> acceptIntent(QuickOrderContentIntent.SetProductAmount(product.productId, amount)) },
                        onProductIncreaseAmount = { acceptIntent(QuickOrderContentIntent.IncreaseProductAmount(product.productId)) },
                        onProductDecreaseAmount = { acceptIntent(QuickOrderContentIntent.DecreaseProductAmount(product.productId)) },
                    )
                }
            }
        }
    }
}

/**
 * Shows a heading only when at least one voucher exists. The voucher list is always drawn inside a
 * DefaultSlot ActionButton. The add button and its dialog exist only while isVoucherSectionEnabled
 * is true.
 */
@Composable
fun VoucherSection(
    modifier: Modifier,
    isVoucherSectionEnabled: Boolean,
    vouchers: List<QuickOrderVoucherData>,
    onAddVoucher: (String) -> Unit,
    onRemoveVoucher: (String) -> Unit,
) {
    /**
     * Voucher Section consists of [VouchersList] together with Button that opens [VoucherDialog]
     */
    Column(
        modifier.fillMaxWidth(),
    ) {
        if (vouchers.isNotEmpty()) {
            Text(
                text = stringResource(CheckoutTexts.discountCoupons),
                style = LocalTextTypography.current.headline3Medium,
                color = LocalColorTheme.current.text.primary,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        ActionButton(
            actionConfig = DefaultSlot,
            contentTestTag = "QuickOrderVouchers"
        ) {
            VouchersList(vouchers, onRemoveVoucher)
        }

        if (isVoucherSectionEnabled) {
            // The flag is remembered inside the enabled branch, so turning the section off drops
            // it, and turning it back on always starts with the dialog closed.
            var shouldShowVoucherDialog by remember { mutableStateOf(false) }
            Button(
                modifier = Modifier.align(Alignment.End),
                onClick = { shouldShowVoucherDialog = true },
                buttonStyle = ButtonStyle.FLAT_SECONDARY,
                buttonText = OnlyText(text = stringResource(CheckoutTexts.useDiscountCode)),
                testTag = "QuickOrderAddVoucher"
            )
            // The dialog clears this flag through onDismiss, which is also how it closes after a
            // code is submitted.
            if (shouldShowVoucherDialog) {

                VoucherDialog(
                    onDismiss = { shouldShowVoucherDialog = false },
                    onAddVoucher = onAddVoucher
                )
            }
        }
    }
}

/**
 * Holds the typed code in remembered state for as long as the dialog is shown. Each reopening
 * starts with an empty field, because the parent removes the dialog from composition when it
 * closes.
 */
@Composable
fun VoucherDialog(
    onDismiss: () -> Unit,
    onAddVoucher: (String) -> Unit,
) {
    var voucherInput by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    TitledOptionsDialog(
        title = stringResource(CheckoutTexts.useDiscountCode),
        onDismissRequest = onDismiss,
        buttonPairs = listOf(
            popupCancelButton(
                onClick = onDismiss,
                text = stringResource(StringResources.cancel),
            ),
            popupConfirmButton(
                text = stringResource(CheckoutTexts.insert),
                onClick = {
                    when {
                        // Confirming with an empty field does nothing and leaves the dialog open.
                        // A string of only spaces is not empty, so it is passed on.
                        voucherInput.isEmpty() -> Unit
                        else -> {
                            // Dismissing first only clears the parent's flag; voucherInput is read
                            // from state at click time, so the typed code still reaches
                            // onAddVoucher.
                            onDismiss()
                            onAddVoucher(voucherInput)
                        }
                    }
                },
            )
        ),
        isScrollable = true,
        underContent = {
            item {
                // Every keystroke is written back into voucherInput, so the confirm button always
                // reads the current text. singleLine keeps the field to one line.
                OutlinedTextField(
                    value = voucherInput,
                    onValueChange = { voucherInput = it },
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                        .focusRequester(focusRequester),
                    singleLine = true,
                )
            }
        },
    )
}
