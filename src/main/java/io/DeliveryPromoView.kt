/*
 * Draws a delivery promo as a tappable banner row: an icon, a title that fills the remaining
 * width, and an underlined action label. The promo type picks both the background and the content
 * colors from the theme's promo bar palette. Type ONE uses the first pair, and every other type
 * uses the second.
 */
package io

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo

/**
 * Renders a [DeliveryPromo] as a clickable banner row with its image, title and action name.
 * Nothing is shown without a promo.
 */
@Composable
fun renderPromo(modifier: Modifier = Modifier, promo: DeliveryPromo?, onClick: (DeliveryPromo) -> Unit) {
    if (promo != null) {
        val promoBackground = when (promo.type) {
            DeliveryPromo.Type.ONE -> LocalColors.current.promoBar.promoOneBackground
            else -> LocalColors.current.promoBar.promoTwoBackground
        }
        // Modifier order matters here. Clickable comes before background and padding, so the whole
        // rounded area, padding included, reacts to taps. The padding sits inside the background:
        // 4dp at the start, 12dp at the end and 6dp top and bottom.
        Row(
            modifier = modifier
                .clickable { onClick(promo) }
                .background(promoBackground, RoundedCornerShape(4.dp))
                .padding(start = 4.dp)
                .padding(end = 12.dp)
                .padding(vertical = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier) {
                // In dark theme the image gets a light plate behind it
                if (isSystemInDarkTheme()) {
                    // The plate takes its size from the Box, which only the image sizes. It is
                    // drawn first, so the Box stacks the image on top of it.
                    Spacer(
                        Modifier.matchParentSize()
                            .aspectRatio(2f)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color.White, RectangleShape),
                    )
                }
                // In dark theme the 2dp padding applies inside the 24dp size, so the picture
                // shrinks to 20dp and the plate shows around it.
                Image(
                    painter = rememberImagePainter(promo.imageUrl),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp, 24.dp).let { if (isSystemInDarkTheme()) it.padding(2.dp) else it },
                )
            }
            val promoContent = when (promo.type) {
                DeliveryPromo.Type.ONE -> LocalColors.current.promoBar.promoOneContent
                else -> LocalColors.current.promoBar.promoTwoContent
            }
            // weight(1f) gives the title whatever width the icon and action label leave. It wraps
            // to two lines and then ellipsizes.
            Text(
                promo.title,
                modifier = Modifier.weight(1f),
                color = promoContent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.body2Medium,
            )
            // A missing action name renders an empty label, which still receives its 12dp spacedBy
            // gap.
            Text(
                promo.action.name.orEmpty(),
                color = promoContent,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
