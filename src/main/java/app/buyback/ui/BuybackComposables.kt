/*
 * Compose building blocks for buyback screens: a clickable product card whose header shows an
 * image, a name and an optional serial number, a price row that shows state and price or else an
 * error, loading placeholders, and an info icon that opens a rich-text dialog. InfoDialogLoader
 * keeps its own open or closed dialog state and renders InfoDialog, which wraps SimpleDialog,
 * while that state is set. Colors and text styles come from the LocalColorTheme and
 * LocalTextTypography composition locals, so layouts follow whatever theme the caller's
 * composition provides.
 */
package app.buyback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import card.CardAction
import card.SurfaceCard
import components.DialogButton
import components.ReloadView
import components.SimpleDialog
import cz.pridador.base.lib.buyback.model.common.data.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import drawables.AppIcon
import image.ImageSize
import image.RemoteImage
import app.richtext.SingleFormattedTextResource
import richtext.RichTextView
import richtext.SpannedText
import richtext.TextSpan
import modifiers.placeholder
import spacing.VerticalSpacer
import strings.BuybackTexts
import app.resource.LocalizedText
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

@Composable
fun ReloadButton(onReloadClick: () -> Unit) {
    // The reload view is stretched to full width, and the click callback is passed through
    // unchanged.
    ReloadView(modifier = Modifier.fillMaxWidth(), onReloadClick = onReloadClick)
}

@Composable
fun InfoDialog(
    descriptionText: String?,
    text: SingleFormattedTextResource,
    onDismiss: () -> Unit,
    onLinkClick: ((String) -> Unit)?,
) {
    // A null descriptionText becomes an empty title. The single dialog button and a dismiss
    // request both call onDismiss, so either one closes the dialog the same way.
    SimpleDialog(
        onDismissRequest = onDismiss,
        title = descriptionText ?: "",
        buttons = listOf<@Composable () -> Unit>({ DialogButton(onClick = onDismiss) }),
        content = { RichTextView(text = text, onLinkClick = onLinkClick) },
    )
}

@Composable
fun BuybackProductItem(mod: Modifier = Modifier, product: BuybackProduct, onProductClick: () -> Unit) {
    // fillMaxSize is chained after the caller's modifier, so the caller's own size or padding is
    // applied first. The whole card is clickable through CardAction.
    SurfaceCard(
        modifier = mod.fillMaxSize(),
        action = CardAction(onClick = onProductClick),
        tag = "BuybackProduct",
    ) {
        ProductHeader(product)
    }
}

@Composable
fun TitleHeader(title: String) {
    val color = LocalColorTheme.current.text.primary
    val headline2Medium = LocalTextTypography.current.headline2Medium
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = color,
        style = headline2Medium,
    )
}

/** Info icon that opens a dialog with the given title and text when clicked. */
@Composable
fun InfoDialogLoader(buybackProductId: String, errorTitle: SingleFormattedTextResource, onDismissDialog: ((String) -> Unit)?) {
    // A null value means the dialog is closed, and a pair of title and text means it is open.
    // remember keeps this across recompositions, but not across recreation of the composition.
    val dialogContent = remember { mutableStateOf<Pair<String, SingleFormattedTextResource>?>(null) }
    val infoIcon = painterResource(AppIcon.INFO.resId)
    val tint = ColorFilter.tint(LocalColorTheme.current.text.secondary)
    // The click lambda is keyed on both arguments, so it is rebuilt when they change and a click
    // always opens the current content rather than stale values. The first element of the pair
    // later becomes the dialog title.
    val onClick = remember(buybackProductId, errorTitle) { { dialogContent.value = buybackProductId to errorTitle } }
    // clickable comes before padding, so the 8dp padding is part of the touch area: 16 + 2 × 8 =
    // 32dp square.
    Image(
        painter = infoIcon,
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp).size(16.dp),
        colorFilter = tint,
    )
    val value = dialogContent.value
    if (value != null) {
        val id = value.first
        val error = value.second
        // Dismissing resets the state to null, which drops the dialog on the next recomposition.
        // The fourth argument fills InfoDialog's onLinkClick parameter.
        val onDismiss = remember { { dialogContent.value = null } }
        InfoDialog(id, error, onDismiss, onDismissDialog)
    }
}

@Composable
fun BodyText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalColorTheme.current.text.secondary,
        style = LocalTextTypography.current.body2Regular,
    )
}

@Composable
fun ProductLoading() {
    // This is a fixed 180dp-wide card that holds the header placeholder.
    SurfaceCard(modifier = Modifier.width(180.dp), tag = "BuybackProductLoading") {
        LoadingScreen()
    }
}

/** Placeholder layout of the product header while it loads. */
@Composable
fun LoadingScreen() {
    // Mirrors ProductHeader's layout, with the same background, padding and 16dp spacing, so the
    // swap to real content keeps its shape.
    Row(
        modifier = Modifier
            .background(LocalColorTheme.current.surface.subtle, RectangleShape)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 40dp square stands where ProductHeader shows its 40-unit image.
        Box(Modifier.size(40.dp).placeholder(visible = true))
        Column {
            // Two bars stand in for the name and serial number lines, with the same 8dp gap
            // between them.
            Box(Modifier.size(120.dp, 14.dp).placeholder(visible = true))
            VerticalSpacer(8.dp)
            Box(Modifier.size(80.dp, 12.dp).placeholder(visible = true))
        }
    }
}

@Composable
fun PriceInfo(priceInfo: BuybackPriceInfo) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An error takes precedence: when errorText is set, neither the state column nor the price
        // column is composed, and only the error row below is shown.
        if (priceInfo.errorText == null) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                BodyText(text = stringResource(BuybackTexts.stateLabel), modifier = Modifier.padding(top = 8.dp))
                // Empty state text is shown as a placeholder
                val bririNo = if (priceInfo.stateText == null) {
                    // defaultMinSize gives the empty Text an 80dp width, so the placeholder has a
                    // visible area even though the string is "".
                    Modifier.defaultMinSize(minWidth = 80.dp).placeholder()
                } else {
                    Modifier
                }
                val stateText = priceInfo.stateText
                val body1Medium = LocalTextTypography.current.body1Medium
                Text(
                    text = stateText ?: "",
                    modifier = bririNo,
                    color = LocalColorTheme.current.text.primary,
                    style = body1Medium,
                )
            }
            Column {
                Row {
                    BodyText(text = stringResource(BuybackTexts.priceLabel), modifier = Modifier.padding(top = 8.dp))
                    val infoText = priceInfo.infoText
                    if (infoText != null) {
                        // The info icon appears only when infoText exists. The price label serves
                        // as the dialog title, the text is wrapped as raw localized text with an
                        // empty span list, and no link handler is given.
                        InfoDialogLoader(
                            stringResource(BuybackTexts.priceLabel),
                            SpannedText(LocalizedText.raw(infoText), emptyArray<TextSpan>().toList()),
                            null,
                        )
                    }
                }
                // This follows the same rule as the state text: a missing price shows an 80dp-wide
                // placeholder instead of an empty value.
                val priceModifier = if (priceInfo.priceText == null) {
                    Modifier.defaultMinSize(minWidth = 80.dp).placeholder()
                } else {
                    Modifier
                }
                val priceText = priceInfo.priceText
                val body1Medium = LocalTextTypography.current.body1Medium
                // The price uses the accent color, while the state text above uses the primary
                // text color.
                Text(
                    text = priceText ?: "",
                    modifier = priceModifier,
                    color = LocalColorTheme.current.accent.main,
                    style = body1Medium,
                )
            }
        }
        // This row is composed only on the error path, so it never appears together with the state
        // and price columns.
        val errorText = priceInfo.errorText
        if (errorText != null) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val errorIcon = painterResource(AppIcon.ERROR.resId)
                Image(
                    painter = errorIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.red500),
                )
                val body1Regular = LocalTextTypography.current.body1Regular
                Text(
                    text = errorText,
                    color = LocalColorTheme.current.red500,
                    style = body1Regular,
                )
            }
        }
    }
}

@Composable
fun ProductHeader(product: BuybackBaseProduct) {
    Row(
        modifier = Modifier.background(LocalColorTheme.current.surface.subtle, RectangleShape).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The image size of 40 matches the 40dp placeholder square in LoadingScreen.
        RemoteImage(url = product.imageUrl, size = ImageSize(40))
        Column {
            Text(
                text = product.name,
                color = LocalColorTheme.current.text.tertiary,
                style = LocalTextTypography.current.headline4Medium,
            )
            val serialNumber = product.serialNumber
            // The spacer is added only alongside the serial number, so a product without one
            // leaves no empty gap below its name.
            if (serialNumber != null) {
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(LocalizedText.format(BuybackTexts.serialNumber, LocalizedText.raw(serialNumber))),
                    color = LocalColorTheme.current.text.tertiary,
                    style = LocalTextTypography.current.body2Regular,
                )
            }
        }
    }
}

@Composable
fun BoldText(buybackProduct: String) {
    val body2Bold = LocalTextTypography.current.body2Bold
    // maxLines = 1 keeps the bold text on a single line, while RegularText below may wrap. Both
    // use the same 12dp horizontal padding.
    Text(
        text = buybackProduct,
        modifier = Modifier.padding(horizontal = 12.dp),
        maxLines = 1,
        style = body2Bold,
    )
}

@Composable
fun RegularText(buybackProduct: String) {
    val body2Regular = LocalTextTypography.current.body2Regular
    Text(
        text = buybackProduct,
        modifier = Modifier.padding(horizontal = 12.dp),
        style = body2Regular,
    )
}
