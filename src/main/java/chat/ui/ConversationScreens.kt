/*
 * Builds the Compose UI for a list of chat conversations, its top bar and a bottom sheet for
 * sharing key–value metadata. ConversationsScreen chooses what to draw from the DataHolder
 * subtype. On success it passes the list to ConversationListItems, which lazily emits one
 * ConversationItem per conversation and hands the tapped conversation back to the caller.
 * ShareDialog shows its sheet only while the visible state is true. ShareDialogContent lists every
 * metadata entry and joins them into one text, which it either copies to the clipboard or passes
 * to the caller's share callback.
 */
package chat.ui

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CopyAll
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.AppButton
import app.alza.button.StartImage
import app.button.ButtonIcon
import app.alza.button.ButtonStyle
import app.components.BottomSheet
import app.components.ErrorStatus
import app.components.bottomSafeArea
import app.icons.backArrowIcon
import app.icons.chevronRightIcon
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.resources2.DrawableResources
import spacing.VerticalSpacer
import app.chat2.ChatStrings
import app.strings.DebugMenuStrings
import resources.localizedString
import app.theme.style.LocalColorTheme
import app.theme.LocalTopBarStyle
import app.theme.style.LocalTextTypography
import app.widgets.LabeledValue
import app.widgets.Timestamp
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.style.res.model.data.ColorBaseTheme

/**
 * Reads visible.value during composition, so the sheet appears or disappears whenever that state
 * changes. While it is false nothing is composed, so the remembered sheet state is dropped and
 * created again on the next show. skipPartiallyExpanded set to true makes the sheet open straight
 * to full height instead of stopping half way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialog(
    visible: State<Boolean>,
    metadata: State<Map<String, String>>,
    onShareClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    if (visible.value) {
        BottomSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = onDismiss,
        ) {
            // metadata.value is read inside the sheet content, so a new map recomposes only the
            // content and leaves the sheet as it is.
            ShareDialogContent(metadata.value, onShareClick)
        }
    }
}

/**
 * Draws one row: the sender avatar, a title and team column, the update timestamp and a chevron.
 * clickable comes before padding, so the tap and ripple area also covers the 16dp vertical
 * padding.
 */
@Composable
fun ConversationItem(conversation: Conversation, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar image is looked up from the conversation's senderType through senderIcon, and
        // the same type is passed along with it.
        SenderAvatar(
            Modifier,
            painterResource(senderIcon(conversation.senderType).resId),
            conversation.senderType,
        )
        // weight(1f) gives this column whatever width is left after the avatar, timestamp and 24dp
        // chevron are measured, which keeps those three at their natural sizes.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = conversation.title,
                lineHeight = 21.sp,
                style = LocalTextTypography.current.body1Bold,
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // A null teamName becomes an empty string, so the second line is still laid out
                // and rows keep the same structure.
                Text(
                    text = conversation.teamName ?: "",
                    modifier = Modifier.weight(1f),
                    color = LocalColorTheme.current.text.secondary,
                    lineHeight = 18.sp,
                    style = LocalTextTypography.current.body2Regular,
                )
            }
        }
        Timestamp(conversation.updatedAt)
        Icon(
            imageVector = chevronRightIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColorTheme.current.brandPrimary,
        )
    }
}

/**
 * Fills the screen with the primary background colour, whatever the state. EmptyDataHolder and
 * PrilaNorEmpty draw nothing on top of it. ErrorResult shows a full-size ErrorStatus, and only
 * SuccessResult builds the list from its data.
 */
@Composable
fun ConversationsScreen(
    conversations: DataHolder<List<Conversation>>,
    onConversationClick: (Conversation) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColorTheme.current.background.primary),
    ) {
        when (conversations) {
            is EmptyDataHolder<*> -> Unit
            is PrilaNorEmpty -> Unit
            is ErrorResult -> ErrorStatus(modifier = Modifier.fillMaxSize())
            is SuccessResult -> ConversationListItems(conversations.data, onConversationClick)
        }
    }
}

/**
 * Lays out a 76dp-high bar with a back icon, a title and a close icon. SpaceBetween places the
 * icons at the two ends. Each icon is 24dp plus 4dp padding on each side, 32dp in all, so the
 * equal widths leave the title centred.
 */
@Composable
fun TopBar(onCloseClick: () -> Unit, onBackClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The colour theme is read once and reused as the tint for both icons.
            val theme: ColorBaseTheme = LocalColorTheme.current
            // clip comes before clickable so the ripple is circular. Padding comes after
            // clickable, so the tap target is the full 32dp and not just the 24dp icon.
            Image(
                painter = rememberVectorPainter(backArrowIcon()),
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onBackClick)
                    .padding(4.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(theme.gray9),
            )
            // The title colour comes from the top-bar style, worked out for the current dark-theme
            // flag and colour theme. A long title is cut to one line ending in an ellipsis.
            Text(
                text = localizedString(ChatStrings.title),
                color = LocalTopBarStyle.current.colors(isSystemInDarkTheme(), LocalColorTheme.current).textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextTypography.current.headline3Bold,
            )
            Image(
                painter = painterResource(DrawableResources.close.resId),
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onCloseClick)
                    .padding(4.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(theme.gray9),
            )
        }
    }
}

/**
 * Shows one LabeledValue per map entry, in the map's iteration order, followed by a row with a
 * copy button and a share button.
 */
@Composable
fun ShareDialogContent(metadata: Map<String, String>, onShareClick: (String) -> Unit) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        for ((key, value) in metadata) {
            // LabeledValue receives only the value, while its child text shows the key and value
            // together.
            LabeledValue(value) {
                Text(text = "$key: $value")
            }
        }
        VerticalSpacer(24.dp)
        // Both buttons use weight(1f), so they split the row width equally with a 12dp gap between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .bottomSafeArea(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val clipboardManager = LocalClipboardManager.current
            val view = LocalView.current
            // All entries as one text, one line per entry, for copying and sharing
            val metadataText = remember(metadata) {
                // The key is compared with equals, so an equal map reuses the cached text. For
                // example, a map of a to 1 and b to 2 gives "a: 1", a newline, then "b: 2".
                metadata.entries.joinToString("\n") { "${it.key}: ${it.value}" }
            }
            // Copying puts the joined text on the clipboard and plays a keyboard-tap haptic. It
            // neither closes the sheet nor calls any caller callback.
            AppButton(
                modifier = Modifier.weight(1f),
                onClick = {
                    clipboardManager.setText(AnnotatedString(metadataText))
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                },
                style = ButtonStyle.SECONDARY,
                content = StartImage(ButtonIcon(Icons.Rounded.CopyAll), localizedString(DebugMenuStrings.copy)),
                testTag = "DebugMenuCopy",
            )
            // Sharing passes the same joined text to onShareClick and leaves the actual sharing to
            // the caller.
            AppButton(
                modifier = Modifier.weight(1f),
                onClick = { onShareClick(metadataText) },
                style = ButtonStyle.PRIMARY,
                content = StartImage(ButtonIcon(Icons.Rounded.Share), localizedString(DebugMenuStrings.share)),
                testTag = "DebugMenuShare",
            )
        }
    }
}

/**
 * LazyColumn composes only the rows that are on screen and adds 16dp of horizontal content
 * padding. Each row's click lambda captures that row's own conversation, so the callback receives
 * the conversation that was tapped.
 */
@Composable
fun ConversationListItems(conversations: List<Conversation>, onConversationClick: (Conversation) -> Unit) {
    LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
        items(conversations) { conversation ->
            ConversationItem(conversation) { onConversationClick(conversation) }
        }
    }
}
