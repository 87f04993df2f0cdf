/*
 * Builds the Compose screen for choosing a delivery hour: a header, a horizontal row of day
 * buttons, the hour slots of the selected day, and a footer with the final price and a continue
 * button. All data and click callbacks come from the step's items. None of these composables
 * remember state of their own, so a new selection shows only when the caller supplies items with
 * updated isSelected flags.
 */
package app.delivery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import app.alza.button.ButtonStyle
import card.ConfirmItemsState
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import icons.DeliveryFormIcons
import res.painterResource
import resources.stringResource
import scroll.ScrollableRow
import checkout.delivery.DeliveryFormStrings
import text.AppText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

@Composable
fun HourStep(
    hour: AddressDeliveryStep.Hour,
    onContentScrolled: (AddressDeliveryStep.Hour) -> Unit,
    onGoToAddress: () -> Unit,
    onGoToVariants: () -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val items = hour.items
        Column {
            HeaderText()
            // Day clicks go straight to items.onDayClick with the tapped frame; the list itself
            // changes nothing.
            DayList(items.periods, items.onDayClick)
            // Only the first period flagged isSelected supplies slots. If no day is selected or
            // its hours are null, the slot row is left out, and the header and days are followed
            // directly by the footer.
            items.periods.firstOrNull { it.isSelected }?.hours?.let {
                HourSlots(it, items.onHourClick)
            }
            PriceFooter(items, onGoToVariants)
        }
    }
}

@Composable
fun HeaderText() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has a null content description, so accessibility services skip it and the title
        // below carries the meaning.
        Image(
            painter = painterResource(DeliveryFormIcons.DeliveryTruckIcon.resId),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        AppText(
            stringResource(DeliveryFormStrings.headerTitle),
            color = LocalColorTheme.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalTextTypography.current.headline3Bold,
        )
        AppText(
            stringResource(DeliveryFormStrings.headerDescription),
            color = LocalColorTheme.current.text.primary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DayList(
    periods: List<DeliveryTimeFrame>,
    onHourClicked: (DeliveryTimeFrame) -> Unit,
) {
    // The 16 dp content padding at both ends lines the first and last day cards up with the
    // header's horizontal margin while still letting them scroll to the edge.
    ScrollableRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Each card gets its own lambda capturing its frame, so the callback receives the tapped
        // frame rather than an index.
        periods.forEach { timeFrame -> DayCard(timeFrame) { onHourClicked(timeFrame) } }
    }
}

@Composable
fun HourSlots(
    hourSlots: List<PrilaNorSlot>,
    onHourClicked: (PrilaNorSlot) -> Unit,
) {
    // Unlike the day row, this row does not scroll. Every slot takes an equal share through
    // weight(1f). For example, four slots on a 360 dp screen each get (360 − 32 − 3·8) / 4 = 76
    // dp.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The PrilaNorSlot argument selects the DayCard overload that supports a disabled state.
        hourSlots.forEach { hourSlot ->
            DayCard(
                modifier = Modifier.weight(1f),
                item = hourSlot,
                onClick = { onHourClicked(hourSlot) },
            )
        }
    }
}

@Composable
fun DayCard(
    item: DeliveryTimeFrame,
    onClick: () -> Unit,
) {
    // Day cards pass only a selected flag to ButtonStyle, so they have no disabled look.
    ActionButton(
        style = ButtonStyle(onClick, item.isSelected),
        testTag = "DeliveryDayCard",
        text = {
            AppText(
                text = item.getDayAndDate(),
            )
        },
    )
}

@Composable
fun DayCard(
    modifier: Modifier,
    item: PrilaNorSlot,
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = modifier,
        style = ButtonStyle(
            action = onClick,
            state = when {
                // Disabled is checked first, so a slot that is both disabled and selected is drawn
                // as DISABLED.
                !item.isEnabled -> ConfirmItemsState.DISABLED
                item.isSelected -> ConfirmItemsState.SELECTED
                else -> ConfirmItemsState.DEFAULT
            },
        ),
        testTag = "PrilaNorCard",
        text = {
            AppText(
                text = item.hour,
            )
        },
    )
}

@Composable
fun PriceFooter(
    items: PrilaNorItems,
    onContinue: () -> Unit,
) {
    // A null finalPrice hides the price line, but the continue button below is still shown.
    val priceText = items.finalPrice
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        when {
            priceText != null -> {
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = buildAnnotatedString {
                        // The label and price are joined by a single space, and only the price
                        // span gets the colored style.
                        append(stringResource(DeliveryFormStrings.finalPriceLabel))
                        append(" ")
                        // The price itself is highlighted, in a different color when it is free
                        withStyle(
                            SpanStyle(
                                color = if (items.isFinalPriceFree) {
                                    LocalColorTheme.current.accent.success
                                } else {
                                    LocalColorTheme.current.accent.brand
                                },
                                fontWeight = FontWeight.Normal,
                            )
                        ) {
                            append(priceText)
                        }
                    },
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Whether the button can be tapped depends only on items.continueEnabled, not on whether a
        // price or hour is present.
        TextButton(
            text = DeliveryFormStrings.continueButton,
            type = ButtonStyle.PRIMARY,
            isEnabled = items.continueEnabled,
            onClick = onContinue,
        )
    }
}
