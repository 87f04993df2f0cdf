/*
 * Draws review statistics as a column of up to four icon, value and label rows, each built by
 * segmentedLabel. The purchase row appears only when a formatted purchase count exists, and the
 * complaint row only when complaint data exists. The recommendation and review-count rows are
 * always shown. Click lambdas are remembered by their inputs, so recomposition keeps the same
 * instances while those inputs are equal. segmentedLabel resolves each color by priority: disabled
 * first, then the explicit color, then a theme default that differs for icon, value and label.
 */
package app.review.stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.detail.review.common.model.list.data.ComplaintRateType
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.eshop.R
import icons.AlzaIcons
import app.resource.LabelFactory
import app.review.i18n.ReviewStrings
import spacing.HorizontalSpace
import resources.StringResources
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

object ReviewStatsComposables {
    @Composable
    fun showReviewStats(
        reviewStatsFormatted: ReviewStatsFormatted,
        onReviewCountClick: (() -> Unit)?,
        showTooltipClick: (String) -> Unit
    ) {
        // Rows are spaced 8dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (reviewStatsFormatted.stats?.purchaseCountFormatted != null) {
                val purchaseCountFormatted = reviewStatsFormatted.stats?.purchaseCountFormatted ?: ""
                val purchaseCountLabel = StringResources.localized(ReviewStrings.purchasesLabel)
                val buyIcon = painterResource(R.drawable.ic_icons_buy_blue)
                segmentedLabel(
                    icon = buyIcon,
                    topText = purchaseCountFormatted,
                    bottomText = purchaseCountLabel,
                )
            }

            val othersTooltip = StringResources.localized(ReviewStrings.recommendationTooltip)
            // The lambda is rebuilt only when the stats, callback or localized tooltip changes.
            // The same instance goes to both the row and the info icon, so tapping either shows
            // the same tooltip.
            val recommendationTooltipClick = remember(reviewStatsFormatted, showTooltipClick, othersTooltip) {
                { showTooltipClick(othersTooltip) }
            }
            val recommendationRate = StringResources.localized(reviewStatsFormatted.recommendationRateFormatted)
            val recommendationLabel = StringResources.localized(ReviewStrings.recommendationLabel)
            segmentedLabel(
                icon = painterResource(R.drawable.ic_icons_f_thumbs_up_blue),
                topText = recommendationRate,
                bottomText = recommendationLabel,
                isDisabled = !reviewStatsFormatted.isEnoughRecommendations,
                onRowClick = recommendationTooltipClick,
                onInfoClick = recommendationTooltipClick,
            )

            val reviewCountTooltip: String? = reviewStatsFormatted.stats?.reviewCountTooltip
            // Missing stats show "0" and use the plural form for 0, so this row never disappears.
            val reviewCount = (reviewStatsFormatted.stats?.reviewCount ?: 0).toString()
            val reviewsLabel = StringResources.localized(
                LabelFactory.plural(ReviewStrings.reviewsPlural, reviewStatsFormatted.stats?.reviewCount ?: 0)
            )
            val reviewStarIcon = painterResource(R.drawable.ic_icons_star_full_blue)
            // With no tooltip text, the info click is null, so segmentedLabel draws no info icon
            // for this row.
            val reviewCountTooltipClick = if (reviewCountTooltip != null) {
                remember(showTooltipClick, reviewCountTooltip) { { showTooltipClick(reviewCountTooltip) } }
            } else {
                null
            }
            segmentedLabel(
                icon = reviewStarIcon,
                topText = reviewCount,
                bottomText = reviewsLabel,
                onRowClick = onReviewCountClick,
                onInfoClick = reviewCountTooltipClick,
            )

            if (reviewStatsFormatted.stats?.complaint != null) {
                // A missing tooltip falls back to an empty string, so the click still fires and
                // passes "".
                val complaintTooltip = reviewStatsFormatted.stats?.complaint?.tooltip ?: ""
                val formattedComplaintRate = StringResources.localized(reviewStatsFormatted.complaintRateFormatted)
                val description = reviewStatsFormatted.stats?.complaint?.description ?: ""
                val warningIcon = painterResource(R.drawable.ic_icons_wrench_service_green)
                // Row and info clicks are separate remembered lambdas, but both show the complaint
                // tooltip.
                val onComplaintRowClick = remember(showTooltipClick, complaintTooltip) {
                    { showTooltipClick(complaintTooltip) }
                }
                val onComplaintInfoClick = remember(showTooltipClick, complaintTooltip) {
                    { showTooltipClick(complaintTooltip) }
                }
                // LOW maps to green, AVERAGE to gray9 and HIGH to orange. Any other value falls to
                // gray5, though UNKNOWN also disables the row, and the disabled color then wins.
                val textColor = when (reviewStatsFormatted.complaintRateType) {
                    ComplaintRateType.LOW -> LocalColorTheme.current.green700
                    ComplaintRateType.AVERAGE -> LocalColorTheme.current.gray9
                    ComplaintRateType.HIGH -> LocalColorTheme.current.orange700
                    else -> LocalColorTheme.current.gray5
                }
                segmentedLabel(
                    icon = warningIcon,
                    topText = formattedComplaintRate,
                    bottomText = description,
                    isDisabled = reviewStatsFormatted.complaintRateType == ComplaintRateType.UNKNOWN,
                    textColor = textColor,
                    onRowClick = onComplaintRowClick,
                    onInfoClick = onComplaintInfoClick,
                )
            }
        }
    }

    // A row of icon, bold value and label; disabled state wins over the explicit color.
    @Composable
    fun segmentedLabel(
        modifier: Modifier = Modifier,
        icon: Painter,
        topText: String,
        bottomText: String,
        isDisabled: Boolean = false,
        textColor: Color? = null,
        onRowClick: (() -> Unit)? = null,
        onInfoClick: (() -> Unit)? = null,
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The icon uses the disabled color first, then the explicit color, otherwise the
            // primary text color.
            val iconTint = when {
                isDisabled -> LocalColorTheme.current.disabled.content
                textColor != null -> textColor
                else -> LocalColorTheme.current.text.primary
            }
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iconTint),
            )
            HorizontalSpace(6)
            val typography = LocalTextTypography.current
            // Without an explicit color the value uses the secondary text color, unlike the icon's
            // primary default.
            val topTextColor = when {
                isDisabled -> LocalColorTheme.current.disabled.content
                textColor == null -> LocalColorTheme.current.text.secondary
                else -> textColor
            }
            Text(
                text = topText,
                color = topTextColor,
                style = typography.body1Bold,
            )
            HorizontalSpace(12)
            // A clickable label is underlined and defaults to the primary color. A non-clickable
            // label defaults to secondary. For example, the review-count row with
            // onReviewCountClick set shows an underlined primary label.
            if (onRowClick != null) {
                val bottomTextColor = when {
                    isDisabled -> LocalColorTheme.current.disabled.content
                    textColor == null -> LocalColorTheme.current.text.primary
                    else -> textColor
                }
                Text(
                    text = bottomText,
                    modifier = Modifier.clickable(onClick = onRowClick),
                    color = bottomTextColor,
                    textDecoration = TextDecoration.Underline,
                    style = typography.body1Regular,
                )
            } else {
                val bottomTextColor = when {
                    isDisabled -> LocalColorTheme.current.disabled.content
                    textColor == null -> LocalColorTheme.current.text.secondary
                    else -> textColor
                }
                Text(
                    text = bottomText,
                    color = bottomTextColor,
                    style = typography.body1Regular,
                )
            }
            // The info icon exists only when a click handler is given.
            if (onInfoClick != null) {
                val infoTint = when {
                    isDisabled -> LocalColorTheme.current.disabled.content
                    textColor != null -> textColor
                    else -> LocalColorTheme.current.text.primary
                }
                // It uses the same tint priority as the leading icon.
                Image(
                    painter = painterResource(AlzaIcons.INFO.resId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp).size(16.dp).clickable(onClick = onInfoClick),
                    colorFilter = ColorFilter.tint(infoTint),
                )
            }
        }
    }
}
