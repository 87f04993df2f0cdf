/*
 * Shows the chat archive in a modal bottom sheet and provides the avatar helpers for chat senders.
 * The sheet animates open once on entry. A stream of archive requests can hide it and return
 * navigation to the start route, and it is then removed from composition. A dismiss made any other
 * way sends a close intent to the chat view model through a ClickHandler, and the shared
 * `closeChatOnDismiss` flag decides whether that intent is sent. For each sender type, the avatar
 * helpers choose an icon and a border brush.
 */
package chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import brush.chatbotBrush
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatViewModel
import cz.pridador.base.utils.resource.model.data.Drawable
import designsystem.ChatColors
import designsystem.Palette
import kotlinx.coroutines.flow.Flow
import res.ChatDrawables
import sheet.AppModalBottomSheet
import app.theme.style.LocalColorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatArchiveSheet(chatViewModel: ChatViewModel, archiveRequests: Flow<Unit>) {
    val archiveViewModel = viewModel<ArchiveViewModel>()
    // Keyed on chatViewModel, so recompositions reuse the same function reference, and both the
    // dismiss handler and the content get the same intent sink.
    val onIntent = remember(chatViewModel) { chatViewModel::acceptIntent }
    // Saved across configuration changes. Nothing here sets it back to false, so once the sheet is
    // hidden it stays out of composition for the life of this screen.
    val isSheetHidden = rememberSaveable { mutableStateOf(false) }
    // Starts true. Only an archive request clears it, and the dismiss handler reads it at the
    // moment it runs, not when it is built.
    val closeChatOnDismiss = remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue ->
            if (sheetValue == SheetValue.Hidden) {
                isSheetHidden.value = true
            }
            true
        },
    )
    val navController = rememberNavController()
    // Collects for as long as the sheet stays composed and handles every emission, not just the
    // first.
    LaunchedEffect(Unit) {
        archiveRequests.collect {
            // Cleared before hide() so that a dismiss handled from here on skips OnCloseClicked
            // and leaves the chat open.
            closeChatOnDismiss.value = false
            sheetState.hide()
            isSheetHidden.value = true
            // Passing false keeps StartRoute on the stack and pops only what lies above it.
            navController.popBackStack(StartRoute.route, false)
        }
    }
    // The sheet state starts Hidden by default, and skipPartiallyExpanded is set, so this single
    // show() animates straight to fully expanded.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
    if (!isSheetHidden.value) {
        // Closes the whole chat on dismiss unless the sheet was closed by an archive request
        val onDismiss = ClickHandler(onIntent, 2, closeChatOnDismiss)
        AppModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onDismiss() },
            showDragHandle = false,
            showCloseButton = false,
        ) {
            ChatArchiveContent(navController, chatViewModel, sheetState, onIntent, archiveViewModel)
        }
    }
}

@Composable
fun SenderAvatar(modifier: Modifier, painter: Painter, senderType: SenderType) {
    // Non-user senders get a 2dp brush border with 2dp padding inside it. For User, takeIf yields
    // null and the elvis falls back to the plain clipped 36dp circle.
    val avatarModifier = modifier
        .clip(CircleShape)
        .size(36.dp)
        .let { base ->
            base.takeIf { senderType != SenderType.User }
                ?.border(2.dp, LocalColorTheme.current.chat.senderBorderBrush(senderType), CircleShape)
                ?.padding(2.dp)
                ?: base
        }
    Box(
        modifier = avatarModifier.background(Palette.avatarBackground, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // A 20dp icon centred in a 36dp circle leaves an 8dp margin on each side.
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp))
    }
}

/**
 * Only Agent has its own icon; Chatbot, Vendor and User all map to the default avatar.
 */
fun SenderType.avatarIcon(): Drawable.FromResources =
    when (this) {
        SenderType.Chatbot -> ChatDrawables.defaultAvatar
        SenderType.Agent -> ChatDrawables.agentAvatar
        SenderType.Vendor -> ChatDrawables.defaultAvatar
        SenderType.User -> ChatDrawables.defaultAvatar
    }

/**
 * The User entry is transparent, and SenderAvatar never draws a border for User in any case.
 */
fun ChatColors.senderBorderBrush(by: SenderType): Brush =
    when (by) {
        SenderType.Chatbot -> chatbotBrush()
        SenderType.Agent -> SolidColor(agent)
        SenderType.Vendor -> SolidColor(vendor)
        SenderType.User -> SolidColor(Color.Transparent)
    }
