/*
 * Provides three LazyItemScope item composables, each rendering one part of an Orders header: the
 * image loaded from imageUrl, the title shown through SectionTitle, and a centred subtitle that
 * fills the width.
 */
package app.complaint2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import app.catalog.param.SectionTitle
import coil.compose.rememberImagePainter

@Composable
fun LazyItemScope.OrdersImageItem(orders: Orders) {
    // contentDescription is null, so accessibility services treat the image as decorative.
    Image(
        painter = rememberImagePainter(orders.imageUrl),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 24.dp)
            .size(60.dp),
    )
}

@Composable
fun LazyItemScope.OrdersTitleItem(orders: Orders) {
    SectionTitle(
        Modifier.padding(horizontal = 16.dp),
        orders.title,
    )
}

@Composable
fun LazyItemScope.OrdersSubtitleItem(orders: Orders) {
    // The padding is applied before fillMaxWidth, so the text fills the remaining width with 16 dp
    // on each side and 24 dp below.
    Text(
        text = orders.subTitle,
        modifier = Modifier
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
