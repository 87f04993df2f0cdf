/*
 * Shows the announcement view model's shared state as a vertical list of announcements and sends
 * each tap on one back to that same view model as an intent. The list is read through a MappedFlow
 * that picks the announcements out of the state, and collecting it as Compose state makes the list
 * recompose when they change.
 */
package app.announcement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cache.MappedFlow
import app.theme.style.LocalColorTheme
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementIntent
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage

/**
 * Lists the current announcements one below another
 */
@Composable
internal fun AnnouncementView.AnnouncementList() {
    // remember keeps one MappedFlow across recompositions; without it a new flow would be built
    // and collected again on every recomposition.
    val messages by remember {
        MappedFlow({ state -> @Suppress("UNCHECKED_CAST") (state.announcements as List<AnnouncementMessage>) }, announcementViewModel.sharedState)
    }.collectAsState()
    // With no announcements nothing is emitted, so the background and status bar padding take no
    // space.
    if (messages.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColorTheme.current.background.primary)
                .statusBarsPadding()
        ) {
            for (message in messages) {
                // The dismiss callback captures the message of this iteration, so dismissing acts
                // on the announcement it was shown with.
                showAnnouncement(
                    message,
                    { announcementViewModel.dispatch(AnnouncementIntent.OnDismissClicked(message)) },
                    { announcementViewModel.dispatch(AnnouncementIntent.OnUrlClicked(it)) },
                    { announcementViewModel.dispatch(AnnouncementIntent.OnNavigationClicked(it)) },
                    { action, announcement ->
                        announcementViewModel.dispatch(
                            AnnouncementIntent.OnAppActionClicked(
                                action = action,
                                announcementMessages = announcement
                            )
                        )
                    }
                )
            }
        }
    }
}
