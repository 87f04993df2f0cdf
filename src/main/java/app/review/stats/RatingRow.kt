/*
 * Draws one line of a rating breakdown: the rating value, a tinted star, a bar filled in
 * proportion to that rating's share, and its count followed by " x". Colours and text styles come
 * from AccountTheme. The row is meant to be stacked with its siblings in a column, so that their
 * bars line up.
 */
package app.review.stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.eshop.R
import app.theme.style.AccountTheme

@Composable
internal fun RatingRow(
    rating: ReviewStatsFormatted.Rating,
) {
    val colors = AccountTheme.colors.current
    val typography = AccountTheme.typography.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rating.value.toString(),
            modifier = Modifier.padding(end = 4.dp),
            style = typography.body2Regular,
            color = colors.text.primary,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_icons_star_full),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(colors.yellow700),
        )

        // The percentage is divided by 100, so it is read on a 0 to 100 scale: a percentage of 25
        // fills a quarter of the bar. The bar is the only weighted child, so it takes whatever
        // width the value, star and count leave over. RoundedCornerShape(20) is a percent of the
        // shorter side, so at 8.dp tall the corners get a 1.6.dp radius.
        LinearProgressIndicator(
            progress = rating.percentage / 100f,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .height(8.dp)
                .weight(1f)
                .clip(RoundedCornerShape(20)),
            color = colors.blue500,
            trackColor = colors.blue500.copy(alpha = 0.24f),
        )
        // The minimum width of 32.dp makes a short count such as "5 x" still reserve room. This
        // keeps the bars of neighbouring rows the same length as long as every count fits in that
        // width.
        Text(
            text = rating.count.toString() + " x",
            modifier = Modifier
                .defaultMinSize(minWidth = 32.dp),
            color = colors.text.primary,
            textAlign = TextAlign.Start,
            style = typography.body2Regular,
        )
    }
}
