/*
 * Holds the immutable state of a screen listing the user's reviews, split into reviewed and
 * unreviewed lists. Each list has its own data holder, refresh flag and search term, and only the
 * unreviewed list carries sort options. The defaults describe an empty screen with no side effect,
 * no message and no dialog, so a no-argument instance can serve as the starting state.
 */
package app.flow18

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class MyReviewListViewState(
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val reviewListParams: MyReviewListParams? = null,

    val reviewedRefreshing: Boolean = false,
    val reviewedState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val reviewedSearchTerm: String? = null,

    val unreviewedState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val unreviewedRefreshing: Boolean = false,
    val unreviewedSelectedSortType: AppAction? = null,
    val unreviewedSortTypes: List<AppAction> = emptyList(),
    val unreviewedSearchTerm: String? = null,

    val searchFormState: DataHolder<*> = EmptyDataHolder<Nothing>(),

    val isRefreshOnResumeRequired: Boolean = false


) : Response, SideEffectViewState, ViewStateMarker
