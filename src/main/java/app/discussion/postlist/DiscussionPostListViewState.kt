/*
 * Holds the discussion post list screen state; updates replace it with copies, as
 * PostCommandBririNo does to set a navigation side effect.
 */
package app.discussion.postlist

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.detail.discussion.model.data.Filters
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Defaults mean a fresh instance shows no content, dialog or message and navigates nowhere.
 */
data class DiscussionPostListViewState(
    val contentState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),

    val progressDialogVisible: Boolean = false,
    val filters: Filters = Filters()
) : ViewStateMarker, SideEffectViewState, Response
