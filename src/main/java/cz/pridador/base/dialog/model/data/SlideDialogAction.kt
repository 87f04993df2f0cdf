package cz.pridador.base.dialog.model.data

import android.os.Parcelable
import app.deeplink.NavigationEntry
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an action can travel in a Bundle; Open and Replace both carry only a
 * NavigationEntry.
 */
sealed class SlideDialogAction : Parcelable {
    @Parcelize
    data class Open(val contentFactory: NavigationEntry) : SlideDialogAction()
    @Parcelize
    data class Replace(val contentFactory: NavigationEntry) : SlideDialogAction()

    companion object {
        const val TAG: String = "SlideDialogAction"
    }
}
