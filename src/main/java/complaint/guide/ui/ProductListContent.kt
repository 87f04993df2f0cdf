/*
 * Draws a header strip for a complaint guide: a lazy list of product thumbnails next to a column
 * of serial-number text, on the header background colour. Nothing inside the outer Box is drawn
 * when the product list is empty. productList hands each product to productImage, which shows the
 * product's image and a quantity badge. The width split depends on the product count: several
 * products get half and half, with a fade over the end of the thumbnails, while a single product
 * gets a narrow image area and a wide text column.
 */
package complaint.guide.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import app.ui2.embedFrame
import app.ui2.embedFrame2
import units.QualifierFactory
import app.ui.strings5.LocalizedStrings
import qe.BrushBuilder
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.ui.components.BadgeStyle
import app.ui.components.ComposeWidgets

@Composable
fun productList(
    products: List<BasicProduct>,
    serialNumber: String?,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        if (products.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(
                        color = LocalColorTheme.current.headers.background,
                        shape = RectangleShape
                    )
                    .padding(16.dp)
                    .fillMaxWidth(1.0f)
            ) {
                // The image area takes half the row when there are several products and a fifth
                // when there is one; for example, 3 products give 0.5 and 1 product gives 0.2.
                Box(
                    modifier = Modifier.fillMaxWidth(if (products.size > 1) 0.5f else 0.2f)
                ) {
                    embedFrame {
                        items(products) { product -> productImage(product) }
                    }
                    // The gradient runs from transparent to gray0 and is 60dp wide, the same size
                    // as one thumbnail box, aligned to the end of the strip.
                    if (products.size > 1) {
                        // Fades out the end of the image strip when there are several products
                        Box(
                            modifier = Modifier
                                .size(60.dp)
                                .align(Alignment.CenterEnd)
                                .background(
                                    BrushBuilder.gradient(
                                        listOf(androidx.compose.ui.graphics.Color.Transparent.value.toLong(), LocalColorTheme.current.gray0)
                                    )
                                )
                        )
                    }
                }
                // weight(1f) lets the text column take the space the image area leaves. Its
                // fraction mirrors the image split: 0.5 for several products and 0.8 for one.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth(if (products.size > 1) 0.5f else 0.8f)
                        .weight(1f)
                ) {
                    // The serialNumber parameter is shown in bold whenever it is non-null. This
                    // does not depend on the serial numbers stored on the products.
                    serialNumber.let { serialNumber ->
                        if (serialNumber != null) {
                            Text(
                                text = serialNumber,
                                color = LocalColorTheme.current.gray5,
                                fontSize = QualifierFactory.sp(value = 14),
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                            )
                        }
                    }

                    // A labelled "label: number" line appears only when there is exactly one
                    // product and its serial number is non-empty. With several products, none of
                    // their own serial numbers is listed.
                    if (products.size == 1 && !products[0].serialNumber.isNullOrEmpty()) {
                        products.getOrElse(0) {
                            null
                        }?.serialNumber?.let {
                            Text(
                                text = "${LocalizedStrings.serialNumberLabel.stringResource()}: $it",
                                color = LocalColorTheme.current.gray5,
                                fontSize = QualifierFactory.sp(value = 14)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun productImage(
    product: BasicProduct
) {
    // Each thumbnail box is 60dp. The 52dp image sits at its start and the 4dp end padding
    // separates it from the next thumbnail.
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(size = 60.dp)
    ) {
        embedFrame2(
            modifier = Modifier.align(Alignment.CenterStart),
            url = product.imageUrl,
            size = 52.dp
        )
        val count = product.count
        // A null count is treated as 0, so the badge appears only for a count of 2 or more. For
        // example, a count of 1 or null shows no badge, and a count of 3 shows 3.
        if ((count ?: 0) > 1) {
            val count2 = product.count
            if (count2 != null) {
                ComposeWidgets.Badge(
                    number = count2.toInt(),
                    modifier = Modifier.align(Alignment.BottomEnd),
                    style = BadgeStyle.ALTERNATIVE
                )
            }
        }
    }
}
