/*
 * Hosts the announcement list in a ComposeView, setting its content once at construction inside
 * the app theme built from the activity.
 */
package app.announcement.ui

import androidx.compose.ui.platform.ComposeView
import app.mainscreen.ActionHandler
import app.ui.base.BaseScreenView
import theme.AppTheme
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel

/**
 * Shows the announcements inside the given compose view
 */
class AnnouncementView(
    composeView: ComposeView,
    val activity: MainActivity,
    @JvmField internal val announcementViewModel: AnnouncementViewModel,
    actionHandler: ActionHandler
) : BaseScreenView {

    init {
        // announcementViewModel is a constructor property, so it is already set when
        // AnnouncementList reads it.
        composeView.setContent {
            AppTheme(activity) { AnnouncementList() }
        }
    }
}
