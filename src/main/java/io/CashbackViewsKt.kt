/*
 * Renders cashback offers as Compose cards. CashbackItem decides which fields of a Cashback
 * variant reach CashbackCard, and the two colour extensions give each variant its fill and accent
 * colour. CashbackCard lays out a row with an optional tinted image, a text column and an optional
 * price, inside a dashed border. The card reacts to clicks only when it is given a callback.
 */
package io

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.api.catalog.api.model.data.Cashback
import drawing.dashedBorder
import image.rememberUrlPainter
import theme.AlzaTheme

/**
 * Maps a cashback variant onto CashbackCard. Only CalmeVan shows a title and a code, and its
 * subtitle becomes the description. Every other variant puts its price label in the description
 * and has no code.
 */
@Composable
public fun CashbackItem(
    modifier: Modifier = Modifier,
    data: Cashback,
    subtitle: String?,
    onClick: (() -> Unit)?,
) {
    // The accent colour goes in as borderColor, and CashbackCard also uses it to tint the image,
    // so border and icon always match.
    when (data) {
        is Cashback.CalmeVan -> CashbackCard(
            imageUrl = data.imageUrl,
            title = data.priceLabel,
            description = subtitle,
            price = data.price,
            code = data.code,
            borderColor = data.cashbackTextColor(),
            backgroundColor = data.cashbackBackgroundColor(),
            isDiscount = false,
            onClick = onClick,
        )

        is Cashback.Default,
        is Cashback.Discount,
        is Cashback.Scrapping,
        is Cashback.UpTo,
        -> CashbackCard(
            imageUrl = data.imageUrl,
            title = null,
            description = data.priceLabel,
            price = data.price,
            code = null,
            borderColor = data.cashbackTextColor(),
            backgroundColor = data.cashbackBackgroundColor(),
            isDiscount = data is Cashback.Discount,
            onClick = onClick,
        )
    }
}

/**
 * Each nullable argument only hides its own element. A null imageUrl drops the image, and a null
 * title or price drops that text. A null description also hides the code, because the code is only
 * appended inside the description text. A null onClick leaves the card without click handling and
 * keeps the description plain.
 */
@Composable
public fun CashbackCard(
    imageUrl: String?,
    title: String?,
    description: String?,
    price: String?,
    code: String?,
    backgroundColor: Color,
    borderColor: Color,
    isDiscount: Boolean,
    onClick: (() -> Unit)?,
) {
    // The CompositionLocal has to be read here in composable scope, because it cannot be read
    // inside the click lambda, which runs outside composition.
    val hapticFeedback = LocalHapticFeedback.current
    // Background and dashed border come before padding, so the 8.dp padding sits inside the
    // coloured, bordered area. The clickable area covers that padding too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .dashedBorder(color = borderColor)
            .then(
                onClick?.let {
                    // When onClick is null, then(Modifier) adds nothing, so the card gets no
                    // ripple and no click semantics.
                    Modifier.clickable {
                        // Only discount cards vibrate. The LongPress haptic fires before the
                        // callback runs.
                        if (isDiscount) {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                        onClick()
                    }
                } ?: Modifier,
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image height is fixed at 20.dp and its width follows the loaded image. The tint
        // replaces the image's own colours with the accent colour.
        imageUrl?.let {
            Image(
                painter = rememberUrlPainter(it),
                contentDescription = null,
                modifier = Modifier.height(20.dp),
                colorFilter = ColorFilter.tint(borderColor),
            )
        }
        // weight(1f) gives the text column all the width the image and price leave over. This
        // pushes the price to the row's end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The title uses the theme's bold body size and weight, but a fixed 16.sp line height.
            title?.let {
                Text(
                    text = it,
                    color = AlzaTheme.colors.cashback.plus,
                    fontSize = AlzaTheme.typography.body2Bold.fontSize,
                    fontWeight = AlzaTheme.typography.body2Bold.fontWeight,
                    lineHeight = 16.sp,
                )
            }
            // The description's size, weight and underline depend on whether the card is
            // clickable, not on the variant.
            if (description != null) {
                Text(
                    text = buildAnnotatedString {
                        // Clickable cards show the description emphasised and underlined
                        withStyle(
                            style = SpanStyle(
                                fontSize = if (onClick != null) AlzaTheme.typography.body2Medium.fontSize else AlzaTheme.typography.body2Regular.fontSize,
                                fontWeight = if (onClick != null) AlzaTheme.typography.body2Bold.fontWeight else AlzaTheme.typography.body2Medium.fontWeight,
                                textDecoration = if (onClick != null) TextDecoration.Underline else TextDecoration.None,
                            ),
                        ) {
                            append(description)
                        }
                        // The code goes after a space, outside the styled span, so it never gets
                        // the underline. For example, description "Get" and code "X1" read "Get
                        // X1", and on a clickable card only "Get" is underlined.
                        code?.let {
                            append(" ")
                            append(it)
                        }
                    },
                    color = AlzaTheme.colors.text.regular,
                )
            }
        }
        // The price always sits at the end of the row in bold, whatever the variant.
        price?.let {
            Text(
                text = it,
                color = AlzaTheme.colors.avatar.silver,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Default, UpTo and Scrapping share one colour, while Discount and CalmeVan each have their own.
 * cashbackTextColor below splits the variants the same way.
 */
@Composable
public fun Cashback.cashbackBackgroundColor(): Color = when (this) {
    is Cashback.CalmeVan -> AlzaTheme.colors.cashback.plusDim
    is Cashback.Discount -> AlzaTheme.colors.cashback.discountDim
    is Cashback.Scrapping,
    is Cashback.UpTo,
    is Cashback.Default,
    -> AlzaTheme.colors.cashback.defaultDim
}

/**
 * CashbackItem passes this as the card's border colour, and CashbackCard also tints the image with
 * it.
 */
@Composable
public fun Cashback.cashbackTextColor(): Color = when (this) {
    is Cashback.CalmeVan -> AlzaTheme.colors.cashback.plus
    is Cashback.Discount -> AlzaTheme.colors.cashback.discount
    is Cashback.Scrapping,
    is Cashback.UpTo,
    is Cashback.Default,
    -> AlzaTheme.colors.cashback.default
}
