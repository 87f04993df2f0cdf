/*
 * Holds the announcement screen's list, progress dialog flag and pending side effect; reducers
 * replace it through copy.
 */
package app.announcement2

import app.mvi.ViewState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class AnnouncementViewState(
    val announcements: List<Any>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : ViewState(), SideEffectViewState
