/*
 * Stateless Compose building blocks for the Box2Box screens: a card, an alert dialog, buttons,
 * info rows, a phone input adapter, price rows, a phone summary, a success line and an action row.
 * Each takes plain data plus callbacks and sends every click back to the caller. Only
 * box2BoxInfoItem keeps its own state, which holds the tooltip currently shown in its dialog.
 * Colors and text styles come from the LocalColorTheme and LocalTextTypography composition locals,
 * so they follow the active theme. priceList builds its output from orderPriceRow and
 * totalPriceRow.
 */
@file:JvmName("Box2BoxUi")
package app.box2box.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alzabox.AlzaBoxTexts
import app.ui.components.ActionButton
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.ResIdImage
import common.AlzaDialog
import common.ReloadView
import components.FormattedText
import components.RichText
import components.rememberRichText
import components.rememberUrlPainter
import content.CheckIcon
import content.parseRichText
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxOrderPrice
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import cz.pridador.base.widget.text.model.data.PhonePrefixWithFlag
import image.RemoteImage
import resources.localizedString
import palette.ActionIconBackground
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.resource.LocalizedText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import widgets.AlzaCard
import widgets.ClickableCardBehavior
import widgets.NonClickableCardBehavior
import widgets.PhoneInputField

/**
 * Composable functions for Box2Box screens.
 */

@Composable
fun box2BoxCard(
    modifier: Modifier = Modifier,
    title: String,
    text: TextFormat,
    phase: Phase,
    image: String?,
    onClick: (() -> Unit)?,
    onNavigationClick: (String) -> Unit,
    onAction: (AppAction, String?) -> Unit,
) {
    // The optional image and the card are spaced 10 dp apart; without an image the card is the
    // only child and has no gap above it.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A null URL skips the remote image entirely rather than showing its placeholder.
        if (image != null) {
            RemoteImage(
                url = image,
                placeholder = DrawableResources.imageFallback,
                tint = LocalColorTheme.current.gray0,
            )
        }
        // The card reacts to clicks only when a click handler is given.
        AlzaCard(
            modifier = Modifier.fillMaxWidth(),
            behavior = if (onClick != null) ClickableCardBehavior(onClick) else NonClickableCardBehavior,
            testTag = "Box2BoxCard",
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = title, style = LocalTextTypography.current.headline4Medium)
                // Link targets inside the formatted text go to onNavigationClick as strings,
                // separately from the card-wide onClick.
                FormattedText(text, onLinkClick = onNavigationClick)
            }
        }
    }
}

/**
 * Shows a two-button alert whose texts are all LocalizedText values, resolved with localizedString
 * during composition. A dismiss request from AlertDialog, such as a tap outside or back, calls
 * onCancel, the same as the dismiss button, so callers handle a single cancel path.
 */
@Composable
fun box2BoxDialog(
    title: LocalizedText,
    text: LocalizedText,
    confirmText: LocalizedText,
    dismissText: LocalizedText,
    confirmColor: Color,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Uses the theme's gray0 as the dialog background instead of the AlertDialog default.
    val containerColor = LocalColorTheme.current.gray0
    AlertDialog(
        onDismissRequest = { onCancel() },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Only the confirm label takes the caller's color; the dismiss label keeps the
                // default text color.
                Text(text = localizedString(confirmText), color = confirmColor)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                Text(text = localizedString(dismissText))
            }
        },
        title = { Text(text = localizedString(title)) },
        text = { Text(text = localizedString(text)) },
        containerColor = containerColor,
    )
}

/**
 * Wraps ReloadView, stretched to the full available width.
 */
@Composable
fun reloadButton(onReloadClick: () -> Unit) {
    ReloadView(modifier = Modifier.fillMaxWidth(), onReloadClick = onReloadClick)
}

/**
 * The visible flag is passed as ActionButton's loading argument, so true puts the button into its
 * loading state and the default false shows it normally. A 16 dp bottom padding is appended after
 * the caller's modifier, and the continue icon sits at the end with the text spread out by
 * SPACE_BETWEEN.
 */
@Composable
fun continueButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ButtonStyle,
    enabled: Boolean = true,
    visible: Boolean = false,
    onContinueClick: () -> Unit,
) {
    ActionButton(
        modifier.padding(bottom = 16.dp),
        onContinueClick,
        style,
        EndImage(ResIdImage(DrawableResources.continueIcon.resId), text),
        enabled = enabled,
        loading = visible,
        arrangement = ButtonAlignment.SPACE_BETWEEN,
        shape = ButtonParams.ROUNDED,
        testTag = "Box2BoxContinueButton",
    )
}

/**
 * Screen heading in the primary text color with the headline2Medium style.
 */
@Composable
fun titleText(title: LocalizedText) {
    Text(
        text = localizedString(title),
        color = LocalColorTheme.current.text.primary,
        style = LocalTextTypography.current.headline2Medium,
    )
}

/**
 * Row with a tinted icon, a formatted title and a secondary text, plus an info icon when the item
 * has tooltip text. Clicking that icon stores the tooltip in local state, which opens a dialog
 * below the row.
 */
@Composable
fun box2BoxInfoItem(
    modifier: Modifier = Modifier,
    item: Box2BoxInfoItem,
    onNavigationClick: (String) -> Unit,
) {
    // Tooltip text shown in a dialog after the info icon is clicked.
    val tooltip = remember { mutableStateOf<TextFormat?>(null) }
    // The inner row takes weight 1, filling the leftover width so the optional info icon always
    // stays at the right edge.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The item's drawable is tinted gray9 whatever colors the resource itself has.
            Image(
                painter = painterResource(item.image.resId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(LocalColorTheme.current.gray9),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                FormattedText(
                    item.title,
                    style = LocalTextTypography.current.headline4Medium.copy(
                        color = LocalColorTheme.current.text.primary,
                    ),
                )
                Text(
                    text = localizedString(item.text),
                    color = LocalColorTheme.current.text.secondary,
                    style = LocalTextTypography.current.body2Regular,
                )
            }
        }
        // Both the 16 dp spacer and the icon exist only when tooltipText is non-null, so items
        // without a tooltip use the full width for text.
        if (item.tooltipText != null) {
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(DrawableResources.infoIcon.resId),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .clickable { tooltip.value = item.tooltipText },
                colorFilter = ColorFilter.tint(LocalColorTheme.current.text.tertiary),
            )
        }
    }
    // Copied into a local because a MutableState value cannot be smart cast, and the dialog needs
    // a non-null TextFormat.
    val tooltipText = tooltip.value
    if (tooltipText != null) {
        // Dismissing resets the state to null, which removes the dialog on the next recomposition.
        // A link click inside it only calls onNavigationClick and does not clear the state.
        AlzaDialog(onDismiss = { tooltip.value = null }) {
            FormattedText(tooltipText, onLinkClick = onNavigationClick)
        }
    }
}

/**
 * Warning row with the icon and the rich text AlzaBoxTexts.infoBannerText both in orange500. The
 * text color is set by copying LocalTextStyle, so the rest of the inherited style is kept.
 */
@Composable
fun infoBanner() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableResources.warningIcon.resId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.orange500),
        )
        RichText(
            rememberRichText(parseRichText(localizedString(AlzaBoxTexts.infoBannerText))),
            style = LocalTextStyle.current.copy(color = LocalColorTheme.current.orange500),
        )
    }
}

/**
 * Adapts a PhoneFormFieldState and its form Value.SetValue into PhoneInputField arguments. The
 * number length defaults to 7 unless the caller passes another maxLength.
 */
@Composable
fun phoneField(
    state: PhoneFormFieldState,
    field: Value.SetValue,
    maxLength: Int = 7,
    onValueChanged: (String?) -> Unit,
    onPrefixChanged: (String) -> Unit,
) {
    // A missing label becomes an empty string rather than hiding the label argument.
    val label = field.label ?: ""
    // Each available prefix is paired with its flag URL; a missing URL is passed as an empty
    // string.
    val prefixes = state.prefixesAvailable.map { option ->
        PhonePrefixWithFlag(option.phonePrefix, option.flagImageUrl ?: "")
    }
    val mobilePhone = state.value
    // Takes the first element of field.value, or an empty string when the value is null or empty.
    val number = field.value?.firstOrNull() ?: ""
    val required = field.isRequired
    // Only an Invalid state marks the field invalid; every other validation state counts as valid.
    val isValid = state.state !is ValidationState.Invalid
    // A message exists only when the state provides one; it is then localized, and otherwise null
    // is passed so no error text is shown.
    val errorMessage = state.state.errorMessage?.let { localizedString(it) }
    PhoneInputField(
        label = label,
        prefixesAvailable = prefixes,
        number = number,
        mobilePhone = mobilePhone,
        required = required,
        onPrefixChanged = onPrefixChanged,
        onNumberChanged = onValueChanged,
        isValid = isValid,
        errorMessage = errorMessage,
        maxLength = maxLength,
        testTag = "Box2BoxPhone",
    )
}

/**
 * Label on the left and amount pushed to the right edge by the weighted spacer, both in secondary
 * regular text.
 */
@Composable
fun orderPriceRow(price: Box2BoxOrderPrice) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = price.text,
            color = LocalColorTheme.current.text.secondary,
            style = LocalTextTypography.current.body1Regular,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = price.value,
            color = LocalColorTheme.current.text.secondary,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

/**
 * Same layout as orderPriceRow, but bold, with the amount in red500 to mark the final total.
 */
@Composable
fun totalPriceRow(price: Box2BoxOrderPrice) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = price.text,
            color = LocalColorTheme.current.text.primary,
            style = LocalTextTypography.current.body1Bold,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = price.value,
            color = LocalColorTheme.current.red500,
            style = LocalTextTypography.current.body1Bold,
        )
    }
}

/**
 * Each of the four prices is shown only when present, always in this order: delivery, insurance,
 * total without VAT, then total with VAT. Only the last uses the highlighted total row, and if all
 * four are null the column is empty.
 */
@Composable
fun priceList(prices: Box2BoxPrices) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        prices.deliveryPriceWithVat?.let { orderPriceRow(it) }
        prices.insurancePriceWithVat?.let { orderPriceRow(it) }
        prices.totalPriceWithoutVat?.let { orderPriceRow(it) }
        prices.totalPriceWithVat?.let { totalPriceRow(it) }
    }
}

/**
 * Shows the name in bold above the phone line. The prefix and number are joined by one space, so
 * "+420" and "123456789" give "+420 123456789".
 */
@Composable
fun phoneSummary(
    modifier: Modifier = Modifier,
    name: String,
    phonePrefix: String,
    phone: String,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = name,
            color = LocalColorTheme.current.text.primary,
            style = LocalTextTypography.current.body1Bold,
        )
        Text(
            text = "$phonePrefix $phone",
            color = LocalColorTheme.current.text.secondary,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

/**
 * Green check icon next to the given text, both tinted green700.
 */
@Composable
fun successMessage(name: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = CheckIcon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalColorTheme.current.green700),
        )
        Text(
            text = name,
            color = LocalColorTheme.current.green700,
            style = LocalTextTypography.current.body1Bold,
        )
    }
}

/**
 * Row with a remote icon, the action name and an info icon. Only the info icon is clickable and
 * calls onClick; the rest of the row ignores taps.
 */
@Composable
fun actionItem(
    action: AppAction,
    iconUrl: String,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifiers apply in order: the 4 dp rounded border covers the outer ring, the padding
        // insets by the same 4 dp, and the background fills the inner area. With the same color
        // for both, the icon sits on a solid tile with rounded outer corners.
        Box(
            modifier = Modifier
                .border(4.dp, ActionIconBackground, RoundedCornerShape(4.dp))
                .padding(4.dp)
                .background(ActionIconBackground, RectangleShape),
        ) {
            Image(
                painter = rememberUrlPainter(iconUrl),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        // A null name shows as empty text. weight(1f, fill = false) lets a long name shrink and
        // leave room for the info icon, while a short name is not stretched.
        Text(
            text = action.name ?: "",
            modifier = Modifier.weight(1f, fill = false),
            color = LocalColorTheme.current.text.primary,
            style = LocalTextTypography.current.body1Medium,
        )
        Image(
            painter = painterResource(DrawableResources.infoIcon.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp)
                .clickable { onClick() },
            colorFilter = ColorFilter.tint(LocalColorTheme.current.text.tertiary),
        )
    }
}
