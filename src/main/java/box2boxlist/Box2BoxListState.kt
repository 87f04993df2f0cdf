package box2boxlist

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.utils.action.model.data.PaginatedList

/**
 * View state of the Box2Box order list (Box2BoxListViewModel, Box2BoxListFragment).
 *
 * [items] holds the loaded list (active orders and the paged archive). While [isLoading] is true
 * the screen shows [prilaNor], the second, paged list, in its place (Box2BoxListComposables), and
 * OnBottomReached pages that list instead of the archive (app.prilanor.EffectDispatcher 16/17).
 * Both holders start as loading.
 */
data class Box2BoxListState(
    val items: DataHolder<Box2BoxListItems> = PrilaNorEmpty,
    val prilaNor: DataHolder<PaginatedList<*>> = PrilaNorEmpty,
    val isLoading: Boolean = false,
    /**
     * The search term typed into the list's search field (Box2BoxListComposables reads it as the
     * field's text); app.box2box.actions.IntentRouteCollector 18 searches with it. Empty at start.
     */
    val searchText: String = "",
) : Response
