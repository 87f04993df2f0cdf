/*
 * Renders one lazy-list row of the delivery-time screen, chosen by index: 0 is the centered
 * description, 1 the half-day times, 2 the hourly times, 3 the address info text, 4 the addresses,
 * 5 the express slots, and any other index the full-day slots. Every row carries animateItem, so
 * the lazy list animates that row when it is inserted, removed or moved.
 */
package app.delivery.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time
import app.ui2.FormattedTextUi
import texts.StringResources

class DeliveryTimeItemsContent(val index: Int, val items: DeliveryTimeItems) {
    @Composable
    fun LazyItemScope.Content() {
        // Any index outside 0..5, negative values included, falls through to the full-day branch.
        when (index) {
            0 -> {
                FormattedTextUi(
                    items.description,
                    Modifier.animateItem(),
                    LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                )
            }
            1 -> {
                // Each time row filters items.times by a single choiceType, so a time shows only
                // in the row for its type. When nothing matches, an empty list is passed on.
                renderDayList(
                    Modifier.animateItem(),
                    items.times.filter { item -> item.choiceType == Time.ChoiceType.HALF_DAY },
                )
            }
            2 -> {
                renderDayListAlt(
                    Modifier.animateItem(),
                    items.times.filter { item ->
                        item.choiceType == Time.ChoiceType.HOUR
                    },
                )
            }
            3 -> {
                Text(
                    text = StringResources(items.addressInfoText),
                    modifier = Modifier.animateItem().fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }
            4 -> {
                renderAddressList(Modifier.animateItem(), items.addresses)
            }
            5 -> {
                Column(modifier = Modifier.animateItem()) {
                    // With no express times the Column stays empty but still takes up this list
                    // item; the first argument of renderTimeSlot is always null here.
                    for (item2 in items.times.filter { item -> item.choiceType == Time.ChoiceType.EXPRESS }) {
                        renderTimeSlot(null, item2)
                    }
                }
            }
            else -> {
                Column(modifier = Modifier.animateItem()) {
                    for (item2 in items.times.filter { item -> item.choiceType == Time.ChoiceType.FULL_DAY }) {
                        renderTimeSlotAlt(null, item2)
                    }
                }
            }
        }
    }
}
