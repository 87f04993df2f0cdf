/*
 * Holds every styling value of a price badge: a header label and a content block with the current,
 * compare and saving prices. Callers can pass each field directly, or use the secondary
 * constructor, which derives all fields from a price group type, a price type, a large flag and a
 * ColorTheme. The group type only affects the header color, background and padding. The price type
 * drives those header fields and every content field, and the large flag picks text sizes, some
 * paddings and the minimum width.
 */
package io

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.color.ColorTheme
import cz.pridador.base.api.catalog.api.model.data.PriceGroupType
import cz.pridador.base.api.catalog.api.model.data.PriceType

/**
 * Because this is a data class, two themes built from the same inputs are equal, and copy can
 * adjust single fields of a derived theme.
 */
data class PriceTheme(

    // Price Top Label
    val headerColor: Color,
    val headerSize: TextUnit,

    // Price Top Label Background
    val headerBackground: Color,

    // Price Top Label Position
    val headerArrangement: Arrangement.Horizontal,

    // Price Top Label Internal Padding
    val headerPadding: PaddingValues,

    // Price Background
    val contentBackground: Color,

    // Amount One Product Price
    val contentPriceColor: Color,
    val contentPriceWeight: FontWeight,
    val contentPriceSize: TextUnit,

    // Old Price
    val contentComparePriceColor: Color,
    val contentComparePriceWeight: FontWeight,
    val contentComparePriceSize: TextUnit,

    // Save Price
    val contentPriceSaveColor: Color,
    val contentPriceSaveWeight: FontWeight,
    val contentPriceSaveSize: TextUnit,

    // Price Alignment
    val contentAlign: Alignment.Horizontal,

    // Price Internal Padding
    val contentPadding: PaddingValues,

    // Price minimal width
    val minWidth: Dp,

    // Price Top Label Background Shape
    val headerBackgroundShape: Shape,
) {

    /**
     * Each named argument is a when expression, so each one must produce a value for every input.
     * A when without else on an enum has to list every constant to compile.
     */
    constructor(priceGroupType: PriceGroupType, priceType: PriceType, large: Boolean, colors: ColorTheme) : this(

        headerColor = when (priceGroupType) {
            // Only the Discount group varies the header text color by price type, and all other
            // groups fall back to gray8. For example, Discount with Neo gives blue500, while
            // Default with Neo gives gray8.
            PriceGroupType.Discount -> when (priceType) {
                PriceType.Discount -> colors.badges.primary
                PriceType.SuperPrice -> colors.badges.primary
                PriceType.Bazaar -> colors.badges.primary
                PriceType.PriceBomb -> colors.badges.primary
                PriceType.BlackFriday -> colors.badges.primary
                PriceType.Neo -> colors.blue500
                PriceType.B2BPrice -> colors.badges.b2b
                PriceType.Isic -> colors.badges.isic
                PriceType.Installments -> colors.brandPrimaryLight
                PriceType.Preorder -> colors.orange500
                PriceType.News -> colors.gray0
                PriceType.DiscountCoupon -> colors.badges.primary
                PriceType.CalmeVan -> colors.gray0
                else -> colors.gray8
            }
            else -> colors.gray8
        },

        headerSize = if (large) 14.sp else 11.sp,

        headerBackground = when (priceGroupType) {
            // Inside the Discount group, price types that are not listed, such as Neo or Isic, get
            // Color.Unspecified, so no header background color is set for them.
            PriceGroupType.Discount -> when (priceType) {
                PriceType.Discount -> colors.badges.text
                PriceType.SuperPrice -> colors.badges.text
                PriceType.Bazaar -> colors.badges.text
                PriceType.PriceBomb -> colors.badges.text
                PriceType.BlackFriday -> colors.badges.text
                PriceType.News -> colors.brandPrimary
                PriceType.DiscountCoupon -> colors.badges.text
                PriceType.CalmeVan -> colors.badges.accentSecondary
                else -> Color.Unspecified
            }
            // This when has no else branch, so adding a PriceGroupType constant requires a new
            // branch here before the code compiles.
            PriceGroupType.Default -> colors.badges.accent
            PriceGroupType.Inactive -> colors.badges.background
            PriceGroupType.Old -> colors.badges.strikethrough
            PriceGroupType.Save -> colors.badges.b2b
            PriceGroupType.Warranty -> colors.badges.savings
            PriceGroupType.Installments -> colors.badges.isic
        },

        headerArrangement = Arrangement.Center,

        headerPadding = when (priceGroupType) {
            // The four-argument PaddingValues is start, top, end, bottom. Discount with PriceBomb
            // gives 8 dp sideways and 4 dp vertically, while BlackFriday, DiscountCoupon and
            // CalmeVan get only 2 dp sideways.
            PriceGroupType.Discount -> when (priceType) {
                PriceType.Discount,
                PriceType.SuperPrice,
                PriceType.Bazaar,
                PriceType.PriceBomb -> PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)
                PriceType.BlackFriday -> PaddingValues(2.dp, 4.dp, 2.dp, 4.dp)
                PriceType.News -> PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)
                // Discount-group types not listed here get zero padding, whereas every
                // non-Discount group gets 8 dp horizontal and 2 dp vertical.
                PriceType.DiscountCoupon,
                PriceType.CalmeVan -> PaddingValues(2.dp, 4.dp, 2.dp, 4.dp)
                else -> PaddingValues()
            }
            else -> PaddingValues(8.dp, 2.dp)
        },

        contentBackground = when (priceType) {
            // This depends on the price type alone, regardless of group. BlackFriday is the only
            // type whose background changes with size: priceDark when large, priceLight otherwise.
            PriceType.Discount -> colors.badges.priceLabel
            PriceType.SuperPrice -> colors.badges.priceLabel
            PriceType.Bazaar -> colors.badges.priceLabel
            PriceType.PriceBomb -> colors.badges.priceLabel
            PriceType.BlackFriday -> if (large) colors.badges.priceDark else colors.badges.priceLight
            PriceType.News -> colors.blue100
            PriceType.DiscountCoupon -> colors.badges.highlight
            PriceType.CalmeVan -> colors.badges.muted
            else -> Color.Unspecified
        },

        contentPriceColor = when (priceType) {
            // Any price type not listed, including the default case, renders its price in red500.
            // Preorder and Sale both use orange500.
            PriceType.Discount -> colors.badges.defaultColor
            PriceType.SuperPrice -> colors.badges.defaultColor
            PriceType.Bazaar -> colors.badges.defaultColor
            PriceType.PriceBomb -> colors.badges.defaultColor
            PriceType.BlackFriday -> colors.badges.defaultColor
            PriceType.Preorder -> colors.orange500
            PriceType.News -> colors.brandPrimary
            PriceType.CalmeVan -> colors.badges.accentSecondary
            PriceType.Sale -> colors.orange500
            else -> colors.red500
        },

        contentPriceWeight = when (priceType) {
            // The trailing comma before the arrow is valid Kotlin. DiscountCoupon and CalmeVan are
            // not in this list, so their price is ExtraBold.
            PriceType.Discount,
            PriceType.SuperPrice,
            PriceType.Bazaar,
            PriceType.PriceBomb,
            PriceType.BlackFriday,
            PriceType.News,
            -> FontWeight.Bold
            else -> FontWeight.ExtraBold
        },

        contentPriceSize = if (large) 26.sp else 19.sp,

        contentComparePriceColor = when (priceType) {
            // BlackFriday uses defaultColor here, but it falls through to gray8 for the save price
            // below.
            PriceType.Discount -> colors.badges.defaultColor
            PriceType.SuperPrice -> colors.badges.defaultColor
            PriceType.Bazaar -> colors.badges.defaultColor
            PriceType.PriceBomb -> colors.badges.defaultColor
            PriceType.BlackFriday -> colors.badges.defaultColor
            PriceType.News -> colors.brandPrimary
            else -> colors.gray8
        },

        contentComparePriceWeight = when (priceType) {
            // These are the same six types that get a Bold current price. They get Medium here,
            // and every other type gets Normal.
            PriceType.Discount,
            PriceType.SuperPrice,
            PriceType.Bazaar,
            PriceType.PriceBomb,
            PriceType.BlackFriday,
            PriceType.News,
            -> FontWeight.Medium
            else -> FontWeight.Normal
        },

        contentComparePriceSize = if (large) 14.sp else 13.sp,

        contentPriceSaveColor = when (priceType) {
            // Only these four types use defaultColor for the saved amount, and all others use
            // gray8.
            PriceType.Discount -> colors.badges.defaultColor
            PriceType.SuperPrice -> colors.badges.defaultColor
            PriceType.Bazaar -> colors.badges.defaultColor
            PriceType.PriceBomb -> colors.badges.defaultColor
            else -> colors.gray8
        },

        contentPriceSaveWeight = when (priceType) {
            // The saved amount uses the same weight split as the compare price: Medium for these
            // six types, Normal for the rest.
            PriceType.Discount,
            PriceType.SuperPrice,
            PriceType.Bazaar,
            PriceType.PriceBomb,
            PriceType.BlackFriday,
            PriceType.News,
            -> FontWeight.Medium
            else -> FontWeight.Normal
        },

        contentPriceSaveSize = if (large) 14.sp else 13.sp,

        contentAlign = Alignment.CenterHorizontally,

        contentPadding = when (priceType) {
            // The two-argument PaddingValues is horizontal, vertical. A large Discount badge gets
            // 8 dp on every side, and a small one gets 8 dp sideways and 6 dp vertically.
            PriceType.Discount -> PaddingValues(8.dp, if (large) 8.dp else 6.dp)
            PriceType.SuperPrice -> PaddingValues(8.dp, if (large) 8.dp else 6.dp)
            PriceType.Bazaar -> PaddingValues(8.dp, if (large) 8.dp else 6.dp)
            // PriceBomb and BlackFriday narrow the sides to 4 dp but keep the same size-dependent
            // vertical padding as Discount.
            PriceType.PriceBomb -> PaddingValues(4.dp, if (large) 8.dp else 6.dp, 4.dp, if (large) 8.dp else 6.dp)
            PriceType.BlackFriday -> PaddingValues(4.dp, if (large) 8.dp else 6.dp, 4.dp, if (large) 8.dp else 6.dp)
            // Types that fall into else get no content padding at all.
            PriceType.News -> PaddingValues(8.dp, if (large) 8.dp else 6.dp)
            else -> PaddingValues()
        },

        minWidth = when (priceType) {
            // A zero minimum lets Preorder and Unavailable badges shrink to their content, while
            // every other type is at least 154 dp wide when large and 110 dp otherwise.
            PriceType.Preorder -> 0.dp
            PriceType.Unavailable -> 0.dp
            else -> if (large) 154.dp else 110.dp
        },

        headerBackgroundShape = when (priceType) {
            // For these label types only the top corners are rounded, by 4 dp. Every other type
            // gets all corners rounded by 12 percent of the shorter side.
            PriceType.Discount,
            PriceType.SuperPrice,
            PriceType.Bazaar,
            PriceType.PriceBomb,
            PriceType.BlackFriday,
            PriceType.News,
            PriceType.DiscountCoupon,
            PriceType.CalmeVan,
            -> RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            else -> RoundedCornerShape(12)
        },
    )
}
