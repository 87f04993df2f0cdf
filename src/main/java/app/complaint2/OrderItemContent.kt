/*
 * Renders one Order as a column. An optional bubble holds the serial number and the description,
 * followed by a divider. A second bubble holds the grouped order number, the creation date and a
 * horizontal strip of item images, with an overlay box when there is more than one image.
 */
package app.complaint2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order
import dates.DateFormatter
import dividers.SectionDivider
import androidx.compose.ui.Alignment
import orderimages.OrderImagesContent
import resources.stringResource
import qe.y_2
import strings.ComplaintGuideStrings
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import uikit.HorizontalItemList
import java.util.Locale

@Composable
fun OrderItemContent(order: Order) {
    Column {
        // The first bubble and its divider are skipped only when both fields are null; either
        // field alone still shows them.
        if (order.serialNumber != null || order.description != null) {
            bubbleText {
                val serialNumber = order.serialNumber
                if (serialNumber != null) {
                    // The end padding keeps the label and value column apart from the content that
                    // comes after it in the bubble.
                    Column(modifier = Modifier.padding(end = 16.dp)) {
                        Text(
                            text = stringResource(ComplaintGuideStrings.serialNumberLabel),
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = LocalColorTheme.current.text.primary,
                        )
                        Text(
                            text = serialNumber,
                            color = LocalColorTheme.current.blue500,
                            style = LocalTextTypography.current.body1Medium,
                        )
                    }
                }

                val description = order.description
                if (description != null) {
                    Text(
                        text = description,
                        color = LocalColorTheme.current.orange700,
                    )
                }
            }
            SectionDivider()
        }

        bubbleText {
            // For example, orderNumber "12345678" becomes "123 456 78", because chunked(3) leaves
            // a shorter last group.
            Column(modifier = Modifier.padding(end = 16.dp)) {
                // Order number is shown in groups of three characters
                Text(
                    text = stringResource(ComplaintGuideStrings.orderNumberLabel) + " " +
                        order.orderNumber.chunked(3).joinToString(" "),
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.body1Medium,
                )

                // This is the JVM default locale, read on each recomposition, not a locale taken
                // from the composition's configuration.
                val locale = Locale.getDefault()
                Text(
                    text = DateFormatter(locale).format(order.createdDate),
                    color = LocalColorTheme.current.text.primary,
                )
            }

            Box {
                // remember(order) rebuilds the image content only when an order that is not equal
                // to the previous one is passed.
                HorizontalItemList(content = remember(order) { OrderImagesContent(11, order) })

                // With two or more images, a 40 dp box is laid over the top-end corner of the
                // strip, using a background built from transparent and gray0; with one image or
                // none, no box is drawn.
                if (order.itemsImages.size > 1) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(40.dp)
                            .background(y_2.f(listOf(Color.Transparent, LocalColorTheme.current.gray0)))
                    )
                }
            }
        }
    }
}
