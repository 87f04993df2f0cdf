package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.announcement.ui.AnnouncementView
import app.compose.ContextLocalComposition
import app.context.ContextAndUpdateCallbackHolder
import app.mainscreen.ActionHandler
import app.notice.AnnouncementPresenter
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel

/**
 * One zero-argument function object per case: owner and arg are the captured values, read as the
 * types each case expects.
 */
class ProductClickedEmitCont(
    val owner: Any?,
    val caseIndex: Int,
    val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            // The announcement view of the main activity: its compose view comes from the
            // presenter's route, its view model from the presenter's lazy view model, and the
            // offset callback is the captured handler.
            13 -> {
                val presenter = owner as AnnouncementPresenter
                AnnouncementView(
                    (presenter.route as Function0<*>).invoke() as ComposeView,
                    presenter.activity as MainActivity,
                    presenter.composeHost.value as AnnouncementViewModel,
                    arg as ActionHandler,
                )
            }
            // The setup API of a composition: the current Context paired with the setup callback
            // of the composition that provides it.
            else -> {
                val composition = arg as ContextLocalComposition
                ContextAndUpdateCallbackHolder(owner as Context, composition.setupApiProvider)
            }
        }
}
