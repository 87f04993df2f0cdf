@file:JvmName("ComposeWidgets")

package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Draws the leading image of an item (a chip's icon, as branchItem passes its branch icon as
 * `imageSpec`): a drawable resource keeps its own tint and size, a UrlImageSpec is loaded at its
 * width and height, a bare UrlImage at the loaded image's own size. Other sources draw nothing.
 */
@Composable
fun ShowLeadingContent(image: ImageSpec) {
    when (image) {
        is ResIdImage -> Icon(
            painter = painterResource(image.resId),
            contentDescription = null,
            modifier = Modifier.size(image.width, image.height),
            tint = image.tint ?: Color.Unspecified,
        )

        is UrlImageSpec -> AsyncImage(
            model = image.url,
            contentDescription = null,
            modifier = Modifier.size(image.width.dp, image.height.dp),
        )

        is UrlImage -> AsyncImage(
            model = image.url,
            contentDescription = null,
        )

        else -> Unit
    }
}
