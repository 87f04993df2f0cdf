package cz.pridador.base.android.order.ui.compose

import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import button.ButtonContent
import button.ButtonStyle
import app.alza.button.ResIdImage
import components.TextContainer
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import dateformat.DateFormatter
import extraicons.ExtraIcon
import icons.AppIcon
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.orders.texts.OrderTexts
import resources.TextResource
import textcompose.resolveText
import theme.LocalColors
import theme.LocalTextTypography
import java.util.Locale

@Composable
private fun Documents(
    documents: List<Attachment>,
    onDocumentClick: (Attachment) -> Unit,
) {
    for (attachment in documents) {
        // The lambda captures this loop's attachment, so each row reports its own item.
        Document(attachment) { onDocumentClick(attachment) }
    }
}

@Composable
private fun Headline(
    title: TextResource,
    showTrailingIcon: Boolean,
) {
    Row(
        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(AppIcon.HEADLINE_BADGE.resId),
            contentDescription = null,
            modifier = Modifier
                .background(LocalColors.current.blue500, RoundedCornerShape(6.dp))
                .size(20.dp)
                .padding(4.dp),
        )
        val text = resolveText(title)
        TextContainer(text) {
            Text(
                text = text,
                color = LocalColors.current.gray8,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The trailing icon is decorative only and has no click handling here.
        if (showTrailingIcon) {
            Image(
                painter = painterResource(ExtraIcon.HEADLINE_TRAILING.resId),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun Milestone(
    milestone: OrderPartMilestone,
    showLine: Boolean,
    hasNext: Boolean,
) {
    Box {
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .leftBorder(
                    LocalColors.current.green700,
                    if (showLine) 4.dp else 0.dp,
                    if (hasNext) null else 4.dp,
                )
                .padding(start = 16.dp),
        ) {
            Text(
                text = milestone.text,
                color = LocalColors.current.text.primary,
            )
            // A new formatter is built on every recomposition from the current default locale, so
            // a locale change shows up on the next recomposition.
            val dateFormatter = DateFormatter(Locale.getDefault())
            Text(
                text = dateFormatter.formatDateTime(
                    milestone.createdDate.toLocalDateTime(TimeZone.currentSystemDefault()),
                ),
                color = LocalColors.current.text.secondary,
                style = LocalTextTypography.current.body2Regular,
            )
            // The spacer only separates a milestone from the next one, so nothing is added below
            // the last entry.
            if (hasNext) {
                Spacer(Modifier.height(12.dp))
            }
        }
        // The point icon sits in the Box after the Column, so it is drawn on top of the border
        // line at the start edge.
        Image(
            painter = painterResource(AppIcon.MILESTONE_POINT.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
        )
    }
}

@Composable
private fun Milestones(
    milestones: List<OrderPartMilestone>,
    onToggleClick: () -> Unit,
) {
    // With no milestones neither the list nor the toggle button is shown.
    if (milestones.isEmpty()) return
    // Saveable so the expanded state survives configuration changes; the list always starts
    // collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column {
        // Package-qualified to pick the plain overload instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                milestones.forEachIndexed { index, milestone ->
                    Milestone(
                        milestone = milestone,
                        showLine = milestones.size > 1,
                        hasNext = index < milestones.lastIndex,
                    )
                }
            }
        }
        Button(
            onClick = {
                onToggleClick()
                expanded = !expanded
            },
            style = ButtonStyle.FLAT_SECONDARY,
            content = ButtonContent(
                ResIdImage((if (expanded) AppIcon.COLLAPSE else AppIcon.EXPAND).resId),
                resolveText(OrderTexts.milestonesToggle),
            ),
            alignment = ButtonAlignment.START,
            testTag = "MilestonesButton",
        )
    }
}
