/*
 * Immutable state for the category directory screen; the mappers in this package derive new states
 * with copy, replacing categoriesContent or sideEffect while every other field carries over.
 */
package app.catalog.viewstate

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class CategoryDirectoryViewState(
    val lastVisitedContent: DataHolder<*>,
    val categoriesContent: DataHolder<*>,
    override val message: OneShotEvent<*>?,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : ViewStateMarker, Response, SideEffectViewState
