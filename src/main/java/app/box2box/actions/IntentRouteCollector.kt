/*
 * Routes each upstream value through one branch chosen by a fixed index, so that one collector
 * type can act as the filter, mapper or unwrapper at many points of a flow pipeline for box-to-box
 * list and feedback intents. Most branches expect a Pair whose first element is an intent, and a
 * few read the second element as a Box2BoxListState. Other branches take a Comparison, a
 * ResourceState or an Authorization. No state is kept between emissions. A value of an unexpected
 * type makes its cast throw a ClassCastException rather than being skipped.
 */
package app.box2box.actions

import android.app.ActivityManager
import app.orders.archive.ArchiveInput
import app.orders.archive.SearchInput
import box2boxlist.Box2BoxListState
import cz.pridador.base.api.comparison.api.model.data.Comparison
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collector for several flow operators; [routeIndex] selects which filter
 * or mapping is applied before a value is passed on to [downstream].
 */
class IntentRouteCollector(
    val downstream: FlowCollector<Any?>,
    val routeIndex: Int,
) : FlowCollector<Any?> {

    /**
     * The index is fixed at construction, so each instance applies the same branch to every value
     * it receives.
     */
    override suspend fun emit(value: Any?) {
        when (routeIndex) {
            // Routes 0 to 7 pass the whole Pair on only when its first element is the given intent
            // type; any other intent is dropped silently. Routes 1, 3, 4 and 5 apply the same
            // OnViewInitialized test.
            0 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnReloadClicked) downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnViewInitialized) downstream.emit(value)
            2 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnRefreshInvoked) downstream.emit(value)
            3 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnViewInitialized) downstream.emit(value)
            4 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnViewInitialized) downstream.emit(value)
            5 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnViewInitialized) downstream.emit(value)
            6 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnCloseClicked) downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is Box2BoxListIntent.OnSendClicked) downstream.emit(value)
            // Routes 8 to 16 cast without checking, so they only work after a matching filter;
            // route 8 fed a Pair holding OnReloadClicked throws ClassCastException. Each emits one
            // field of the intent instead of the Pair.
            8 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnViewInitialized).params })
            9 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnViewInitialized).params })
            10 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnViewInitialized).params })
            11 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnViewInitialized).params })
            12 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnSendClicked).action })
            13 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnBox2BoxClicked).action })
            14 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnNavigationClicked).navigationReference })
            15 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnSearchChanged).searchTerm })
            16 -> downstream.emit((value as Pair<*, *>).first.let { (it as Box2BoxListIntent.OnHideCancelledChanged).value })
            // Routes 17 to 19 emit nothing when the list data is not loaded (dataOrNull gives
            // null) or the needed form is absent.
            17 -> {
                val sourceItems = (value as Pair<*, *>).second.let {
                    (it as Box2BoxListState).items.dataOrNull()
                }
                val searchForm = sourceItems?.searchForm
                if (searchForm != null) {
                    downstream.emit(
                        SearchInput(
                            searchForm,
                            value.first.let { (it as Box2BoxListIntent.OnSearchChanged).searchTerm },
                        )
                    )
                }
            }
            // Differs from route 17 only in taking the term from the state's searchText instead of
            // from the OnSearchChanged intent.
            18 -> {
                val sourceItems = (value as Pair<*, *>).second.let {
                    (it as Box2BoxListState).items.dataOrNull()
                }
                val searchForm = sourceItems?.searchForm
                if (searchForm != null) {
                    downstream.emit(
                        SearchInput(
                            searchForm,
                            value.second.let { (it as Box2BoxListState).searchText },
                        )
                    )
                }
            }
            // Pairs the archive form with the hide-cancelled flag carried by the intent.
            19 -> {
                val sourceItems = (value as Pair<*, *>).second.let {
                    (it as Box2BoxListState).items.dataOrNull()
                }
                val archiveForm = sourceItems?.archiveForm
                if (archiveForm != null) {
                    downstream.emit(
                        ArchiveInput(
                            archiveForm,
                            value.first.let { (it as Box2BoxListIntent.OnHideCancelledChanged).value },
                        )
                    )
                }
            }
            // Emits the group list as a whole, whereas route 23 flattens the products of every
            // group into one list.
            20 -> downstream.emit((value as Comparison).groups)
            // Only Success reaches downstream. An Error rethrows its throwable, ending collection
            // with that exception, and any other state is skipped. Route 25 behaves the same way.
            21 -> when (val state = value as ResourceState<*>) {
                is ResourceState.Success -> downstream.emit(state.data)
                is ResourceState.Error -> throw state.throwable
                else -> Unit
            }
            // This route tests instead of casting, so non-List values, null included, are dropped
            // without error.
            22 -> if (value is List<*>) downstream.emit(value)
            23 -> downstream.emit((value as Comparison).groups.flatMap { it.products })
            // Authorized and Unauthorized both emit their data, so downstream receives the payload
            // in either case.
            24 -> when (val authorization = value as Authorization<*>) {
                is Authorization.Authorized -> downstream.emit(authorization.data)
                is Authorization.Unauthorized -> downstream.emit(authorization.data)
            }
            25 -> when (val state = value as ResourceState<*>) {
                is ResourceState.Success -> downstream.emit(state.data)
                is ResourceState.Error -> throw state.throwable
                else -> Unit
            }
            26 -> {
                // A value that is not a Pair throws here, before the monkey check is reached.
                value as Pair<*, *>
                // Values are dropped while the app is driven by the monkey test tool.
                if (!ActivityManager.isUserAMonkey()) downstream.emit(value)
            }
            27 -> if ((value as Pair<*, *>).first is FeedbackSectionIntent.OnViewInitialized) downstream.emit(value)
            // The else branch that follows serves index 29 and any other unlisted index, negative
            // ones included, and passes only OnEmailChanged intents.
            28 -> if ((value as Pair<*, *>).first is FeedbackSectionIntent.OnCommentChanged) downstream.emit(value)
            else -> if ((value as Pair<*, *>).first is FeedbackSectionIntent.OnEmailChanged) downstream.emit(value)
        }
    }
}
