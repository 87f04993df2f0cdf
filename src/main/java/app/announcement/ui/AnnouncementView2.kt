/*
 * Renders one announcement as a banner row with an optional icon, a column of optional title,
 * formatted message and action button, and a close icon on the right, followed by a vertical
 * spacer. Colors come from the two InfoMessageType extensions below, and theme defaults are used
 * when the announcement has no type. Clicks go out through the callbacks: the close icon calls
 * dismiss, links in the message call onNavigationClick, and the button calls onActionClick with
 * the action and the whole announcement.
 */
package app.announcement.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.event.notice.announcement.model.data.InfoMessageType
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.Button
import app.alza.button.OnlyText
import app.ui2.FormattedText
import app.ui2.asPainter
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import spacing.VerticalSpacer

@Composable
internal fun showAnnouncement(
    announcement: AnnouncementMessage,
    dismiss: () -> Unit,
    onUrlClick: (String) -> Unit,
    onNavigationClick: (NavigationReference) -> Unit,
    onActionClick: (AppAction, AnnouncementMessage) -> Unit,
) {
    // The close icon sits outside the weighted inner row, so the inner row only gets the width
    // left after the icon is measured. Long text then wraps instead of pushing the icon off
    // screen.
    Row(
        modifier = Modifier
            .background(
                color = announcement.type?.typeBackgroundColor() ?: LocalColorTheme.current.gray8
            )
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This row repeats the outer background. Its weight of 1f makes it take all the width not
        // used by the close icon.
        Row(
            modifier = Modifier
                .background(
                    color = announcement.type?.typeBackgroundColor() ?: LocalColorTheme.current.gray8
                )
                .weight(weight = 1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is drawn only when present, in a fixed 48 by 24 dp box. A null
            // contentDescription keeps it out of accessibility.
            announcement.icon?.let { icon ->
                Image(
                    painter = asPainter(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .width(48.dp),
                )
            }
            // The 4dp spacing applies only between children that are actually emitted, so a
            // missing title or message leaves no extra gap.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                announcement.title?.let {
                    Text(
                        text = it,
                        style = LocalTextTypography.current.headline3Bold,
                        color = announcement.type?.typeTextColor()
                            ?: LocalColorTheme.current.text.primary,
                    )
                }
                announcement.message?.let {
                    FormattedText(
                        text = it,
                        style = LocalTextStyle.current.copy(
                            color = announcement.type?.typeTextColor()
                                ?: LocalColorTheme.current.text.primary
                        ),
                        onNavigationClick = onNavigationClick,
                    )
                }
                // The button appears only when actionButton exists and has a non-null name, which
                // becomes its label. onClick reads actionButton again when clicked, and
                // requireNotNull throws if it is null at that moment.
                announcement.actionButton?.name?.let { label ->
                    Button(
                        onClick = {
                            onActionClick(
                                requireNotNull(announcement.actionButton),
                                announcement
                            )
                        },
                        style = ButtonStyle.SECONDARY,
                        content = OnlyText(label),
                        size = ButtonSize.SMALL,
                        testTag = "MenuTokenResource",
                    )
                }
            }
        }
        // The close icon uses the same text color as the title, so it follows the announcement
        // type.
        Icon(
            modifier = Modifier.clickable { dismiss() },
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = announcement.type?.typeTextColor() ?: LocalColorTheme.current.text.primary,
        )
    }
    VerticalSpacer()
}

/**
 * Info and Secondary share blue100, and Dark gives the same gray8 that is used when the type is
 * null. The when has no else branch, so a new InfoMessageType value will not compile until it gets
 * a color here.
 */
@Composable
internal fun InfoMessageType.typeBackgroundColor() =
    when (this) {
        InfoMessageType.Info -> LocalColorTheme.current.blue100
        InfoMessageType.Danger -> LocalColorTheme.current.red100
        InfoMessageType.Primary -> LocalColorTheme.current.primary.primary
        InfoMessageType.Secondary -> LocalColorTheme.current.blue100
        InfoMessageType.Success -> LocalColorTheme.current.green100
        InfoMessageType.Warning -> LocalColorTheme.current.yellow100
        InfoMessageType.Dark -> LocalColorTheme.current.gray8
    }

/**
 * Only Primary and Dark get their own colors. Every other type uses the theme's primary text
 * color, which is also the color used when the type is null.
 */
@Composable
internal fun InfoMessageType.typeTextColor() =
    when (this) {
        InfoMessageType.Primary -> LocalColorTheme.current.primary.text
        InfoMessageType.Dark -> LocalColorTheme.current.gray0
        InfoMessageType.Info,
        InfoMessageType.Danger,
        InfoMessageType.Secondary,
        InfoMessageType.Success,
        InfoMessageType.Warning,
            -> LocalColorTheme.current.text.primary
    }
