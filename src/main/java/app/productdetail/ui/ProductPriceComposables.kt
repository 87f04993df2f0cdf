/*
 * Renders the price-related parts of a product detail screen as Compose composables: alternative
 * price cards, a colored status banner, cashback info, an app action row and the main price block
 * with its optional secondary price. showPriceAction builds a card by stacking
 * showAlternativePriceTitle over showAlternativePrice, and both switch on the same three
 * AlternativePrice subtypes, so a new subtype needs a branch in each. All colors and text styles
 * come from LocalColorTheme and LocalTextTypography, so these functions must run inside a
 * composition that provides them. No click is handled here; each composable forwards it to a
 * lambda supplied by the caller.
 */
package app.productdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import commonui.FormattedText
import commonui.asPainter
import cz.pridador.base.api.catalog.api.model.data.Cashback
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePrice
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBannerType
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.utils.action.model.data.AppAction
import dimensions.contentPadding
import app.resources2.DrawableResources
import io.CashbackItem
import io.PriceComposable
import resources.stringResource
import richtext.formattedTextOf
import app.texts2.LocalizedStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Draws the body of an alternative price, centered with 8dp horizontal padding, and picks its
 * layout from the subtype of price.
 */
@Composable
fun showAlternativePrice(
    price: AlternativePrice
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // NeoPrice and StaticInstallmentPrice use the same pattern: a large headline amount above
        // a smaller period line. Only DynamicInstallmentPrice builds label and value rows.
        when (price) {
            is AlternativePrice.NeoPrice -> {
                Text(
                    text = price.pricePerPeriod,
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.headline1Bold
                )
                Text(
                    text = price.period,
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.body1Medium
                )
            }

            is AlternativePrice.DynamicInstallmentPrice -> {
                // Shows one label with its value
                val labeledValue: @Composable (String, String) -> Unit = { label, value ->
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(text = label, style = LocalTextTypography.current.body1Medium)
                        Text(text = value, style = LocalTextTypography.current.body1Bold)
                    }
                }

                // The first row needs both the month count and the monthly payment; if either is
                // null, the whole row is skipped. For example, monthCount "12" and monthlyPayment
                // "450" give the row "12x" followed by "450".
                val monthCount: String? = price.monthCount
                val monthlyPayment: String? = price.monthlyPayment
                if (monthCount != null && monthlyPayment != null) {
                    labeledValue(monthCount + "x", monthlyPayment)
                }

                // Each later field adds its own row only when it is non-null, so a price that has
                // only an annual percentage rate shows one row: the localized label with a colon,
                // then the rate.
                val final1: String? = price.annualPercentageRate
                if (final1 != null) {
                    labeledValue(
                        stringResource(LocalizedStrings.annualPercentageRate) + ":",
                        final1
                    )
                }

                val final2: String? = price.downPayment
                if (final2 != null) {
                    labeledValue(
                        stringResource(LocalizedStrings.downPayment) + ":",
                        final2
                    )
                }
            }

            is AlternativePrice.StaticInstallmentPrice -> {
                Text(
                    text = price.installmentPayment,
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.headline1Bold
                )
                Text(
                    text = price.installmentPaymentPeriod,
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.body1Medium
                )
            }
        }
    }
}

/**
 * Draws the title row of an alternative price: an optional 20dp image followed by the title,
 * colored by subtype.
 */
@Composable
fun showAlternativePriceTitle(
    price: AlternativePrice
) {
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageUrl: String? = price.imageUrl
        // A null URL and an empty URL both skip the image, so asPainter is only called with a
        // non-empty string.
        if (imageUrl != null && imageUrl.length != 0) {
            Image(
                painter = asPainter(price.imageUrl),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }

        // NeoPrice titles are blue, dynamic installment titles use the brand color, and static
        // installment titles are red. The when has no else branch, so it must cover every subtype.
        val final2: Long =
            when (price) {
                is AlternativePrice.NeoPrice -> LocalColorTheme.current.blue500
                is AlternativePrice.DynamicInstallmentPrice -> LocalColorTheme.current.brandPrimary
                is AlternativePrice.StaticInstallmentPrice -> LocalColorTheme.current.red500
            }

        Text(
            text = price.title,
            color = final2,
            style = LocalTextTypography.current.body1Bold
        )
    }
}

/**
 * Turns the whole card into one click target. The column is clipped to 8dp rounded corners before
 * clickable is applied, so the ripple stays inside the rounded shape. From top to bottom, the card
 * shows the title row, the price body, and the action label with a forward arrow, both in the
 * accent color.
 */
@Composable
fun showPriceAction(
    price: AlternativePrice,
    onPriceActionClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onPriceActionClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showAlternativePriceTitle(price)
        showAlternativePrice(price)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = price.actionLabel,
                color = LocalColorTheme.current.text.accent,
                style = LocalTextTypography.current.body1Medium
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalColorTheme.current.text.accent
            )
        }
    }
}

/**
 * Draws a full-width rounded banner whose colors follow bannerType. A tap anywhere calls
 * onActionClicked with the banner object itself, while a link inside the subheading calls
 * onNavigationClick with the value that FormattedText reports.
 */
@Composable
fun showProductDetailBanner(
    modifier: Modifier = Modifier,
    data: ProductDetailBanner,
    onActionClicked: (Any?) -> Unit,
    onNavigationClick: (Any?) -> Unit
) {
    // SUCCESS maps to green and INFO to blue. ERROR and every other type map to red, so a type
    // without its own branch looks like an error.
    val backgroundColor: Long =
        when (data.bannerType) {
            ProductDetailBannerType.SUCCESS -> LocalColorTheme.current.green100
            ProductDetailBannerType.INFO -> LocalColorTheme.current.blue100
            ProductDetailBannerType.ERROR -> LocalColorTheme.current.red100
            else -> LocalColorTheme.current.red100
        }
    // The order of modifiers matters here. The content padding and the 4dp vertical padding sit
    // outside the touch area. Clipping comes before clickable and background, so both the ripple
    // and the fill are rounded. The last padding adds space inside the colored area.
    Row(
        modifier = modifier
            .contentPadding()
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onActionClicked.invoke(data) }
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon URL only the icon is left out; heading and subheading are still drawn.
        val iconUrl: String? = data.iconUrl
        if (iconUrl != null) {
            Image(
                painter = asPainter(iconUrl),
                contentDescription = null,
                modifier = Modifier.size(44.dp)
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The text color follows the same mapping as the background but uses the darker 700
            // shades. The heading and the subheading share it, so they always match.
            val final2: Long =
                when (data.bannerType) {
                    ProductDetailBannerType.SUCCESS -> LocalColorTheme.current.green700
                    ProductDetailBannerType.INFO -> LocalColorTheme.current.blue700
                    ProductDetailBannerType.ERROR -> LocalColorTheme.current.red700
                    else -> LocalColorTheme.current.red700
                }
            Text(
                text = data.heading,
                color = final2,
                style = LocalTextTypography.current.body1Bold
            )

            // The subheading is parsed as formatted text so that it can hold links. Setting the
            // line height to the font size packs the lines tightly, and the color is passed both
            // in the style and as a separate parameter.
            FormattedText(
                formattedTextOf(data.subHeading),
                style = LocalTextTypography.current.body2Regular.copy(
                    color = final2,
                    lineHeight = LocalTextTypography.current.body2Regular.fontSize
                ),
                color = final2,
                onLinkClick = {
                    onNavigationClick.invoke(it)
                }
            )
        }
    }
}

/**
 * Draws nothing when info is null. Otherwise it shows one CashbackItem in a padded column, and a
 * click passes the whole info object to cashbackClick, not just its cashback.
 */
@Composable
fun showCashbackInfo(
    modifier: Modifier = Modifier,
    info: ProductCashbackInfo?,
    cashbackClick: (Any?) -> Unit
) {
    if (info != null) {
        Column(
            modifier = modifier
                .contentPadding()
                .padding(vertical = 4.dp)
        ) {
            // Only Cashback.CalmeVan gets the conditions from info.params; every other cashback
            // kind is passed null there, so any conditions it carries are never shown.
            if (info.cashback is Cashback.CalmeVan) {
                // This is the only call that reads info.params. The first argument is null in both
                // branches.
                CashbackItem(
                    null,
                    info.cashback,
                    info.params.conditions,
                    { cashbackClick.invoke(info) }
                )
            } else {
                CashbackItem(
                    null,
                    info.cashback,
                    null,
                    {
                        cashbackClick.invoke(info)
                    }
                )
            }
        }
    }
}

/**
 * Draws nothing when action is null. Otherwise it shows a full-width clickable row with an action
 * icon and a bold label, both in green700.
 */
@Composable
fun showAppAction(
    action: AppAction?,
    onClick: (AppAction) -> Unit
) {
    if (action != null) {
        val herizontalArrangement = Arrangement.spacedBy(4.dp)
        val verticalAlignment = Alignment.CenterVertically

        // clickable comes first in the chain, so the vertical padding and the content padding lie
        // inside the touch area and the whole padded row responds to taps.
        Row(
            modifier = Modifier
                .clickable { onClick(action) }
                .padding(vertical = 6.dp)
                .contentPadding()
                .fillMaxWidth(),
            horizontalArrangement = herizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            Image(
                painter = painterResource(DrawableResources.actionIcon.resId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(LocalColorTheme.current.green700)
            )
            // If the action has no name, the localized card payment label is shown instead.
            Text(
                text = action.name ?: stringResource(LocalizedStrings.cardPayment),
                color = LocalColorTheme.current.green700,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows the main price highlighted, with an optional secondary price row below it, all centered.
 */
@Composable
fun showProductPrices(
    modifier: Modifier = Modifier,
    prices: ProductPrices,
    priceInfoClick: () -> Unit,
    priceExplanationClick: (Any?) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The compare-price click is connected only when isComparePriceClickable is true.
        // Otherwise null is passed, and priceInfoClick is never reachable from this block.
        PriceComposable(
            price = prices.price,
            highlighted = true,
            onExplanationClick = priceExplanationClick,
            onComparePriceClick = if (prices.isComparePriceClickable) priceInfoClick else null
        )
        // The secondary row appears only when priceWithoutVatVisible is true and secondaryPrice is
        // non-null. The prefix and the postfix are each optional. With both present, the row shows
        // three texts spaced 4dp apart: the prefix, the bold secondary price and the postfix, all
        // in the secondary text color.
        if (prices.priceWithoutVatVisible) {
            val tmp15_safe_receiver = prices.price.secondaryPrice
            if (tmp15_safe_receiver != null) {
                Row(
                    modifier = Modifier.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    val tmp22_safe_receiver =
                        prices.price.secondaryPricePrefix
                    if (tmp22_safe_receiver != null) {
                        Text(
                            text = tmp22_safe_receiver,
                            color = LocalColorTheme.current.text.secondary
                        )
                    }
                    Text(
                        text = tmp15_safe_receiver,
                        color = LocalColorTheme.current.text.secondary,
                        fontWeight = FontWeight.Bold
                    )
                    val tmp32_safe_receiver =
                        prices.price.secondaryPricePostfix
                    if (tmp32_safe_receiver != null) {
                        Text(
                            text = tmp32_safe_receiver,
                            color = LocalColorTheme.current.text.secondary
                        )
                    }
                }
            }
        }
    }
}
