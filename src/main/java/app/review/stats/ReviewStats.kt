/*
 * Builds a review statistics section: a top row with an average-rating summary beside a per-rating
 * breakdown, followed by optional buttons for all reviews and for writing a review. A null stats
 * value swaps the whole row for a shimmer placeholder, so the ratings list is only read once stats
 * exist. Each button appears only when its click callback is non-null, so a caller can hide either
 * one by passing null. The summary and the breakdown get equal halves of the row through matching
 * weights.
 */
package app.review.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import app.theme.style.AccountTheme
import app.resources.ReviewIcons
import app.review.i18n.ReviewStrings
import app.alza.button.Button
import app.alza.button.StartImage
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.VectorImage
import app.icon.RoundedIcons
import app.ui.RatingStars
import app.ui.VerticalDivider
import app.ui.modifier.shimmer
import resources.stringResource

@Composable
fun ReviewStatsSection(
    modifier: Modifier = Modifier,
    stats: ReviewStats?,
    ratings: List<ReviewStatsFormatted.Rating>,
    onAllReviewsClick: (() -> Unit)?,
    onWriteReviewClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier
    ) {
        // height(IntrinsicSize.Min) makes the row take the tallest child's minimum intrinsic
        // height. That gives fillMaxHeight on the summary and the VerticalDivider a bounded height
        // to stretch to, so both match the breakdown column.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
        ) {
            if (stats != null) {
                StatsSummary(
                    stats = stats,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                )
                // The divider and the breakdown column are added only when recommendationRate is
                // non-null. Without them the summary is the only weighted child and spans the full
                // row width.
                if (stats.recommendationRate != null) {
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        for (rating in ratings) {
                            RatingRow(rating)
                        }
                    }
                }
            } else {
                // Skeleton
                StatsSkeleton()
            }
        }

        // The spacers belong to this branch. When only the write-review button is shown, it sits
        // directly under the stats row with no gap.
        if (onAllReviewsClick != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = onAllReviewsClick,
                style = ButtonStyle.SECONDARY,
                content = StartImage(
                    image = ResIdImage(ReviewIcons.reviewsIcon.resId),
                    text = stringResource(ReviewStrings.allReviewsLabel),
                ),
                testTag = "AllReviewsButton",
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        if (onWriteReviewClick != null) {
            Button(
                onClick = onWriteReviewClick,
                style = ButtonStyle.SECONDARY,
                content = StartImage(
                    image = VectorImage(RoundedIcons.Edit),
                    text = stringResource(ReviewStrings.writeReviewLabel),
                ),
                testTag = "WriteReviewButton",
            )
        }
    }
}

/**
 * Shows three centred shimmer blocks of fixed sizes in place of the summary. Padding comes before
 * shimmer in each modifier chain, so the gaps between the blocks stay outside the shimmered area.
 */
@Composable
private fun StatsSkeleton() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .shimmer()
                .size(width = 70.dp, height = 40.dp)
        )

        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .shimmer()
                .size(width = 160.dp, height = 32.dp)
        )

        Box(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(bottom = 16.dp)
                .shimmer()
                .size(width = 180.dp, height = 16.dp)
        )
    }
}

/**
 * Centres the average, the stars and the count text vertically within the height its caller gives
 * it, spaced 4.dp apart.
 */
@Composable
private fun StatsSummary(
    stats: ReviewStats,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val rating = stats.ratingAverage
        // The large average is shown only when there is an average and at least one rating. A
        // ratingCount of zero hides it even if ratingAverage is set.
        if (rating != null && stats.ratingCount > 0) {
            Text(
                text = stats.ratingAverage.toString(),
                color = AccountTheme.colors.text.primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
            )
        }

        // The stars are always drawn. A null average falls back to 0f, which gives an unfilled row
        // of stars.
        RatingStars(
            rating = stats.ratingAverage?.toFloat() ?: 0f,
            starSize = 20.dp,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (stats.ratingCount > 0) {
                Text(
                    text = buildString {
                        // Both labels are formatted with the same ratingCount and joined by a
                        // single space.
                        append(stringResource(ReviewStrings.ratingTextFormat.format(stats.ratingCount)))
                        append(' ')
                        append(stringResource(ReviewStrings.reviewTextFormat.format(stats.ratingCount)))
                    },
                    color = AccountTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AccountTheme.typography.body1Regular,
                )
            } else {
                // With no ratings, the count line is replaced by a message in the secondary text
                // colour.
                Text(
                    text = stringResource(ReviewStrings.noRatingsMessage),
                    color = AccountTheme.colors.text.secondary,
                )
            }
        }
    }
}
