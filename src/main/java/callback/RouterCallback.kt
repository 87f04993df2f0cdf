package callback

import app.announcement2.LoadWebPageReducer
import app.flow.continuations.WebLoadModifier
import app.mvi.BaseViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import webnavigation.WebNavigationRouter

/**
 * Use-case bodies that a view model hands to FunctionCallback: each takes the flow of urls the
 * screen asks to open and maps every url to a reducer of [viewModel]'s state that carries the web
 * router's load command. [index] selects the view model the body belongs to.
 */
class RouterCallback(
    @JvmField val viewModel: BaseViewModel<*>,
    @JvmField val index: Int,
    @JvmField val router: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(flow: Any?): Any? {
        val urls = flow as Flow<Any?>
        return when (index) {
            13 -> urls.map { url ->
                BaseViewModel.createReducer(
                    viewModel as AnnouncementViewModel,
                    LoadWebPageReducer(router as WebNavigationRouter, url as String),
                )
            }
            25 -> urls.map { url ->
                BaseViewModel.createReducer(
                    viewModel as NoticeViewModel,
                    WebLoadModifier(router as WebNavigationRouter, url as String),
                )
            }
            else -> throw IllegalArgumentException("RouterCallback has no body for index $index")
        }
    }
}
