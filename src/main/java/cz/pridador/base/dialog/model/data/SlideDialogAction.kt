package cz.pridador.base.dialog.model.data

import android.os.Parcelable
import app.deeplink.NavigationEntry as ContentFactory
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an action can travel in a Bundle; Open and Replace both carry only a
 * ContentFactory.
 */
sealed class SlideDialogAction : Parcelable {
    @Parcelize
    data class Open(val contentFactory: ContentFactory) : SlideDialogAction()
    @Parcelize
    data class Replace(val contentFactory: ContentFactory) : SlideDialogAction()

    companion object {
        const val TAG: String = "SlideDialogAction"
    }
}
