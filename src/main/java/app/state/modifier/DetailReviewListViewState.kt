/*
 * Holds the review-list screen's state as an immutable data class, so updaters such as
 * ContentBririNo and ParamsBririNo return copies instead of mutating it. The message and
 * sideEffect fields fulfil SideEffectViewState.
 */
package app.state.modifier

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * One big UI state snapshot.
 */
public data class DetailReviewListViewState(
    val params: DetailReviewParams?,
    val contentState: DataHolder<*>,
    val reviewStatsFormatted: ReviewStatsFormatted?,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The starting state has no params or stats, PrilaNorEmpty content, a OneShotEvent holding
     * null, a do-nothing side effect and the dialog hidden.
     */
    constructor() : this(
        null,
        PrilaNorEmpty,
        null,
        OneShotEvent(null),
        SideEffect.doNothing(),
        false
    )
}
